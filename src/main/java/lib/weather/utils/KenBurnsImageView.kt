package lib.weather.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.flowWithLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.page.core.solveLinear
import lib.weather.R

class KenBurnsImageView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val matrix = Matrix()
    private var currentDx = 0f
    private var currentDy = 0f

    @Volatile private var viewW = 0

    @Volatile private var viewH = 0

    @Volatile private var drawableW = 0

    @Volatile private var drawableH = 0

    var isAnimationEnabled = true

    @Volatile private var scale = 1.2f // 기본 줌 배율 (1.0이면 줌 없음, 1.2 정도가 자연스러움)
    @Volatile private var baseDuration = 7000L // 한 구간 이동 시간 (ms)
    private val imageUrls: MutableList<String> = Collections.synchronizedList(mutableListOf())


    @Volatile
    private var infiniteCycleFlowJob: Job? = null

    @Volatile
    private var startImageLoopJob: Job? = null
    init {
        // 기본 scaleType을 MATRIX로 설정하여 매트릭스 조작 가능하게 함
        scaleType = ImageView.ScaleType.MATRIX
        // XML 속성 읽기 (선택사항)
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KenBurnsImageView,
            0, 0
        )
        try {
            scale = a.getFloat(R.styleable.KenBurnsImageView_kb_zoom, 1.2f)
            // The attribute default of 10000 always replaces the field's 7000, because init always
            // runs.
            val durationInt = a.getInt(R.styleable.KenBurnsImageView_kb_duration, 10000)
            baseDuration = durationInt.toLong()
        } finally {
            a.recycle()
        }
    }

    /**
     * brief 이미지 URL 목록을 설정하고 순환 로딩을 시작합니다.
     * details 각 URL을 Glide로 로딩한 후 페이드 전환과 함께 A.K.A. Ken Burns 효과를 시작합니다.
     */
    fun setImageUrls(imageUrls: ArrayList<String>) {

        // The same synchronized list object is passed to infiniteCycleFlow, so a later call
        // changes its contents.
        this.imageUrls.clear()
        this.imageUrls.addAll(imageUrls)
        startImageLoop()
    }


    private fun startImageLoop() {
        launchOnLifecycleScope { owner, job ->
            synchronized(this@KenBurnsImageView) {
                // Cancel the previous job before storing the new one so only one loop drives the
                // view. The lock keeps the cancel and the store together.
                startImageLoopJob?.cancel()
                startImageLoopJob = null
                startImageLoopJob = job
            }
            val flow = imageUrls.infiniteCycleFlow()
                .buffer()
                .flowWithLifecycle(owner.lifecycle)

            flow.collect { item ->
                Glide.with(context)
                    .load(item.current)
                    .into(
                        object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                            ) {
                                // Fade out over 1 s, then swap the drawable at alpha 0 so the
                                // change is hidden, then fade back in.
                                ObjectAnimator.ofFloat(this@KenBurnsImageView, "alpha", 1f, 0f)
                                    .apply {
                                        duration = 1_000L
                                        addListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                super.onAnimationEnd(animation)
                                                setImageDrawable(resource)
                                                ObjectAnimator.ofFloat(
                                                    this@KenBurnsImageView,
                                                    "alpha",
                                                    0f,
                                                    1f
                                                ).apply {
                                                    this.duration = 1_000L
                                                }.start()
                                                // The new drawable is already set, so startKenBurns
                                                // reads its size, not the old one.
                                                startKenBurns(resource)
                                            }
                                        })
                                        start()
                                    }
                            }

                        }
                    )
            }

        }
    }
    fun setImageUrl(imageUrl: String) {
        Log.d("JDOE_KEN", "setImageUrl")
        Glide.with(context)
            .load(imageUrl)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    setImageDrawable(resource)
                    // The drawable is already set, so no resource is passed.
                    startKenBurns()

                }
            })
    }

    /**
     * brief Ken Burns 애니메이션을 처음부터 다시 시작합니다.
     */
    fun startKenBurns(resource: Drawable? = null) {
        // If the view has no drawable yet, use the one passed in. If neither exists, return.
        var drawable: Drawable? = drawable
        if (drawable == null) {
            if (resource == null) return
            else drawable = resource
        }

        this.drawableW = drawable.intrinsicWidth
        this.drawableH = drawable.intrinsicHeight

            // 뷰나 드로어블 크기가 아직 없으면 대기 (onSizeChanged에서 다시 호출됨)
            if (drawableW == 0 || drawableH == 0 || viewW == 0 || viewH == 0) return

            // Animation is off, so show a still centerCrop at scale fitScale with no extra zoom.
            if (!isAnimationEnabled) {
                val scaleX = viewW.toFloat() / drawableW
                val scaleY = viewH.toFloat() / drawableH
                val finalScale = max(scaleX, scaleY)

                val dx = solveLinear(drawableW.toFloat(), finalScale, viewW.toFloat(), 2f)
                val dy = solveLinear(drawableH.toFloat(), finalScale, viewH.toFloat(), 2f)

                applyMatrix(dx, dy, finalScale)
                return
            }

            // 1. 줌 배율 계산 (centerCrop 배율 * 줌 배율)
            val initialScaleX = viewW.toFloat() / drawableW
            val initialScaleY = viewH.toFloat() / drawableH
            // The largest axis ratio fills the view on both axes (centerCrop). For a 1080x1920
            // view and a 1000x1000 drawable, the ratios are 1.08 and 1.92, so fitScale is 1.92.
            val fitScale = max(initialScaleX, initialScaleY) // centerCrop 기준 배율
            // With scale 1.2, that becomes 2.304, so the drawable draws at 2304x2304.
            val currentScale =  fitScale * scale

            // 실제 이미지가 줌 되었을 때의 크기
            val scaledW = drawableW * currentScale
            val scaledH = drawableH * currentScale

            // 3. 최대 이동 가능 거리 (패닝 한계치) 계산
            // (이미지 크기 - 화면 크기). 음수일 경우 화면보다 이미지가 작은 것 (패닝 불필요)
            val maxDx = scaledW - viewW
            // When scale is at least 1, both limits are at least 0. In the example above, maxDx =
            // 1224 and maxDy = 384.
            val maxDy = scaledH - viewH

            // 4. 이동 좌표 계산 (꼭짓점 설정)

            // Top-Left 좌표 (dx: 0 ~ -max)
            val left   = 0f
            // Zero offsets put the image's top-left corner at the view's top-left corner.
            val top    = 0f

            // Top-Right 좌표 (이미지의 오른쪽 끝이 화면 오른쪽 끝에 맞춰짐)
            val right  = -maxDx

            // Bottom-Left 좌표 (이미지의 아래쪽 끝이 화면 아래쪽 끝에 맞춰짐)
            val bottom = -maxDy

            // Center 좌표 (이미지의 중심이 화면의 중심에 맞춰짐)
            // 즉, 이미지를 반으로 나눠서 중앙으로 밀어넣는 이동량
            val centerX = -(maxDx / 2f)
            // In the example, the center is (-612, -192).
            val centerY = -(maxDy / 2f)

            // 5. 순환할 이동 좌표 리스트
            val directionPoints = listOf(


                Pair(centerX, centerY), // 1. 중앙 Center
                Pair(left, centerY),    // 2. 왼쪽 Center (Left Y)
                Pair(left, top),        // 3. 왼쪽 위 Top-Left
                Pair(right, top),       // 4. 오른쪽 위 Top-Right
                Pair(right, bottom),    // 5. 오른쪽 아래 Bottom-Right
                Pair(left, bottom),     // 6. 왼쪽 아래 Bottom-Left
                Pair(left, centerY),    // 7. 왼쪽 Center (Left Y 복귀)
                Pair(right, centerY),   // 8. 오른쪽 Center (Right Y)
                Pair(right, bottom),    // 9. 오른쪽 아래 Bottom-Right (Right Y 복귀)
                Pair(left, bottom),     // 10. 왼쪽 아래 Bottom-Left (Left Y 복귀)
                Pair(left, top),
                Pair(right, top),
                Pair(right, centerY),
                Pair(centerX, centerY)
            )


        applyMatrix(centerX, centerY, currentScale)

        launchOnLifecycleScope { owner, job ->
            synchronized(this@KenBurnsImageView) {
                // Same rule for the pan loop: a new call replaces the running one.
                infiniteCycleFlowJob?.cancel()
                infiniteCycleFlowJob = null
                infiniteCycleFlowJob = job
            }
            // flowOn(Dispatchers.IO) moves only the upstream; collect, and so animateSequence and
            // applyMatrix, run in the collector's context.
            val flow = directionPoints.infiniteCycleFlow()
            .flowWithLifecycle(owner.lifecycle)
                .buffer()
                .flowOn(Dispatchers.IO)

            flow.collect {
                animateSequence(it.list.filterNotNull(), it.current ?: return@collect, it.next ?: return@collect, currentScale)
                // A 200 ms pause after each segment before the next one starts.
                delay( 200)
            }

        }
    }


    /**
     * brief 시작점에서 다음 점까지 한 구간을 부드럽게 애니메이션합니다.
     * details 애니메이션이 완료될 때까지 호출이 suspend됩니다.
     */
