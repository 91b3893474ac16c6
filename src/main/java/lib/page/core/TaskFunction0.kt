/*
 * Bundles many no-argument tasks into one Function0, each bound to a single target object and
 * chosen by kind. Most branches cast the target and pass it to a static helper, some build a log
 * message from it, some run a side effect and return Unit, and kind 26 lists the roots of a
 * classpath. A target of the wrong type throws at the cast. Kinds 0 to 28 have branches, and any
 * other value falls to the last one.
 */
package lib.page.core

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.runtime.Recomposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase

import coil3.RealImageLoader
import coil3.disk.DiskCache

import com.airbnb.lottie.compose.LottieAnimatable
import com.fyber.fairbid.sdk.mediation.adapter.pangle.PangleAdapter
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.renlarix.sdk.RenlaRixOmniAd

import io.bidmachine.iab.IabError
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidOrientationProperties

import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.PolymorphicSerializer

import lib.page.core.util.SampledEventDatabase_Impl
import lib.weather.aichat.ui.fragment.ProfileFragment
import lib.weather.aichat.ui.fragment.QuestionFragment
import lib.weather.personalitytest.data.PersonalityTestDatabase_Impl
import lib.weather.personalitytest.ui.MultipleChoiceBackCallback
import lib.weather.personalitytest.ui.MultipleChoiceViewModel
import lib.weather.personalitytest.ui.OpenEndedFragment
import lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.util.KeyboardVisibilityUtils

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip

import org.orbitmvi.orbit.internal.RealContainer

/**
 * The target is the only state; it is cast anew on each call, so the same instance can run more
 * than once.
 */
class TaskFunction0(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Side-effect branches return this Unit so every branch still yields a value.
        val unit = Unit
        when (kind) {
            0 -> return RenlaRixOmniAd.f(target as RenlaRixOmniAd)
            1 -> return ModalWideNavigationRailState.b(target as ModalWideNavigationRailState)
            2 -> return MouseWheelScrollingLogic.a(target as Channel<*>)
            // Kinds 3, 4, 7 and 8 build message strings by appending the target's toString output
            // to a fixed prefix.
            3 -> {
                return "Exception during showing MraidActivity: " + (target as Throwable)
            }
            4 -> {
                return "Exception during showing MraidInterstitial in MraidActivity: " + (target as Exception)
            }
            5 -> return MraidAdView.a(target as MraidAdView)
            // Returns the target list itself, cast but not copied.
            6 -> return target as ArrayList<*>
            7 -> return "Callback - onError: " + (target as IabError)
            8 -> return "Callback - onOrientation: " + (target as MraidOrientationProperties)
            9 -> {
                (target as MultipleChoiceBackCallback).remove()
                return unit
            }
            10 -> return MultipleChoiceViewModel.handleNextClick(target as MultipleChoiceViewModel)
            11 -> return NavBackStackEntry.a(target as NavBackStackEntry)
            12 -> return NavHostFragment.d(target as NavHostFragment)
            // Reads a lazily held value and casts it to a nullable DiskCache, so a null result
            // passes through.
            13 -> return (target as RealImageLoader).a.e.value as DiskCache?
            14 -> {
                val fragment: Fragment = target as OpenEndedFragment
                // The type check covers both a host of another type and a detached fragment whose
                // activity is null, so the cast below cannot fail.
                if (fragment.activity is AiCounselActivity) {
                    val fragmentActivity: FragmentActivity? = fragment.activity
                    (fragmentActivity as AiCounselActivity).visibleBanner = true
                }
                return unit
            }
            15 -> {
                (target as KeyboardVisibilityUtils).detachKeyboardListeners()
                return unit
            }
            // The animatable's value is widened through Number, so any numeric type becomes a
            // Float.
            16 -> return ((target as LottieAnimatable).value as Number).toFloat()
            17 -> return PangleAdapter.a(target as PangleAdapter)
            18 -> return PersonalityTestDatabase_Impl.createTestDao(target as PersonalityTestDatabase_Impl)
            19 -> return PolymorphicSerializer.a(target as PolymorphicSerializer<*>)
            20 -> return ProcessDataManagerImpl.c(target as UuidGenerator)
            21 -> return ProfileFragment.supplyValue(target as ProfileFragment)
            22 -> return QuestionFragment.createRecommendAdapter(target as QuestionFragment)
            23 -> {
                (target as RealContainer<*, *>).a.b.close()
                return unit
            }
            24 -> return Recomposer.e(target as Recomposer)
            25 -> return RequestAnotherCounselTestViewModel.readTypedTestJson(target as RequestAnotherCounselTestViewModel)
            26 -> {
                // Classpath roots: plain directories first, then the jar files found through their manifests.
                val resourceFileSystem = target as ResourceFileSystem
                val classLoader = resourceFileSystem.d
                // The empty name makes the class loader list the root of each classpath entry.
                val resources = classLoader.getResources("")
                val list = Collections.list(resources)
                val destination = ArrayList<Pair<FileSystem, Path>>()
                for (url in list) {
                    // Only file URLs are kept here; jar roots are found through their manifests
                    // below.
                    if (url.protocol == "file") {
                        // Each directory is paired with the file system stored in e, with the
                        // directory path as its root.
                        destination.add(Pair(resourceFileSystem.e, File(url.toURI()).toOkioPath()))
                    }
                }
                val resources1 = classLoader.getResources("META-INF/MANIFEST.MF")
                val list1 = Collections.list(resources1)
                val destination1 = ArrayList<Pair<FileSystem, Path>>()
                for (url in list1) {
                    val s = url.toString()
                    // The case-sensitive prefix check limits this to jars on local disk, and the
                    // last "!" marks where the jar path ends inside the URL.
                    val separatorIndex = if (s.startsWith("jar:file:", false)) s.lastIndexOf("!") else -1
                    if (separatorIndex != -1) {
                        // Dropping the first four characters removes "jar:"; for
                        // "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" this leaves
                        // "file:/lib/a.jar".
                        val substring = s.substring(4, separatorIndex)
                        // Each jar is opened as a zip file system and paired with the root path
                        // stored in g.
                        destination1.add(
                            Pair(
                                openZip(
                                    File(URI.create(substring)).toOkioPath(),
                                    resourceFileSystem.e,
                                    okio.internal.a_2(),
                                ),
                                ResourceFileSystem.g,
                            )
                        )
                    }
                }
                // Directory roots come before jar roots in the returned list.
                return destination + destination1
            }
            // Kinds 27 and 28 pass a Runnable or a Callable to the RoomDatabase helpers.
            27 -> return RoomDatabase.d(target as Runnable)
            28 -> return RoomDatabase.b(target as Callable<*>)
            else -> return SampledEventDatabase_Impl.createSampledEventDao(target as SampledEventDatabase_Impl)
        }
    }
}
