/*
 * Supplies a value through a no-argument function whose branch is fixed by the integer given at
 * construction. Each call to invoke runs one accessor of a Compose, Ktor, Crashlytics or Counsel
 * class and hands back its result as Any?, so callers must cast it to the type they expect. The
 * instance keeps no other state, so calling it again reruns the same accessor rather than reusing
 * an earlier result.
 */
package lib.page.core

// The cases of ProviderSupplier that call minified internals of Compose, Ktor and Crashlytics, or members Counsel does not have; kept out of the build.

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.material.ColorsKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material3.DateInputKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.runtime.ComputedProvidableCompositionLocal
import androidx.compose.runtime.tooling.CompositionErrorContextKt
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import io.ktor.http.Cookie
import io.ktor.util.logging.KtorSimpleLogger
import java.util.concurrent.TimeUnit
import kotlin.text.StringsKt
import lib.page.core.connection.ConnectionUtil
import lib.weather.talk.ui.parameter.Counsel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Produces a value chosen by `kind` on each call. Kinds beyond 28 fall to the last branch.
 */
class ProviderSupplierSdk : Function0<Any?> {
    /**
     * Read on every invoke. Being a val set only in the constructor, it cannot change, so one
     * instance never switches branches.
     */
    val kind: Int
    constructor(kind: Int) {
        this.kind = kind
    }

    override operator fun invoke(): Any? {
        // Kinds 3, 4, 5 and 18 have no branch, so they, like negative kinds, reach the else
        // branch. For example, kind 18 or -1 returns DragGestureDetectorKt.m().
        when (kind) {
            0 -> return ColorsKt.a()
            1 -> return CompositionErrorContextKt.a()
            2 -> return ComputedProvidableCompositionLocal.a()
            6 -> return ContentAlphaKt.a()
            7 -> return ContextMenuArea_androidKt.a()
            8 -> return Cookie.d()
            9 -> return Cookie.g()
            10 -> return Counsel.serializer3()
            11 -> return Counsel.Unspecified.createSerializer()
            // Kinds 10 and 11 both yield a Counsel serializer, one from the class and one from its
            // Unspecified case.
            12 -> return CrashlyticsWorkers.Companion.c()
            13 -> return CrashlyticsWorkers.Companion.a()
            14 -> return CrashlyticsWorkers.Companion.b()
            15 -> return DateInputKt.a()
            16 -> return DatePickerKt.F()
            17 -> return DefaultSingleRowTopAppBarOverride.c()
            19 -> return DragGestureDetectorKt.f()
            20 -> return DragGestureDetectorKt.p()
            21 -> return DragGestureDetectorKt.c()
            22 -> return DragGestureDetectorKt.s()
            23 -> return DragGestureDetectorKt.l()
            24 -> return DragGestureDetectorKt.d()
            25 -> return DragGestureDetectorKt.i()
            26 -> return DragGestureDetectorKt.a()
            27 -> return DragGestureDetectorKt.o()
            28 -> return DragGestureDetectorKt.b()
            else -> return DragGestureDetectorKt.m()
        }
    }
}
