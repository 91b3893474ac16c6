package lib.weather.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 与 View 生命周期绑定的协程构建器。
 *
 * 在 View 被附加到窗口后，使用 `View.findViewTreeLifecycleOwner()?.lifecycleScope` 启动一个协程；
 * 若当时尚未附加，则通过临时 OnAttachStateChangeListener 等待附加事件，一次性启动协程并移除监听器。
 *
 * 协程运行在 LifecycleOwner 的 lifecycleScope 中，生命周期结束时自动取消。
 *
 * @param block 生命周期协程定义的挂起函数。
 */
inline fun View.launchOnLifecycleScope(crossinline block: suspend CoroutineScope.(LifecycleOwner, Job?) -> Unit) {
    if (isAttachedToWindow) {
        var job: Job? = null
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            job = owner.lifecycleScope.launch {
                // Job is taken from the coroutine's own context, so it is set even when
                // lifecycleScope's immediate main dispatcher runs block before launch returns.
                block(owner, coroutineContext[Job])
            }
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {
                // Removed first so attaching again never launches a second coroutine.
                removeOnAttachStateChangeListener(this)
                var job: Job? = null
                val owner = findViewTreeLifecycleOwner()
                // Without a lifecycle owner nothing is launched.
                if (owner != null) {
                    job = owner.lifecycleScope.launch {
                        block(owner, coroutineContext[Job])
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }

        })
    }
}

/**
 * 无限循环的 Flow 扩展：在给定的列表上循环发出 [CycleItem]。
 *
 * 每次发出包含当前索引/下标元素与下一个元素的信息（即 `list[i]` 与 `list[(i+1)%size]`）。当列表为空时不发出任何项。
 * Flow 会在协程仍然活跃时持续运行；调用方可通过收集器或协程作用域取消以停止循环。
 */
fun <T> List<T>.infiniteCycleFlow() : Flow<CycleItem<T>> = flow {
    val list = this@infiniteCycleFlow
    // Guards the modulo below against division by zero.
    if (list.isEmpty()) return@flow
    var i = 0
    while (currentCoroutineContext().isActive) {
        val current = list[i]
        // Wraps around: with size 3, i = 2 gives next = list[0]; with size 1, current and next
        // match.
        val next = list[(i + 1) % list.size]
        emit(CycleItem(list, current, next))
        i = (i + 1) % list.size
    }
}
