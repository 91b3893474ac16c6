/*
 * Produces one value per call, chosen by the type code given at construction: codes 0 to 28 each
 * map to a fixed factory call, serializer lookup or constructor, and any other code falls to
 * WideNavigationRailKt.b. The object holds no state besides the code, so each invoke repeats the
 * work. Codes 18 to 22 and 27 build a new object on every call. Code 22 builds a disk cache sized
 * from the total size of the volume holding its directory, and code 27 builds a Retrofit
 * implementation of AirKoreaService.
 */
package lib.page.core;

import android.os.StatFs;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.TriggerBasedInvalidationTracker;

import coil3.disk.DiskCache;
import coil3.disk.RealDiskCache;
import coil3.disk.UtilsKt;

import com.inmobi.media.Tj;
import com.inmobi.media.Vi;

import io.ktor.util.collections.ConcurrentSetKt$ConcurrentSet$1;

import java.io.File;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import lib.page.core.weather.AirKoreaGson;
import lib.weather.main.network.service.AirKoreaService;
import lib.weather.personalitytest.data.TypedTest;
import lib.weather.personalitytest.data.TypedTestSubmit;
import lib.weather.setting.background.WeatherBGActivity;
import lib.weather.talk.data.model.TypedStyle;

import okio.FileSystem;
import okio.Path;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LazyValueProvider implements Function0 {
    public final int type;

    public LazyValueProvider(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Tj.a();
            case 1:
                return TopAppBarDefaults.d();
            case 2:
                return TopAppBarDefaults.a();
            case 3:
                return TopAppBarDefaults.c();
            case 4:
                return TopAppBarDefaults.b();
            case 5:
                return TransitionKt.d();
            case 6:
                return TriggerBasedInvalidationTracker.e();
            case 7:
                return TriggerBasedInvalidationTracker.b();
            case 8:
                return TriggerBasedInvalidationTracker.a();
            case 9:
                return TriggerBasedInvalidationTracker.f();
            case 10:
                return TriggerBasedInvalidationTracker.d();
            case 11:
                // Codes 11 to 15 return the serializers of TypedStyle, TypedTest, the nested
                // MultipleChoice and OpenEnded types, and TypedTestSubmit.
                return TypedStyle.serializer();
            case 12:
                return TypedTest.serializer();
            case 13:
                return TypedTest.MultipleChoice.serializer();
            case 14:
                return TypedTest.OpenEnded.serializer();
            case 15:
                return TypedTestSubmit.serializer();
            case 16:
                return TypographyKt.a();
            case 17:
                return androidx.compose.material.TypographyKt.a();
            case 18:
                // Codes 18 to 21 all construct a fresh ConcurrentSetKt$ConcurrentSet$1, so the
                // four codes give the same kind of value and no instance is shared between calls.
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 19:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 20:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 21:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 22:
                Lazy lazy = UtilsKt.a;
                DiskCache.Builder builder = new DiskCache.Builder();
                builder.a = FileSystem.b;
                // 10485760 bytes is 10 × 1024 × 1024. It seeds maxSizeBytes below and is also the
                // lower bound handed to RangesKt.i.
                builder.b = 10485760L;
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.b;
                builder.c = emptyCoroutineContext;
                Path path = FileSystem.c.e("coil3_disk_cache");
                long maxSizeBytes = builder.b;
                try {
                    File directory = path.f();
                    // mkdir's boolean result is not checked, so a directory that already exists is
                    // not treated as an error; StatFs then measures the volume that holds it.
                    directory.mkdir();
                    StatFs statFs = new StatFs(directory.getAbsolutePath());
                    // The volume's total bytes are block count times block size, and 2 percent of
                    // that is passed to RangesKt.i with the bounds 10485760 and 262144000 (250 ×
                    // 1024 × 1024). For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000
                    // bytes, and 2 percent of that is 81,920,000.
                    maxSizeBytes = RangesKt.i((long) (((statFs.getBlockCountLong() * statFs.getBlockSizeLong()) * 0.02d) * 1.0d), 10485760L, 262144000L);
                } catch (Exception unused) {
                    // keep the default size when the directory can't be measured
                }
                // The cache receives the size worked out above, the builder's file system value,
                // the empty coroutine context and the path built from coil3_disk_cache.
                return new RealDiskCache(maxSizeBytes, emptyCoroutineContext, builder.a, path);
            case 23:
                return Vi.a();
            case 24:
                return Vi.b();
            case 25:
                return ViewModelLazy.a();
            case 26:
                return WeatherBGActivity.createLazyValue();
            case 27:
                // Builds a new Retrofit client on every call, with a fixed base URL and a Gson
                // converter built from AirKoreaGson.INSTANCE.getInstance(), and returns the
                // AirKoreaService implementation it creates.
                return (AirKoreaService) new Retrofit.Builder().baseUrl("https://storage.example/dust/").addConverterFactory(GsonConverterFactory.create(AirKoreaGson.INSTANCE.getInstance())).build().create(AirKoreaService.class);
            case 28:
                return WideNavigationRailKt.f();
            default:
                return WideNavigationRailKt.b();
        }
    }
}
