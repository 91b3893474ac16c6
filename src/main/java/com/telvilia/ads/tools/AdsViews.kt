package com.telvilia.ads.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** What a tree walk does after visiting a view: go on into its children, or leave them out. */
enum class TreeForeachCommand {
    Continue,
    SkipChildren
}

/** Visits the descendants of this view (not the view itself) depth-first, in child order. */
fun View.forEachTree(visit: (View) -> TreeForeachCommand) {
    if (this !is ViewGroup) return
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (visit(child) == TreeForeachCommand.Continue) child.forEachTree(visit)
    }
}

/** Puts the text on the view (null clears it). */
fun bindText(view: TextView, text: CharSequence?) {
    view.text = text
}

/** The price as the widgets show it, or null when there is none to show. */
fun formatPrice(context: Context, price: String?): String? =
    price?.takeIf { it.isNotBlank() }?.let { formatPrice(it) }

fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

/** A Glide request for the image at path, sized to the widget once it has been laid out. */
fun RequestManager.loadImage(path: String, widget: ImageView): RequestBuilder<Drawable> {
    val request = load(path)
    return if (widget.width > 0 && widget.height > 0) request.override(widget.width, widget.height) else request
}
