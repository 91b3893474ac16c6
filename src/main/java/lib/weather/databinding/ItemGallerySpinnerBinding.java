/*
 * Binds item_gallery_spinner, whose root is itself a TextView, so the binding holds that single
 * view under two names: getRoot and text1.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.weather.R;

public final class ItemGallerySpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * This is the same TextView instance as rootView, since bind does no child lookup.
     */
    @NonNull
    public final TextView text1;

    private ItemGallerySpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGallerySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGallerySpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation, and attaching happens
        // afterwards when asked, so bind receives the item view itself. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_gallery_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemGallerySpinnerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails here with a ClassCastException.
        TextView text1 = (TextView) rootView;

        return new ItemGallerySpinnerBinding((TextView) rootView, text1);
    }
}
