package com.telvilia.ads.config

/** Listener of clicks on the SDK's ad views (held by the placement views and by Wrap). */
interface OnAdsClickListener
