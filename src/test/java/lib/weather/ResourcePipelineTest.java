/*
 * Checks that resources resolve under Robolectric as they do in the app. A string read through the
 * app's R constant gives its shipped text. A data-binding layout inflates under the app theme, and
 * its OK button is an AppCompatButton with its label.
 */
package lib.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatButton;
import lib.weather.databinding.DialogAlert2ButtonBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The aapt-built resources as Robolectric loads them: given R numbers and generated R ids agree with the APK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void givenConstantReadsShippedStringAndLayoutInflates() {
        Application app = RuntimeEnvironment.getApplication();
        // The string id comes from the app's own R class, while the layout's ids come from the
        // library's generated binding, so both id sources are checked.
        assertEquals("Tiempo", app.getString(org.syvator.es.R.string.app_name));

        // The layout is inflated through the app theme so that theme attributes it uses resolve as
        // they do in the app.
        ContextThemeWrapper themed = new ContextThemeWrapper(app, org.syvator.es.R.style.Theme_FIRST_WEATHER);
        DialogAlert2ButtonBinding binding = DialogAlert2ButtonBinding.inflate(LayoutInflater.from(themed));
        // instanceof confirms the button was built as an AppCompat widget.
        assertTrue(binding.buttonOk instanceof AppCompatButton);
        assertEquals("Aceptar", binding.buttonOk.getText().toString());
    }
}
