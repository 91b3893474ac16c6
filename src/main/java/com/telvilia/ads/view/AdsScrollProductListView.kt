/*
 * A ScrollView that declares itself an IProductContainer. Its constructor is private, so instances
 * can be created only from inside the class.
 */
package com.telvilia.ads.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ScrollView
import com.telvilia.ads.config.IProductContainer
import com.telvilia.ads.custom.AdsProductGroup

@SuppressLint("ViewConstructor")
internal class AdsScrollProductListView private constructor(context: Context) : ScrollView(context), IProductContainer {

    var orientation: Int = 0

    override val productsGroup: AdsProductGroup
        get() = TODO("Not yet implemented")
}
