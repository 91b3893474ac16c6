/*
 * Shows a layout whose resource id arrives in the "popup_layout" extra inside a container, lets
 * the user drag that container around the screen, and finishes on a click of the content. Two
 * touch listeners share the startX/startY fields. One is on the container. The other is on the
 * inflated content, which receives touches first and would otherwise keep them from the container.
 * Without the extra the activity finishes at once.
 */
package lib.page.core.widget

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.databinding.ActivityOverlayContentsBinding
import lib.page.core.util.onThrottleClick

class OverViewActivity: BaseActivity2() {

    lateinit var binding: ActivityOverlayContentsBinding

    /**
     * Touch point at ACTION_DOWN in the touched view's own coordinates. Both drag listeners
     * overwrite it.
     */
    var startX = 0f
    var startY = 0f


    fun addMoveField(touchArea: View) {
        touchArea.setOnTouchListener { view, action ->
            when (action.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = action.x
                    startY = action.y
                }
                // Event coordinates are relative to the view, and the view itself moves. So each
                // offset from the down point is the finger's travel since the last move, and
                // adding it keeps the grip point under the finger. For example, a down at 10 and
                // then a move at 14 shifts the view by 4, after which the same finger reads 10
                // again.
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = action.x - startX
                    val offsetY = action.y - startY
                    view.x += offsetX
                    view.y += offsetY
                }
            }
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 제목바 숨기기
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // contents 연결
        binding = DataBindingUtil.setContentView<ActivityOverlayContentsBinding>(
            this,
            R.layout.activity_overlay_contents
        )

        // 인텐트를 통해 값 전달 받기
        val intent: Intent = getIntent()
        val resId = intent.getIntExtra("popup_layout", -1)
        // A missing extra yields -1, and the activity ends without showing anything.
        if (resId == -1) {
            finish()
        } else {
            val inflater: LayoutInflater =
                this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val contentsView: View = inflater.inflate(resId, null)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.popupField.addView(contentsView, params)


            addMoveField(binding.popupField)

            // The clickable content takes the touch itself, so it drags the container too; a drag
            // does not count as a tap.
            var dragged = false
            val slop = ViewConfiguration.get(this).scaledTouchSlop
            // This listener returns false, so the content's own click handling still receives
            // every event after it.
            contentsView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        dragged = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val offsetX = event.x - startX
                        val offsetY = event.y - startY
                        // Movement stays ignored until it first exceeds the system touch slop, so
                        // jitter during a tap does not shift the popup. From then on every move is
                        // applied.
                        if (dragged || Math.abs(offsetX) > slop || Math.abs(offsetY) > slop) {
                            dragged = true
                            binding.popupField.x += offsetX
                            binding.popupField.y += offsetY
                        }
                    }
                    // Rewriting the UP into CANCEL before the view handles it keeps a finished
                    // drag from counting as a click.
                    MotionEvent.ACTION_UP -> if (dragged) event.action = MotionEvent.ACTION_CANCEL
                }
                false
            }

            contentsView.onThrottleClick {
                finish()
            }
        }
    }
}
