package com.telvilia.ads.config

import com.telvilia.ads.custom.AdsProductGroup

/** A view that holds a placement's product views. */
interface IProductContainer {
    val productsGroup: AdsProductGroup
}
