/*
 * A LinearLayout container for a floating menu. Its layout binding is inflated lazily, on first
 * access of mBinding, and attached directly to this container. The views list has no initial
 * value, so it must be assigned before the container is detached. Otherwise onDetachedFromWindow
 * fails when it clears the list.
 */
package lib.weather.widget

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import lib.weather.databinding.FloatingContainerBinding

class FloatingContainer(context: Context): LinearLayout(context) {
    var activityResultLauncher : ActivityResultLauncher<Intent>? = null
    var homeView : View? = null
    lateinit var views : MutableList<View>

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        views.clear()
    }


    /**
     * Each Triple holds a Boolean, a value of type T or T2, and a TriConsumer whose last type
     * parameter matches that value's type.
     */
    @Suppress("unused")
    data class FloatingData<T,T2>(
        val icon:Int, val title:Int,
        val clickTriple: Triple<Boolean,T,TriConsumer<FloatingContainer,Int,T>>,
        val extraTriple: Triple<Boolean,T2,TriConsumer<View,ImageView,T2>>,
    )

    val mBinding: FloatingContainerBinding by lazy { FloatingContainerBinding.inflate(LayoutInflater.from(context), this, true) }
}
