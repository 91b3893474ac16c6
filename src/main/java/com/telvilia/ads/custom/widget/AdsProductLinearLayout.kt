/*
 * Groups ad product widgets under one layout so that one model assignment reaches all of them.
 * After inflation it walks its view tree once and records each descendant that implements
 * AdsWidgetProduct. It does not look inside a widget it has already recorded. Assigning
 * adsProductWidgetModel stores the value and then pushes it to every recorded widget. The model
 * must therefore be assigned after inflation has finished, because an earlier assignment reaches
 * none of them.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telvilia.ads.tools.TreeForeachCommand
import com.telvilia.ads.tools.forEachTree
import java.util.LinkedList

/**
 * 사용방법
 * ```
 *  <com.telvilia.ads.custom.widget.AdsProductLinearLayout
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      android:layout_marginStart="@dimen/lib_coupang_ads_product_margin_start"
 *      android:layout_marginEnd="@dimen/lib_coupang_ad_product_margin_end"
 *      android:orientation="vertical"
 *      android:gravity="center"
 *      android:background="?selectableItemBackground">
 *      <com.telvilia.ads.custom.widget.AdsProductMainImage
 *          android:layout_width="@dimen/lib_coupang_ads_product_main_image_size"
 *          android:layout_height="@dimen/lib_coupang_ads_product_main_image_size"/>
 *      <LinearLayout
 *          android:layout_width="match_parent"
 *          android:layout_height="wrap_content"
 *          android:gravity="center"
 *          android:layout_marginTop="@dimen/lib_coupang_ads_product_inner_vertical_margin">
 *          <com.telvilia.ads.custom.widget.AdsProductOriginalPrice
 *              android:layout_width="wrap_content"
 *              android:layout_height="wrap_content"/>
 *          <com.telvilia.ads.custom.widget.AdsProductPrice
 *              android:layout_width="wrap_content"
 *              android:layout_height="wrap_content"/>
 *      </LinearLayout>
 *      <com.telvilia.ads.custom.widget.AdsProductTitle
 *          android:layout_width="match_parent"
 *          android:layout_height="wrap_content"
 *          android:ellipsize="end"
 *          android:maxLines="2"
 *          android:layout_marginTop="@dimen/lib_coupang_ads_product_inner_vertical_margin"/>
 *      <LinearLayout
 *          android:layout_width="match_parent"
 *          android:layout_height="wrap_content"
 *          android:gravity="center"
 *          android:layout_marginTop="@dimen/lib_coupang_ads_product_inner_vertical_margin">
 *              <com.telvilia.ads.custom.widget.AdsProductStarRating
 *              android:layout_width="wrap_content"
 *              android:layout_height="wrap_content"
 *              android:gravity="center"/>
 *              <com.telvilia.ads.custom.widget.AdsProductBadge
 *              android:layout_width="wrap_content"
 *              android:layout_height="wrap_content"
 *              android:layout_gravity="center_vertical"
 *              android:layout_marginStart="4dp"
 *          android:visibility="gone"/>
 *      </LinearLayout>
 *  </com.telvilia.ads.custom.widget.AdsProductLinearLayout>
 *  ```
 */
class AdsProductLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AdsWidgetProduct {
    /**
     * Holds the widgets found by the last tree walk, in visit order. It is filled only in
     * onFinishInflate, so views added in code afterwards are never included.
     */
    private val products = LinkedList<AdsWidgetProduct>()
    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // Passes the same instance, including null, to every recorded widget; each child then
            // decides its own content and visibility from it.
            products.forEach { product ->
                product.adsProductWidgetModel = adsProductWidgetModel
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Cleared first so a repeated call does not record the same widgets twice.
        products.clear()
        forEachTree { v ->
            when (v) {
                is AdsWidgetProduct -> {
                    products.add(v)
                    // Stops the walk from descending into a matched widget, so widgets nested
                    // inside it are not recorded here.
                    TreeForeachCommand.SkipChildren
                }

                else                -> {
                    // Any other view, such as the plain inner LinearLayout rows in the usage
                    // example, is only searched through.
                    TreeForeachCommand.Continue
                }
            }
        }
    }

}
