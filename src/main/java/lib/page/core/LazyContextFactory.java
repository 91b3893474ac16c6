/*
 * Adapts one Context to four unrelated callback interfaces, and each method derives its result
 * from that stored context. get returns BuildInfo.a of the context. getCacheDir points at a
 * lottie_network_cache folder under the context's cache directory. a_7 picks one of three v
 * methods by mode.
 */
package lib.page.core;

import android.content.Context;

import java.io.File;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import io.bidmachine.BuildInfo;
import io.bidmachine.utils.lazy.LazyValue;

// Context-bound factory shared by several SDK interfaces
public final class LazyContextFactory implements LazyValue, LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory,
        com.zmaticoo.sdk.video.guava.zo {
    public final Context context;
    /**
     * Read only by a_7; get, getCacheDir and create behave the same for every mode.
     */
    public final int mode;

    public LazyContextFactory(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Object get() {
        return BuildInfo.a(context);
    }

    @Override
    public File getCacheDir() {
        // Only a File path is built here; nothing is created on disk. The result is the context's
        // cache directory joined with lottie_network_cache.
        return new File(context.getCacheDir(), "lottie_network_cache");
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a(context, configuration);
    }

    @Override
    public Object a_7() {
        // 3 selects v.c and 4 selects v.a; every other value, including 0 to 2, selects v.b.
        switch (mode) {
            case 3:
                return com.zmaticoo.sdk.video.exo.v.c(context);
            case 4:
                return com.zmaticoo.sdk.video.exo.v.a(context);
            default:
                return com.zmaticoo.sdk.video.exo.v.b(context);
        }
    }
}
