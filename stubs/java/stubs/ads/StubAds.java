/*
 * Stand-in helper shared by the ad SDK stand-ins in stubs/java (no real ad network is reached).
 * Every stand-in answers a load on the main thread: with a plain placeholder ad (a view with the
 * network's name on it), or with "no fill" when the Java system property "ads.stub.nofill" names
 * the network (comma list, e.g. "admob,pangle", or "all").
 */
package stubs.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public final class StubAds {
    public static final String NO_FILL_PROPERTY = "ads.stub.nofill";
    public static final int NO_FILL_CODE = 3;
    public static final String NO_FILL_MESSAGE = "No fill";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAds() {
    }

    /** True when the run did not name this network (or "all") in ads.stub.nofill. */
    public static boolean fills(String network) {
        String value = System.getProperty(NO_FILL_PROPERTY, "");
        if (value == null || value.trim().isEmpty()) return true;
        String net = network.toLowerCase(Locale.ROOT);
        for (String item : value.split(",")) {
            String name = item.trim().toLowerCase(Locale.ROOT);
            if (name.equals("all") || name.equals(net)) return false;
        }
        return true;
    }

    /** Runs the callback later on the main thread, as an SDK answers a request. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    /** A plain placeholder ad: the network's name and the format on a coloured box. */
    public static TextView placeholder(Context context, String network, String format) {
        TextView view = new TextView(context);
        view.setText(network + " · " + format);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x30, 0x60, 0x90));
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 8, 8, 8);
        view.setTag("stub_ad_" + network.toLowerCase(Locale.ROOT));
        return view;
    }

    /** Puts the placeholder into the given container, replacing what it held. */
    public static void fillContainer(ViewGroup container, String network, String format) {
        container.removeAllViews();
        container.addView(placeholder(container.getContext(), network, format),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Listener of a shown full-screen placeholder. */
    public interface FullScreenListener {
        void onShown();

        /** completed is true when the user watched to the end (reward), false when closed early. */
        void onClosed(boolean completed);
    }

    /**
     * Shows a full-screen placeholder ad over the activity: a "close" button (closes early) and,
     * when rewarded, a "watch to the end" button. Returns false when the activity cannot show it.
     */
    public static boolean showFullScreen(Activity activity, String network, String format, boolean rewarded,
                                         FullScreenListener listener) {
        if (activity == null || activity.isFinishing()) return false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0x20, 0x20, 0x30));
        TextView label = placeholder(activity, network, format);
        root.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        final boolean[] done = {false};
        if (rewarded) {
            Button watch = new Button(activity);
            watch.setText("Ver hasta el final");
            watch.setTag("stub_ad_complete");
            watch.setOnClickListener(v -> {
                if (done[0]) return;
                done[0] = true;
                dialog.dismiss();
                listener.onClosed(true);
            });
            root.addView(watch);
        }
        Button close = new Button(activity);
        close.setText("Cerrar");
        close.setTag("stub_ad_close");
        close.setOnClickListener(v -> {
            if (done[0]) return;
            done[0] = true;
            dialog.dismiss();
            listener.onClosed(false);
        });
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (done[0]) return;
            done[0] = true;
            listener.onClosed(false);
        });
        dialog.show();
        listener.onShown();
        return true;
    }

    /** Detaches a view from its parent, if any. */
    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
