/*
 * Serves as one Function0 class for many unrelated no-argument calls, with the index fixed at
 * construction picking the call each time invoke runs. Indexes 0 to 28 each map to their own
 * static call. Every other value, negatives and anything above 28 included, falls to
 * TextSelectionColorsKt.a. Cases 13 and 14 differ from the rest: they build their result at call
 * time by discovering implementations through java.util.ServiceLoader instead of calling a single
 * method.
 */
package lib.page.core;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import coil3.util.Collections_jvmCommonKt;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import com.inmobi.media.Rg;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

// Shared parameter-less supplier of default values, selected by index
public final class DefaultsSupplier
        implements Function0 {

    /**
     * Because the switch ends in default, no index is rejected; an unexpected index yields the
     * TextSelectionColorsKt.a result instead of an error.
     */
    public final int index;

    public DefaultsSupplier(int index){

        this.index = index;
    }


    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ReceiveContentConfigurationKt.a();
            case 1:
                return Rg.a();
            case 2:
                return Rg.f();
            case 3:
                return RippleKt.a();
            case 4:
                // The fully qualified class names in this switch pick the second of two same-named
                // classes from the material and material3 packages; the imported one is used by
                // the neighbouring case.
                return androidx.compose.material.RippleKt.a();
            case 5:
                return RippleThemeKt.a();
            case 6:
                return SaveableStateHolderKt.a();
            case 7:
                return SaveableStateRegistryKt.a();
            case 8:
                return SavedStateRegistryImpl.b();
            case 9:
                return ScaffoldKt.c();
            case 10:
                return SearchBarDefaults.i();
            case 11:
                return SelectionContainerKt.b();
            case 12:
                return SelectionRegistrarKt.a();
            case 13:
                Lazy lazy_fetcher =
                        ServiceLoaderComponentRegistry.a;
                // ServiceLoader.load searches with FetcherServiceLoaderTarget's own class loader,
                // so only providers visible to that loader are found. Its iterator is lazy and
                // creates each provider only as the iterator is walked.
                Iterator fetcher_list_provider = ServiceLoader.load(
                        FetcherServiceLoaderTarget.class,
                        FetcherServiceLoaderTarget.class.getClassLoader()).iterator();
                // The provider iterator goes through SequencesKt.b, then SequencesKt.A, and that
                // result through Collections_jvmCommonKt.a. Each invoke repeats the whole
                // ServiceLoader lookup, because nothing is cached in this class.
                return Collections_jvmCommonKt.a(
                        SequencesKt.A(SequencesKt.b(fetcher_list_provider)));
            case 14:
                Lazy lazy_decoder =
                        ServiceLoaderComponentRegistry.a;
                // Mirrors case 13 with DecoderServiceLoaderTarget in place of the fetcher target,
                // so both lookups follow the same class-loader rules.
                Iterator decoder_list_provider = ServiceLoader.load(
                        DecoderServiceLoaderTarget.class,
                        DecoderServiceLoaderTarget.class.getClassLoader()).iterator();
                return Collections_jvmCommonKt.a(
                        SequencesKt.A(SequencesKt.b(decoder_list_provider)));
            case 15:
                return ShapesKt.a();
            case 16:
                return androidx.compose.material.ShapesKt.a();
            case 17:
                return ShortNavigationBarKt.a();
            case 18:
                return SnackbarHostKt.b();
            case 19:
                return androidx.compose.material3.SnackbarHostKt.b();
            case 20:
                return SpanStyleKt.a();
            case 21:
                return SurfaceKt.a();
            case 22:
                return TextContextMenuProviderKt.a();
            case 23:
                return TextContextMenuProviderKt.b();
            case 24:
                return TextFieldSelectionState.l();
            case 25:
                return TextKt.c();
            case 26:
                return androidx.compose.material.TextKt.f();
            case 27:
                return TextLinkScope.i();
            case 28:
                return TextLinkScope.j();
            default:
                return TextSelectionColorsKt.a();
        }
    }
}
