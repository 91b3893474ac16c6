/*
 * Shows images in two stacked views and cross-fades between them, either for a single image or by
 * cycling through a list of URLs. view1 starts visible and view2 transparent, and the first image
 * goes straight into view1 without animation. Each later change loads the hidden view, fades it in
 * over one second while the other fades out, and then records it as workingImageView. Each kind of
 * call runs in a lifecycle-scoped coroutine whose job replaces and cancels the previous job of the
 * same kind, under the viewer's monitor.
 */
package lib.weather.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class KenBurnsImageViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 가장 최근에 작업한 뷰
    @Volatile
    private var workingImageView: KenBurnsImageView? = null

    /** The view showing the latest image (null before the first one). */
    val currentImageView: KenBurnsImageView?
        get() = workingImageView

    /**
     * Coroutine of the latest setImageUrl transition, so a newer call cancels a transition that is
     * still running.
     */
    @Volatile
    private var urlJob: Job? = null

    /**
     * Coroutine of the latest setImageDrawable transition, replaced the same way.
     */
    @Volatile
    private var drawableJob: Job? = null

    /**
     * Coroutine running the URL cycle from setImageUrls, cancelled when a new list starts its own
     * cycle.
     */
    @Volatile
    private var loopJob: Job? = null



    /**
     * Both views fill the frame and view2 is drawn above view1, so alpha and visibility decide
     * which one is seen.
     */
    private val view1 = KenBurnsImageView(context).also { addView(it) }
    private val view2 = KenBurnsImageView(context).also { addView(it) }

    init {
        // Only view1 shows at first, which matches the first-image branches that always load into
        // view1.
        view2.alpha = 0f
    }

    /**
     * Milliseconds each URL stays on screen in the cycle, counted after its one-second fade ends.
     */
    private val displayDuration = 3000L

    /**
     * Targets whichever view is not currentView, so with view1 current the URL goes to view2; the
     * returned view becomes the next currentView.
     */
    private suspend fun startImageTransition(imageUrl: String, currentView: KenBurnsImageView) : KenBurnsImageView {

        val newView = if (currentView == view1) view2 else view1
        newView.setImageUrl(imageUrl)

        // 애니메이션 트리거
        val oldFade = ObjectAnimator.ofFloat(currentView, "alpha", 1f, 0f).apply { duration = 1000 }

        val newFade = ObjectAnimator.ofFloat(newView, "alpha", 0f, 1f).apply {duration = 1000 }

        // The incoming view is made VISIBLE as its fade starts, so it appears at alpha 0 and ramps
        // up.
        val newFadeCompletion = coroutineScope {
            async(SupervisorJob()) {
                newFade.startAndWait {
                    newView.visibility = View.VISIBLE
                }
            }
        }
        // The outgoing view is hidden only once its fade has reached 0.
        val oldViewCompletion = coroutineScope {
            async(SupervisorJob()) {
                oldFade.startAndWait { }
                currentView.visibility = View.INVISIBLE
            }
        }
        awaitAll(newFadeCompletion, oldViewCompletion)
        return newView
    }

    /**
     * Same swap as the URL variant, but it also calls startKenBurns with the drawable on the
     * incoming view before the fades.
     */
    private suspend fun startImageTransition(drawable: Drawable, currentView: KenBurnsImageView): KenBurnsImageView =
        currentView.let {  current ->
            val new = if (current == view1) view2 else view1
            new.setImageDrawable(drawable)
            new.startKenBurns(drawable)

            // 애니메이션 트리거
            val oldFade = ObjectAnimator.ofFloat(current, "alpha", 1f, 0f).apply { duration = 1000 }

            val newFade = ObjectAnimator.ofFloat(new, "alpha", 0f, 1f).apply {duration = 1000 }

            val newFadeCompletion = coroutineScope {
                async(SupervisorJob()) {
                    newFade.startAndWait {
                        new.visibility = View.VISIBLE
                    }
                }
            }
            val oldViewCompletion = coroutineScope {
                async(SupervisorJob()) {
                    oldFade.startAndWait { }
                    currentView.visibility = View.INVISIBLE
                }
            }
            awaitAll(newFadeCompletion, oldViewCompletion)
            new

    }

    /**
     * Suspends until the animator ends and runs run when it starts. If the animator is cancelled,
     * the coroutine is cancelled. If the coroutine is cancelled, only the listener is detached.
     */
    private suspend fun Animator.startAndWait(run : () -> Unit) = suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // The isActive checks stop the listener from acting on a continuation that has
                // already resumed or been cancelled.
                if(!continuation.isActive) { return }
                run()
            }

            override fun onAnimationEnd(animation: Animator) {
                if(!continuation.isActive) {  return }
                this@startAndWait.removeListener(this)
                continuation.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {
                if (continuation.isActive)
                    continuation.cancel()
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        }

        // The listener is added before start() so the start callback is not missed.
        addListener(listener)
        start()

        continuation.invokeOnCancellation {
            removeListener(listener)
        }
    }

    /**
     * single drawable
     */
    fun setImageDrawable(drawable: Drawable?) {
        // A null drawable is ignored.
        drawable?.run {
            val currentView = workingImageView
            if (currentView != null) {
                launchOnLifecycleScope { _, job ->
                    synchronized(this@KenBurnsImageViewer) {
                        drawableJob?.cancel()
                        drawableJob = null
                        drawableJob = job
                    }

                    // Uses the view captured when the call was made, not a value re-read after the
                    // launch.
                    workingImageView = startImageTransition(drawable, currentView)
                    delay(500)
                }

            } else {
                // First image: no fade, because view1 is already the visible one.
                synchronized(this@KenBurnsImageViewer) {
                    view1.setImageDrawable(this)
                    view1.startKenBurns()
                    workingImageView = view1
                }
            }

        }
    }

    /**
     * single url 로드
     */
    fun setImageUrl(imageUrl: String) {

        val currentView = workingImageView
        if (currentView != null) {
            launchOnLifecycleScope { _, job ->

                synchronized(this@KenBurnsImageViewer) {
                    urlJob?.cancel()
                    urlJob = null
                    urlJob = job
                }

                workingImageView = startImageTransition(imageUrl, currentView)
                delay(500)
            }
        } else {
            synchronized(this@KenBurnsImageViewer) {
                view1.setImageUrl(imageUrl)
                workingImageView = view1
            }
        }
    }

    /**
     * LifecycleOwner 가 중단되었을 때는 자동으로 flow 가 cancel 되고,  다시 가동될 때  새로 collect 된다.
     */
    fun setImageUrls(imageUrls: ArrayList<String>) {

        val currentView = workingImageView
        // With an empty list, the else branch runs: view1 gets no URL but still becomes the
        // working view.
        if (currentView != null && imageUrls.isNotEmpty()) {

            launchOnLifecycleScope { owner, job ->

                synchronized(this@KenBurnsImageViewer) {
                    loopJob?.cancel()
                    loopJob = null
                    loopJob = job
                }

                val imageFlow = imageUrls.infiniteCycleFlow()

                // flowOn moves the upstream operators onto IO, while collect runs in the launching
                // context. buffer lets items queue up during each transition and pause.
                imageFlow.buffer()
                    .flowWithLifecycle(owner.lifecycle)
                    .flowOn(Dispatchers.IO)
                    .collect {
                        // Items without a current URL are skipped.
                        val url = it.current ?: return@collect
                        // Reads the latest workingImageView so each step alternates views, falling
                        // back to the view captured at launch.
                        workingImageView = startImageTransition(url, workingImageView ?: currentView)
                        delay(displayDuration)
                    }
            }

        } else {
            synchronized(this@KenBurnsImageViewer) {
                imageUrls.firstOrNull()?.let { view1.setImageUrl(it) }
                workingImageView = view1
            }
            // workingImageView is now set, so the recursive call takes the cycling branch. A
            // one-item list stays static. For example, with three URLs on a new viewer, the first
            // shows in view1 and then the loop starts.
            if (imageUrls.size > 1) setImageUrls(imageUrls)
        }

    }

}
