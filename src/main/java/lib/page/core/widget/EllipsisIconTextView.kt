package lib.page.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import lib.page.core.R

/**
 * Adds an end icon after the ellipsis when text is cut at maxLines. The right padding is widened
 * to make room for it, and a listener can be told when the icon is tapped.
 */
@Suppress("unused")
class EllipsisIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 아이콘 관련 변수
    private var ellipsisIcon: Drawable? = null
    private var ellipsisIconSize: Int = 0
    private var ellipsisIconPadding: Int = 0
    private val iconBounds = Rect() // 아이콘 영역의 경계
    private var isTruncated: Boolean = false // 텍스트가 잘렸는지 여부

    // 아이콘 클릭 이벤트 리스너
    private var onEllipsisIconClickListener: (() -> Unit)? = null

    // 사용자 지정 패딩
    private var userPaddingRight: Int = 0

    /**
     * Makes sure the icon space is added to the right padding only once. setPadding also reads it,
     * so padding set later by a caller still leaves room for the icon.
     */
    private var iconSpaceApplied = false

    init {
        // ellipsize 자동 설정하기 (TextView가 처리하도록 함)
        ellipsize = TextUtils.TruncateAt.END

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.EllipsisIconTextView, defStyleAttr, 0)
            try {
                val iconResId = array.getResourceId(R.styleable.EllipsisIconTextView_eitv_icon, 0)
                if (iconResId != 0) {
                    // mutate() so that tinting this icon does not change other users of the same
                    // drawable resource.
                    ellipsisIcon = ContextCompat.getDrawable(context, iconResId)?.mutate()
                }

                ellipsisIconSize = array.getDimensionPixelSize(
                    R.styleable.EllipsisIconTextView_eitv_iconSize, 0
                )

                // Defaults to 2dp in pixels. For example, at density 3 this is 6px.
                ellipsisIconPadding = array.getDimensionPixelSize(
                    R.styleable.EllipsisIconTextView_eitv_iconPadding,
                    (2 * resources.displayMetrics.density).toInt()
                )

                val iconTint = array.getColor(R.styleable.EllipsisIconTextView_eitv_iconTint, Color.WHITE)
                // The tint is applied only when the attribute is set, including an explicit white.
                if (array.hasValue(R.styleable.EllipsisIconTextView_eitv_iconTint)) {
                    ellipsisIcon?.setTint(iconTint)
                }
            } finally {
                array.recycle()
            }
        }

        // 사용자 지정 패딩 저장
        userPaddingRight = paddingRight
    }

    /**
     * 아이콘이 차지하는 공간(크기 + 간격)을 계산
     */
    private fun iconSpace(): Int {
        if (ellipsisIcon == null) return 0
        // With no size set, the icon is 80% of the text size. For example, textSize 40px gives 32,
        // plus 6px padding gives 38.
        val size = if (ellipsisIconSize > 0) ellipsisIconSize else (textSize * 0.8f).toInt()
        return size + ellipsisIconPadding
    }

    /**
     * @return 내부 아이콘 영역을 터치했는지 여부
     */
    private fun isInIconArea(x: Float, y: Float): Boolean {
        // The bounds only hold a real position after onDraw has found the text truncated.
        if (!isTruncated || iconBounds.isEmpty) return false

        // Grows the hit box by 8dp on every side. For example, at density 2 this is 16px.
        val touchSlop = (8 * resources.displayMetrics.density).toInt()

        return x >= iconBounds.left - touchSlop &&
                x <= iconBounds.right + touchSlop &&
                y >= iconBounds.top - touchSlop &&
                y <= iconBounds.bottom + touchSlop
    }

    /**
     * 아이콘 영역의 터치는 직접 처리하고, 부모에게 가로채지 않도록 알린다.
     * 이렇게 하면 부모 컨테이너가 아이콘에서 터치를 훔쳐가지 않는다.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Without a listener or truncation, every event goes to the normal TextView handling.
        if (onEllipsisIconClickListener != null && isTruncated) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isInIconArea(event.x, event.y)) {
                        // Consuming DOWN keeps later events coming here. Disallowing intercept
                        // stops a scrolling parent from taking the gesture.
                        parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // The click fires only if the finger is lifted inside the hit box. Otherwise
                    // UP falls through to super.
                    if (isInIconArea(event.x, event.y)) {
                        onEllipsisIconClickListener?.invoke()
                        parent?.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Releases the parent's intercept lock without consuming the event.
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    fun isTextTruncated(): Boolean = isTruncated

    /**
     * 텍스트가 잘린 경우 마지막 줄 끝에 아이콘을 그린다
     */
    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout == null) {
            super.onDraw(canvas)
            return
        }

        val maxLines = getMaxLines()
        val lines = layout.lineCount
        // Truncated only when the line count reaches maxLines and the last visible line has
        // ellipsized characters. A non-positive maxLines never counts as truncated.
        isTruncated = (lines > 0 && maxLines > 0 && lines >= maxLines && layout.getEllipsisCount(maxLines - 1) > 0)

        if (!isTruncated || ellipsisIcon == null) {
            super.onDraw(canvas)
            return
        }

        // The text is drawn first, so the icon is painted over it.
        super.onDraw(canvas)

        val icon = ellipsisIcon ?: return
        val lastVisibleLine = maxLines - 1

        val baseline = layout.getLineBaseline(lastVisibleLine)
        val fm = paint.fontMetrics
        val iconCenterY = baseline + (fm.ascent + fm.descent) / 2f
        // Centres the icon between ascent and descent. Ascent is negative, so for baseline 50,
        // ascent -30 and descent 8 the centre is 39, and a 32px icon gets top 23 before
        // the text's top offset.
        val top = (iconCenterY - ellipsisIconSize / 2f).toInt() + extendedPaddingTop
        val bottom = top + ellipsisIconSize

        // The icon sits just after the ellipsized line's right edge, inside the right padding
        // reserved in onMeasure.
        val left = (layout.getLineRight(lastVisibleLine) + ellipsisIconPadding + compoundPaddingLeft).toInt()
        val right = left + ellipsisIconSize
        // Saved for the touch hit test.
        iconBounds.set(left, top, right, bottom)

        icon.setBounds(left, top, right, bottom)
        icon.draw(canvas)
    }

    /**
     * 아이콘 크기가 지정되지 않았으면 텍스트 크기를 기준으로 설정
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Resolved once from the textSize at first layout. Later text size changes leave it as it
        // is.
        if (ellipsisIconSize == 0) {
            ellipsisIconSize = (textSize * 0.8f).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val space = iconSpace()
        // super.setPadding skips the override, which would otherwise add the icon space a second
        // time.
        if (ellipsisIcon != null && !iconSpaceApplied) {
            iconSpaceApplied = true

            // 오버라이드된 setPadding을 거치지 않도록 super.setPadding으로 우측 패딩만 아이콘 공간만큼 늘린다.
            super.setPadding(
                paddingLeft,
                paddingTop,
                userPaddingRight + space,
                paddingBottom
            )
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 아이콘 설정 메소드
     */
    fun setEllipsisIcon(resId: Int, sizePx: Int = (textSize * 0.8f).toInt(),
                         paddingPx: Int = (2 * resources.displayMetrics.density).toInt()) {
        ellipsisIcon = ContextCompat.getDrawable(context, resId)?.mutate()
        ellipsisIconSize = sizePx
        ellipsisIconPadding = paddingPx

        // 아이콘이 변경되면 패딩 다시 적용해야 함 (플래그 초기화)
        iconSpaceApplied = false

        // Remeasure so onMeasure applies the padding for the new icon.
        requestLayout()
    }

    /**
     * 아이콘 색상 설정
     */
    fun setEllipsisIconTint(color: Int) {
        // Has no effect while no icon is set.
        ellipsisIcon?.setTint(color)
        invalidate()
    }

    /**
     * 아이콘 클릭 리스너 설정
     */
    fun setOnEllipsisIconClickListener(listener: () -> Unit) {
        onEllipsisIconClickListener = listener
    }

    /**
     * setPadding 오버라이드
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // 사용자가 지정한 우측 패딩을 저장하고, 아이콘 공간이 적용된 경우 그만큼 더한다
        userPaddingRight = right
        // Recomputed on each call, so a changed text size or icon is taken into account.
        val additionalPadding = if (iconSpaceApplied) iconSpace() else 0

        super.setPadding(
            left,
            top,
            right + additionalPadding,
            bottom
        )
    }
}
