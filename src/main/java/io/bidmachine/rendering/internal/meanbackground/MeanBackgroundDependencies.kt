/*
 * Builds and holds the shared objects for mean-background detection: one coroutine context, one
 * Config of pixel limits and thresholds, and the readers, samplers and task runners derived from
 * it. Lazy members are created on first access, so the handler thread starts only when
 * backgroundTaskManager or handlerTaskManager is first read. createCollector and createSampler
 * return a new object on every call but reuse the shared context, pixel reader and Config values.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.os.Handler
import android.os.HandlerThread
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.internal.meanbackground.Sampling.SamplingStrategy
import io.bidmachine.rendering.utils.RenderingLoggerInstance
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager
import io.bidmachine.util.taskmanager.handler.BackgroundHandlerTaskManager
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class MeanBackgroundDependencies {

    /**
     * With the defaults, dimensionsRangePx supplies 200 as the runner minimum and 512 as the
     * runner maximum, the sampling-strategy limit and the sampler's max sample size.
     */
    data class Config(
        val dimensionsRangePx: IntRange = 200..512,
        val maxOffsetPx: Int = 5,
        val maxSampleSizePx: Int = 25,
        val sampleStepRangePx: IntRange = 1..8,
        val detectorAlphaThreshold: Float = 0.01f,
        val detectorTolerance: Float = 0.02f,
        val detectorBrightnessThreshold: Float = 0.04f,
    )

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others that share this
     * context.
     */
    val coroutineContext: CoroutineContext = SupervisorJob() + CoroutineDispatchers.Default

    val config = Config()

    val coroutineTaskManager by lazy { CoroutineTaskManager(coroutineContext) }

    val backgroundTaskManager by lazy {
        // The thread must be started before its looper is read, because the looper of an unstarted
        // HandlerThread is null.
        val handlerThread = HandlerThread("BackgroundHandlerTaskManager").apply { start() }
        BackgroundHandlerTaskManager(Handler(handlerThread.looper))
    }

    val logger by lazy { RenderingLoggerInstance() }

    val loggerWrapper by lazy { LoggerWrapper(logger) }

    val processor by lazy { Processor() }

    val handlerTaskManager by lazy {
        // Reading backgroundTaskManager here also starts its handler thread if it is not yet
        // running.
        HandlerTaskRunner(
            HandlerTaskRunner.Config(
                min = config.dimensionsRangePx.first,
                max = config.dimensionsRangePx.last,
            ),
            CoroutineDispatchers,
            backgroundTaskManager.a,
        )
    }

    /**
     * One reader instance is shared by every collector and sampler built below.
     */
    val pixelReader = BitmapPixelReader()

    val detector = BackgroundSampler(
        BackgroundSampler.Config(
            maxOffsetPx = config.maxOffsetPx,
            maxSampleSizePx = config.maxSampleSizePx,
            strategy = SamplingStrategy(config.dimensionsRangePx.last),
        ),
    )

    /**
     * Holds the detector config, not a collector, and is reused by every detector that
     * createCollector builds.
     */
    val collector = MeanBackgroundDetector.Config(
        samplingStrategy = SamplingStrategy(config.dimensionsRangePx.last),
    )

    /**
     * Each call builds a fresh config holder with the given (possibly null) color and, by default,
     * thresholds of 0.01, 0.02 and 0.04.
     */
    fun createCollector(
        backgroundColor: Int?,
    ) = MeanBackgroundDetector(
        coroutineContext,
        collector,
        MeanBackgroundConfigHolder(
            MeanBackgroundConfigHolder.Config(
                backgroundColor = backgroundColor,
                alphaThreshold = config.detectorAlphaThreshold,
                tolerance = config.detectorTolerance,
                brightnessThreshold = config.detectorBrightnessThreshold
            )
        ),
        pixelReader,
    )

    /**
     * With the defaults, this gives a max sample size of 512 and sample steps from 1 to 8.
     */
    fun createSampler(
        defaultColor: Int?,
    ) = Sampler(
        Sampler.Config(
            defaultColor,
            maxSampleSizePx = config.dimensionsRangePx.last,
            minSampleStepPx = config.sampleStepRangePx.first,
            maxSampleStepPx = config.sampleStepRangePx.last
        ),
        pixelReader,
    )
}
