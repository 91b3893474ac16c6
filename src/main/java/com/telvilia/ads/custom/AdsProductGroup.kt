package com.telvilia.ads.custom

/** The product views of a multi-product placement, as its container hands them to the placement layout. */
class AdsProductGroup
