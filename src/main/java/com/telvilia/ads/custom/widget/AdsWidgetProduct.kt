package com.telvilia.ads.custom.widget

/** A view that shows part of an ad product; setting the model binds it. */
interface AdsWidgetProduct {
    var adsProductWidgetModel: AdsProductWidgetModel?
}
