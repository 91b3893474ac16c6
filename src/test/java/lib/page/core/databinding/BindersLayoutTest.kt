/*
 * Each test inflates one lib.page.core layout with a themed inflater and checks that the root's
 * tag is the "layout/<name>_0" string the mapper's dispatch compares. It then builds the generated
 * BindingImpl directly on that root and checks that every binding field is the very view
 * findViewById returns, so the ids in the layout and the fields in the binding stay in step.
 */
package lib.page.core.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import lib.page.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The layouts of lib.page.core's mapper ship under the mapper's names with the root tag its dispatch
 * checks, and each binding class maps the views the code looks up by id. (Through DataBindingUtil once
 * the root mapper compiles.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindersLayoutTest {

    /**
     * Themed with the app module's theme so attributes the layouts refer to resolve while
     * inflating.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), org.syvator.es.R.style.Theme_FIRST_WEATHER)
    )

    @Test
    fun weatherSettingDialogLayoutBindsTheViewsTheDialogLooksUp() {
        val root = inflater.inflate(R.layout.dialog_weather_setting_core, null)
        assertEquals("layout/dialog_weather_setting_core_0", root.tag)
        // The first argument is the DataBindingComponent, which these layouts do not need.
        val binding = DialogWeatherSettingCoreBindingImpl(null, root)
        assertSame(root.findViewById(R.id.check_permission), binding.checkPermission)
        assertSame(root.findViewById(R.id.text_time_permission), binding.textTimePermission)
        assertSame(root.findViewById(R.id.text_c), binding.textC)
        assertSame(root.findViewById(R.id.text_f), binding.textF)
        assertSame(root.findViewById(R.id.button_done), binding.buttonDone)
        // Building the binding consumes the dispatch tag, leaving the root untagged.
        assertNull(root.tag)
    }

    @Test
    fun exelbidRectLayoutHoldsTheNativeItemAndTheAdfitFallback() {
        val root = inflater.inflate(R.layout.layout_rect_exelbid_n, null)
        assertEquals("layout/layout_rect_exelbid_n_0", root.tag)
        val binding = LayoutRectExelbidNBindingImpl(null, root)
        assertSame(root.findViewById(R.id.exelbid_itemView), binding.exelbidItemView)
        assertSame(root.findViewById(R.id.main_image), binding.mainImage)
        assertSame(root.findViewById(R.id.adfit_containerView), binding.adfitContainerView)
        assertSame(root.findViewById(R.id.adfit_main_image), binding.adfitMainImage)
    }
}