internal suspend fun animateSequence(
    points: List<Pair<Float, Float>>,
    startPoint: Pair<Float, Float>,
    nextPoint: Pair<Float, Float>,
    currentScale: Float
) {
        // Segment time scales with length against the list's first segment of non-zero length,
        // center to left-center (maxDx / 2) unless maxDx is 0. With maxDx = 1224 and baseDuration
        // 10000, that unit is 612 px, so a full 1224 px left-to-right pass takes 20000 ms. Times
        // below 500 ms are raised to 500.
        val (startX, startY) = startPoint

            val (endX, endY) = nextPoint

            // 각 구간의 거리 계산 (속도 일정 유지를 위해)
            val segmentDistance = sqrt(
                (endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)
            )

            // 리스트의 길이가 0이 아닌 첫 구간 거리를 기준 거리로 사용
            val averageDistance = points.zipWithNext().map { (p1, p2) ->
                val dx = p2.first - p1.first
                val dy = p2.second - p1.second
                sqrt(dx * dx + dy * dy)
            }.firstOrNull { it > 0f } ?: segmentDistance

            // 거리에 비례하여 실행 시간 결정 (속도 일정 유지)
            val extractingDuration = ((segmentDistance / averageDistance) * baseDuration)
                .toLong().coerceAtLeast(500) // 최소 0.5초 보장

            // Animation을 사용하여 부드러운 보간(Interpolation) 처리
            object : Animation() {
                // The Animation is used only as a frame clock. Each frame writes imageMatrix by
                // linear interpolation between the two points, and the view's own transform is
                // left unchanged.
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation?
                ) {
                    // 시작점에서 끝점까지 현재 시간(interpolatedTime)에 따라 위치 계산
                    val curX = startX + (endX - startX) * interpolatedTime
                    val curY = startY + (endY - startY) * interpolatedTime
                    // 애니메이션 프레임마다 매트릭스 갱신
                    applyMatrix(curX, curY, currentScale)
                }

            }.apply {
                // baseDuration is read for every segment, so setDuration takes effect on the next
                // segment.
                duration = extractingDuration
                fillAfter = true // 중요: 애니메이션 종료 후 마지막 매트릭스 상태 유지
                interpolator = LinearInterpolator()
            }.also {
                // 애니메이션 완료까지 대기
                this.playAnimationAndWait(it)

            }



    }

    /**
     * brief 뷰에서 애니메이션을 시작하고 끝날 때까지 suspend합니다.
     * details 코루틴이 취소되면 애니메이션도 함께 취소됩니다.
     */
    private suspend fun View.playAnimationAndWait(animation: Animation) =
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // The end callback can arrive after cancellation, so resume only while the
                    // continuation is still active.
                    if (cont.isActive) cont.resume(Unit)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
            animation.setAnimationListener(listener)
            startAnimation(animation)
            // Cancelling the coroutine also stops the view animation, so no frames keep writing
            // the matrix.
            cont.invokeOnCancellation {
                clearAnimation()
                animation.cancel()
            }
        }

    /**
     * brief 애니메이션이 끝날 때마다 Unit을 방출하는 Flow를 반환합니다.
     */
    private suspend fun View.playAnimationAndWait2(animation: Animation): Flow<Unit> =
        channelFlow {
            val listener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    trySend(Unit)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
            animation.setAnimationListener(listener)
            startAnimation(animation)
            // The flow stays open until the collector cancels. Each animation end emits one Unit.
            awaitClose {
                clearAnimation()
                animation.cancel()
            }
        }

    /**
     * brief Matrix를 계산하여 ImageView에 적용합니다.
     *
     * @param dx X축 이동 거리
     * @param dy Y축 이동 거리
     * @param s 스케일 배율
     */
    internal fun applyMatrix(dx: Float, dy: Float, s: Float) {
        // Scale first, then translate, so dx and dy are in view pixels. A negative dx moves the
        // image left.
        matrix.reset()
        matrix.postScale(s, s)
        matrix.postTranslate(dx, dy)
        imageMatrix = matrix
        invalidate()
    }

    /**
     * brief 애니메이션 실행 중지 및 Matrix 초기화
     */
    fun cancelAnimation() {
        infiniteCycleFlowJob?.cancel()
        infiniteCycleFlowJob = null
        clearAnimation()
        drawableW = 0
        drawableH = 0
        matrix.reset()
        imageMatrix = matrix
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the call. If the size is still 0, startKenBurns returns and onSizeChanged
        // calls it again.
        post(::startKenBurns)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Store the size before startKenBurns, which returns early while either side is 0.
        viewW = w
        viewH = h
        // 뷰 크기가 확정되면 애니메이션 시작
        startKenBurns()

    }

    /**
     * currentScale is captured once per startKenBurns call, so the new factor applies on the next
     * call.
     */
    fun setZoomFactor(factor: Float) {
        this.scale = factor
    }

    fun setDuration(durationMillis: Long) {
        this.baseDuration = durationMillis
    }
    fun resumeAnimation() {
        this.isAnimationEnabled = true;
        startKenBurns()
    }
        /**
         * Cancel the pan loop and the in-flight segment, then show a still centerCrop. If the
         * sizes are unknown, the last matrix stays.
         */
        fun stopAndShowCenterCrop() {
        this.isAnimationEnabled = false
        infiniteCycleFlowJob?.cancel()
        infiniteCycleFlowJob = null
        clearAnimation() // 진행 중인 뷰 애니메이션 제거

        val drawable = drawable ?: return
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight

        if (w == 0 || h == 0 || viewW == 0 || viewH == 0) return

        // 중앙 정렬 이동량 계산
        //d1 = X = V1 / 2. - S1d1/2.
        val scaleX = viewW.toFloat() / w
        val scaleY = viewH.toFloat() / h
        val s = max(scaleX, scaleY)


        val dx = solveLinear(w.toFloat(), s, viewW.toFloat(), 2f)
        val dy = solveLinear(h.toFloat(), s, viewH.toFloat(), 2f)

        applyMatrix(dx, dy, s)
    }

}
