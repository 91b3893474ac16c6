/*
 * Lottie listener that passes each reported result, cast to Throwable, to LottieAnimationView.b.
 */
package lib.page.core;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
    public LottieErrorListener() {}

    @Override
    public void onResult(Object result) {
        LottieAnimationView.b((Throwable) result);
    }
}
