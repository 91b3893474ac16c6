/*
 * Routes ad events to the tasks set up for each event type and carries out each task through the
 * event sink's handler. Each dispatch call launches a coroutine, drops click-type events while a
 * related animation is running, and then looks up the task list for the event type. runTasks
 * filters the tasks by state groups. If a RequestPermission task is present, runTasks removes it
 * and passes it to the handler along with a TasksResumeCallback that later runs the remaining
 * tasks. Otherwise executeTask runs the tasks in order, switching on task type and reporting
 * missing or invalid values instead of calling the handler.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.iab.utils.ClickAreaFactory
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.internal.Logger2
import io.bidmachine.rendering.internal.animation.AnimationEventHandler
import io.bidmachine.rendering.internal.groups.StateGroupEventHandler
import io.bidmachine.rendering.internal.state.AdStateScope
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventTaskType
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.utils.PrivacySheetParamsParser
import io.bidmachine.util.asIntOrNull
import io.bidmachine.util.asLongOrNull
import io.bidmachine.util.booleanConversion
import io.bidmachine.util.stringConversion
import java.util.EnumMap
import kotlinx.coroutines.launch

internal class EventDispatcher(
    private val sourceName: String,
    private val groups: StateGroupEventHandler,
    private val animationController: AnimationEventHandler,
    private val eventSink: EventSink,
    private val coroutineScope: AdStateScope,
    private val dispatchers: CoroutineDispatchers,
    tasksByType: Map<EventType, @JvmSuppressWildcards List<EventTaskParams>>?,
) : EventHandler {

    /**
     * A null map becomes an empty EnumMap, so every lookup returns null and dispatch runs no tasks
     * for any event.
     */
    private val tasksByType: Map<EventType, List<EventTaskParams>> =
        tasksByType ?: EnumMap(EventType::class.java)

    /**
     * The optional target is the only vararg, so dispatch reads it as the viewId for the animation
     * check.
     */
    override fun mute(target: Int?) = dispatch(EventType.OnMute, target)

    override fun unmute(target: Int?) = dispatch(EventType.OnUnMute, target)

    /**
     * No arguments are passed, so viewId is null and the animation check is skipped.
     */
    override fun expand() = dispatch(EventType.OnExpand)

    override fun complete() = dispatch(EventType.OnComplete)

    override fun dispatch(eventType: EventType, vararg args: Any?) {
        // The work runs in a launched coroutine, so dispatch returns before any task has run and
        // callers cannot wait for the tasks.
        coroutineScope.launch(dispatchers.eventDispatcher()) {
            // Putting the event type first shifts the indices, so index 1 holds the first vararg.
            // For example, dispatch(OnMute, 5) gives [OnMute, 5] and viewId is 5. A non-Int first
            // argument gives a null viewId.
            val mutableArgs = args.toMutableList().apply { add(0, eventType) }
            val eventTypeArg = mutableArgs.getOrNull(0) as? EventType
            val viewId = mutableArgs.getOrNull(1) as? Int
            // Events aimed at a view whose animation is still running are swallowed.
            if (eventTypeArg != null && viewId != null && eventTypeArg in AnimationEventHandler.clickEventTypes) {
                // A null result or -1 from onFinished means there is no main animation view to
                // check. For example, a result of 7 leads to isAnimating(7).
                val nativeDelayViewId = animationController.onFinished()
                val controller = animationController.animationController
                val mainAnimationIsRunning = nativeDelayViewId?.takeIf { it != -1 }?.let { controller.isAnimating(it) } ?: false
                val nativeDelayIsRunning = controller.isAnimating(viewId)
                val isLockingAnimations = mainAnimationIsRunning || nativeDelayIsRunning
                Logger2.log(
                    "AdAnimationEventInterceptor", false,
                    "Intercept result=$isLockingAnimations; eventType=$eventTypeArg; viewId=$viewId"
                )
                // Returning from the launch drops the event completely; it is not queued or
                // retried.
                if (isLockingAnimations) return@launch
            }
            // The tasks receive the original args without the event type prefix, and an event type
            // with no entry does nothing.
            tasksByType[eventType]?.let { tasks ->
                runTasks(tasks, eventType, *args)
            }
        }
    }

    private fun runTasks(tasks: List<EventTaskParams>, eventType: EventType, vararg args: Any?) {
        val sink = eventSink
        with(sink) {
            // A task with empty stateGroups always passes. Otherwise its ids are turned into
            // strings, so [1, 3] becomes ["1", "3"], and the state group controller decides
            // whether the task stays.
            val filteredTaskByGroup = tasks.filter { task ->
                val allowedIds = task.stateGroups
                if (allowedIds.isEmpty()) {
                    true
                } else {
                    val allowedGroups = allowedIds.map { it.toString() }
                    groups.controller.isAllowed(allowedGroups)
                }
            }.toMutableList()
            // Only the first RequestPermission task is removed. Any further ones stay in the list
            // and, if executed, only log a message.
            val permissionTask = filteredTaskByGroup.find { it.type == EventTaskType.RequestPermission }
            permissionTask?.also { filteredTaskByGroup.remove(it) }
            // A permission request holds back the remaining tasks until it is resolved.
            if (permissionTask != null) {
                // The first event argument, converted to a string, is passed to the handler as the
                // url. It is null when there are no args.
                val url = args.firstOrNull()?.let {
                    stringConversion.convert(it, null)
                }
                // The callback keeps the remaining filtered tasks and the original args, so it can
                // run them after the handler answers.
                val resume = TasksResumeCallback(eventType, filteredTaskByGroup, *args)
                // The permission URL comes from the task value. A null or blank value falls
                // through to the reportInvalid branch.
                permissionTask.value?.toString()?.takeIf { it.isNotBlank() }?.also { permissionUrl ->
                    log(eventType, EventTaskType.RequestPermission, "%s", permissionUrl)
                    handler.requestPermission(
                        sink.sourceName,
                        eventType,
                        url,
                        filteredTaskByGroup,
                        permissionUrl,
                        resume,
                    )
                } ?: run {
                    EventSink.reportInvalid(eventType, EventTaskType.RequestPermission, "request permission url")
                    // Without a usable permission URL, the remaining tasks still run right away,
                    // just as if the handler had resumed with null.
                    resume(null)
                }
            } else {
                // Tasks run one after another, in list order, on the same coroutine.
                filteredTaskByGroup.forEach { executeTask(eventType, it, args) }
            }
        }
    }

    /**
     * Reads type, target and value from the task and calls the handler method that matches the
     * type. Only the task types listed here have an effect.
     */
    private fun executeTask(eventType: EventType, task: EventTaskParams, args: Array<out Any?>) {
        val sink = eventSink
        with(sink) {
            val type = task.type
            val target = task.target
            val data = task.value
            val handler = handler
            val sourceName = sink.sourceName
            // Any Throwable is logged, so a failing task does not stop the forEach loops that call
            // this method.
            try {
                when (type) {
                    EventTaskType.Track -> {
                        // Track uses the raw task value as the URL, while the OpenUrl tasks below
                        // pass the value through resolveUrl with the event args.
                        val url = data?.toString()?.takeIf { data -> data.isNotBlank() }
                        if (url != null) {
                            log(eventType, type, "%s", url)
                            handler.track(url)
                        } else {
                            EventSink.reportInvalid(eventType, type, "track url")
                        }
                    }

                    EventTaskType.OpenUrl -> {
                        // A null or blank result from resolveUrl is reported as invalid and
                        // nothing is opened.
                        val url = EventSink.resolveUrl(data, *args)
                        if (!url.isNullOrBlank()) {
                            log(eventType, type, "%s", url)
                            handler.openUrl(sourceName, url)
                        } else {
                            EventSink.reportInvalid(eventType, type, "open url")
                        }
                    }

                    EventTaskType.NotifyOpenUrl -> {
                        val url = EventSink.resolveUrl(data, *args)
                        if (!url.isNullOrBlank()) {
                            log(eventType, type, "%s", url)
                            handler.notifyOpenUrl(sourceName, url)
                        } else {
                            EventSink.reportInvalid(eventType, type, "notify open url")
                        }
                    }

                    EventTaskType.Close -> {
                        log(eventType, type, null)
                        handler.close()
                    }

                    EventTaskType.Show -> {
                        log(eventType, type, null)
                        handler.show()
                    }

                    EventTaskType.EnableAnimation -> {
                        log(eventType, type, "target - %s", target)
                        // The first event argument is used as an Int when it can be converted, and
                        // null otherwise; the task's own target is passed alongside it.
                        handler.enableAnimation(args.firstOrNull()?.let { asIntOrNull(it) }, target)
                    }

                    EventTaskType.DisableAnimation -> {
                        log(eventType, type, "target - %s", target)
                        handler.disableAnimation(args.firstOrNull()?.let { asIntOrNull(it) }, target)
                    }

                    EventTaskType.ResetKeyFrameAnimation -> {
                        log(eventType, type, "target - %s", target)
                        handler.resetTarget(target)
                    }

                    EventTaskType.ResumeAnimation -> {
                        log(eventType, type, "target - %s", target)
                        handler.resumeAnimation(args.firstOrNull()?.let { asIntOrNull(it) }, target)
                    }

                    EventTaskType.PauseAnimation -> {
                        log(eventType, type, "target - %s", target)
                        handler.pauseAnimation(args.firstOrNull()?.let { asIntOrNull(it) }, target)
                    }

                    EventTaskType.UpdateProgress -> {
                        // UpdateProgress expects args[0] to be the maximum and args[1] the current
                        // progress, both in milliseconds.
                        if (args.size < 2) {
                            EventSink.reportInvalid(eventType, type, "progress parameters")
                        } else {
                            // A missing or unconvertible value becomes Long.MIN_VALUE so that the
                            // range check below rejects it.
                            val max = asLongOrNull(args[0]) ?: Long.MIN_VALUE
                            val current = asLongOrNull(args[1]) ?: Long.MIN_VALUE
                            // A max below 1 is rejected, which keeps the division below from
                            // dividing by zero. For example, max 30000 and current 7500 give 25.0
                            // percent; current is not capped at max.
                            if (max < 1 || current < 0) {
                                EventSink.reportInvalid(eventType, type, "maxProgressMs, currentProgressMs")
                            } else {
                                val progressInPercent = (100f * current / max).toFloat()
                                handler.setProgress(target, max, current, progressInPercent)
                            }
                        }
                    }

                    EventTaskType.Schedule -> {
                        // An unconvertible value becomes Long.MIN_VALUE and is rejected like any
                        // negative time. A time of 0 is accepted.
                        val time = (data?.let { asLongOrNull(it) }) ?: Long.MIN_VALUE
                        if (time < 0) {
                            EventSink.reportInvalid(eventType, type, "schedule time")
                        } else {
                            log(eventType, type, "target - %s, timeMs - %s", target, time)
                            handler.schedule(target, time)
                        }
                    }

                    EventTaskType.SetValue -> {
                        // A null value skips the task silently, with no invalid report.
                        if (data != null) {
                            val value = data.toString()
                            log(eventType, type, "target - %s, value - %s", target, value)
                            handler.setValue(target, value)
                        }
                    }

                    EventTaskType.SetLockVisibility -> {
                        // The task's value takes precedence; the first event argument is used only
                        // when the value does not convert to a boolean.
                        val lockVisibility =
                            booleanConversion.convert(data, null) ?: args.takeIf { it.isNotEmpty() }
                            ?.let { booleanConversion.convert(it[0], null) }
                        if (lockVisibility == null) {
                            EventSink.reportInvalid(eventType, type, "visibility value")
                        } else {
                            log(eventType, type, "target - %s, lockVisibility - %s", target, lockVisibility)
                            handler.setLockVisibility(target, lockVisibility)
                        }
                    }

                    EventTaskType.RemoveTarget -> {
                        log(eventType, type, "target - %s", target)
                        handler.removeTarget(target)
                    }

                    EventTaskType.SetClickArea -> {
                        log(eventType, type, "target - %s", target)
                        // The click area is built only from the task value as a string. It may be
                        // null.
                        handler.setClickArea(target, ClickAreaFactory(null, null, data?.toString()))
                    }

                    EventTaskType.ShowPrivacySheet -> {
                        val rawParams = data?.toString()?.takeIf { it.isNotBlank() }
                        // A null result from the parser is reported the same way as a blank or
                        // missing value.
                        val params = rawParams?.let { PrivacySheetParamsParser.parse(it) }
                        if (params == null) {
                            EventSink.reportInvalid(eventType, type, "value")
                        } else {
                            log(eventType, type, "%s", rawParams)
                            handler.showPrivacySheet(params)
                        }
                    }

                    EventTaskType.SetStateGroups -> {
                        val value = data?.toString()?.takeIf { it.isNotBlank() }
                        if (value != null) {
                            log(eventType, type, "%s", value)
                            handler.setStateGroups(value)
                        } else {
                            EventSink.reportInvalid(eventType, type, "state groups value")
                        }
                    }

                    EventTaskType.Reset -> {
                        log(eventType, type, null)
                        handler.reset()
                    }

                    EventTaskType.Pause -> {
                        log(eventType, type, null)
                        handler.pause()
                    }

                    EventTaskType.Finish -> {
                        log(eventType, type, null)
                        handler.finish()
                    }

                    EventTaskType.RequestPermission -> {
                        // This branch only logs, and only when logging is enabled. The permission
                        // flow itself is handled in runTasks.
                        if (Logger2.enabled) {
                            Logger2.log(
                                "Event",
                                true,
                                "RequestPermission task must not be executed with other tasks! Check integration!",
                            )
                        }
                    }

                    else -> Unit
                }
            } catch (t: Throwable) {
                Logger2.logError(t)
            }
        }
    }

    /**
     * A function object handed to the handler with a permission request. It is an inner class so
     * it can call executeTask and runTasks on this dispatcher.
     */
    inner class TasksResumeCallback(
        private val eventType: EventType,
        private val tasks: List<EventTaskParams>,
        vararg val params: Any?,
    ) : (Any?) -> Unit {

        override fun invoke(value: Any?) {
            // Null runs the stored tasks directly, without filtering them again. A list goes back
            // through runTasks, so it is filtered by state groups again and may start another
            // permission request.
            when (val tasks = value as List<EventTaskParams>?) {
                null -> this.tasks.forEach { task ->
                    executeTask(eventType, task, params)
                }

                else -> runTasks(tasks, eventType, *params)
            }
        }
    }
}
