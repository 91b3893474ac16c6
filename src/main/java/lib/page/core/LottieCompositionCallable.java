/*
 * Produces a Lottie composition result as a Callable. For kind 0 it first creates, if needed, a
 * shared network fetcher and disk cache stored in static fields of L. When a cache key is given,
 * it reads a previously stored file for the URL and parses it as zip, gzip or JSON depending on
 * the file suffix. If that yields no composition, it downloads the URL, parses the response and
 * closes the fetch result. Network failures are returned inside the LottieResult, and a successful
 * composition is also put in the in-memory LottieCompositionCache under the key. Any other kind
 * delegates to LottieCompositionFactory.b.
 */
package lib.page.core;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieCompositionCallable implements Callable {
    public final int kind;
    public final Context context;
    public final String cacheKey;
    public final String url;

    /**
     * The second argument becomes url and the third becomes cacheKey, the reverse of the field
     * declaration order.
     */
    public LottieCompositionCallable(Context context, String str, String str2, int kind) {
        this.kind = kind;
        this.context = context;
        this.url = str;
        this.cacheKey = str2;
    }

    public final Object call() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                String url = this.url;
                String cacheKey = this.cacheKey;
                HashMap hashMap = LottieCompositionFactory.a;

                // Lazily create the shared network fetcher and its cache (double-checked locking)
                NetworkFetcher fetcher = L.a;
                if (fetcher == null) {
                    // Re-reading L.a inside the lock lets a thread that waited use the fetcher
                    // another thread just stored. The cache gets the same two-step check on
                    // NetworkCache.class.
                    synchronized (NetworkFetcher.class) {
                        fetcher = L.a;
                        if (fetcher == null) {
                            // The disk cache is built from the application context, not the
                            // context passed in.
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache networkCache = L.b;
                            if (networkCache == null) {
                                synchronized (NetworkCache.class) {
                                    networkCache = L.b;
                                    if (networkCache == null) {
                                        networkCache = new NetworkCache(new CacheDirProvider(applicationContext, 1));
                                        L.b = networkCache;
                                    }
                                }
                            }
                            fetcher = new NetworkFetcher(networkCache, new DefaultLottieNetworkFetcher());
                            L.a = fetcher;
                        }
                    }
                }

                // Try the file cache first
                LottieComposition cachedComposition = null;
                // A null cache key skips the disk cache entirely, and the result is then never
                // stored in the memory cache.
                if (cacheKey != null) {
                    NetworkCache networkCache = fetcher.a;
                    File file = null;
                    FileInputStream stream = null;
                    try {
                        file = networkCache.b(url);
                        if (file != null) {
                            stream = new FileInputStream(file);
                        }
                    } catch (FileNotFoundException e) {
                        stream = null;
                    }
                    Pair pair = null;
                    if (stream != null) {
                        // For example, a path ending in ".zip" selects ZIP and one ending in ".gz"
                        // selects GZIP. Any other suffix, such as ".json", is parsed as plain
                        // JSON.
                        FileExtension extension = file.getAbsolutePath().endsWith(".zip")
                                ? FileExtension.ZIP
                                : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP
                                : FileExtension.JSON;
                        file.getAbsolutePath();
                        Logger.a();
                        pair = new Pair<>(extension, stream);
                    }
                    if (pair != null) {
                        FileExtension extension = (FileExtension) pair.first;
                        InputStream inputStream = (InputStream) pair.second;
                        int ordinal = extension.ordinal();
                        LottieResult cachedResult;
                        // Relies on ordinal 1 being ZIP and ordinal 2 being GZIP in
                        // FileExtension's declaration order. Everything else takes the plain
                        // stream path.
                        if (ordinal == 1) {
                            cachedResult = LottieCompositionFactory.g(context, new ZipInputStream(inputStream), cacheKey);
                        } else if (ordinal == 2) {
                            try {
                                cachedResult = LottieCompositionFactory.c(new GZIPInputStream(inputStream), cacheKey);
                            } catch (IOException e) {
                                // A failure to open the gzip header becomes an error result, so
                                // the cached composition stays null.
                                cachedResult = new LottieResult<>(e);
                            }
                        } else {
                            cachedResult = LottieCompositionFactory.c(inputStream, cacheKey);
                        }
                        // A failed parse leaves the value null, so control falls through to the
                        // network download below.
                        cachedComposition = (LottieComposition) cachedResult.a;
                    }
                }

                // Fall back to the network
                LottieResult result;
                if (cachedComposition != null) {
                    result = new LottieResult<>(cachedComposition);
                } else {
                    Logger.a();
                    Logger.a();
                    DefaultLottieFetchResult fetchResult = null;
                    try {
                        fetchResult = fetcher.b.a(url);
                        // When k() is false, nothing is parsed, and the text from d() becomes an
                        // IllegalArgumentException inside the result.
                        if (fetchResult.k()) {
                            InputStream inputStream = fetchResult.b.getInputStream();
                            result = fetcher.a(context, url, inputStream, fetchResult.b.getContentType(), cacheKey);
                            Logger.a();
                        } else {
                            result = new LottieResult<>(new IllegalArgumentException(fetchResult.d()));
                        }
                    } catch (Exception e) {
                        // Any exception from fetching or parsing is wrapped in the result instead
                        // of propagating to the caller of call().
                        result = new LottieResult<>(e);
                    } finally {
                        // The fetch result is closed after success, error and exception alike. A
                        // failure to close is only logged and leaves the result unchanged.
                        if (fetchResult != null) {
                            try {
                                ((Closeable) fetchResult).close();
                            } catch (IOException e) {
                                Logger.c("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }

                if (cacheKey != null) {
                    LottieComposition lottieComposition = (LottieComposition) result.a;
                    // Only a non-null composition goes into the memory cache. An error result is
                    // returned without touching it.
                    if (lottieComposition != null) {
                        LottieCompositionCache.b.a.put(cacheKey, lottieComposition);
                    }
                }
                return result;
            }
            default: {
                // Any kind other than 0 passes context, url and cacheKey unchanged to
                // LottieCompositionFactory.b.
                return LottieCompositionFactory.b(this.context, this.url, this.cacheKey);
            }
        }
    }
}
