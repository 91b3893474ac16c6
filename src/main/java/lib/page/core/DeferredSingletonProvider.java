/*
 * Supplies one of thirty values on demand, picked by the index given at construction. Most cases
 * forward to a static getter or a view-model factory, while a few build their value inline, such
 * as a MIME lookup map or empty collections. Nothing is cached here, so each invoke calls through
 * again, and the cases that construct objects return a fresh one every time.
 */
package lib.page.core;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.chartboost.mediation.inmobiadapter.InMobiAdapter;
import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.inmobi.media.E0;
import com.inmobi.media.Ho;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.MimesKt;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.date.GMTDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import lib.page.core.gallery.GalleryAlbumFragment;
import lib.page.core.gallery.GalleryPhotoFragment;
import lib.page.core.gallery.GalleryPickerActivity;
import lib.weather.setting.background.edit.EditBGActivity;

public final class DeferredSingletonProvider implements Function0 {
    /**
     * Selects the case in invoke; values from 29 up, and negative values, all reach the default
     * branch.
     */
    public final int index;

    public DeferredSingletonProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DrawablePainterKt.a();
            case 1:
                return E0.a();
            case 2:
                return E0.b();
            case 3:
                return EditBGActivity.createViewModelFactory();
            case 4:
                return ElevationOverlayKt.a();
            case 5:
                return ElevationOverlayKt.b();
            case 6:
                return ExposedDropdownMenuDefaults.c();
            case 7:
                return ExposedDropdownMenuPopup_androidKt.a();
            case 8:
                return ExposedDropdownMenuPopup_androidKt.f();
            case 9:
                Lazy lazy = FileContentTypeKt.a;
                // Builds a CaseInsensitiveMap from the list held in MimesKt.a's lazy value, passed
                // through CollectionsKt.o and then FileContentTypeKt.a, so lookups in the returned
                // map do not depend on the case of the key.
                CaseInsensitiveMap map = new CaseInsensitiveMap<>();
                map.putAll(FileContentTypeKt.a(CollectionsKt.o((Iterable) (List) MimesKt.a.getValue())));
                return map;
            case 10:
                Lazy lazy2 = FileContentTypeKt.a;
                // Uses the same source list as case 9, but passes it to SequencesKt.t with
                // MultiCaseFunction1(27) before FileContentTypeKt.a, and returns that result
                // without a case-insensitive wrapper.
                return FileContentTypeKt.a(SequencesKt.t(CollectionsKt.o((Iterable) (List) MimesKt.a.getValue()), new MultiCaseFunction1(27)));
            case 11:
                return FrameworkSQLiteDatabase.k();
            case 12:
                return FrameworkSQLiteDatabase.d();
            case 13:
                return GMTDate.b();
            case 14:
                return GMTDate.a();
            case 15:
                return GalleryAlbumFragment.createViewModelFactory();
            case 16:
                return GalleryPhotoFragment.createViewModelFactory();
            case 17:
                return GalleryPickerActivity.createViewModelFactory();
            case 18:
                return Ho.a();
            case 19:
                // Builds a new UnlimitedCacheStorage on each call, so separate callers never share
                // storage through this provider.
                return new UnlimitedCacheStorage();
            case 20:
                return AttributesJvmKt.a();
            case 21:
                // Cases 21 to 23 each allocate a new empty collection per call, so no instance is
                // shared between callers.
                return new ArrayList();
            case 22:
                return new ArrayList();
            case 23:
                return new LinkedHashMap();
            case 24:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                // The result comes from MainDispatcherLoader.a.k(), not from the scheduler read
                // into the local just above.
                return MainDispatcherLoader.a.k();
            case 25:
                // The lazy value is computed on first access and cast to DiskCache; a value of any
                // other type would throw ClassCastException here.
                return (DiskCache) UtilsKt.a.getValue();
            case 26:
                return InMobiAdapter.a();
            case 27:
                return InMobiAdapter.b();
            case 28:
                return IndicationKt.a();
            default:
                return InspectionTablesKt.a();
        }
    }
}
