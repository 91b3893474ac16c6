/*
 * Wraps a single AdsProduct and exposes it unchanged as product.
 */
package com.telvilia.ads.view.banner.auto

import com.telvilia.ads.dto.AdsProduct

class ViewContent(bean: AdsProduct){

    val product : AdsProduct = bean


}
