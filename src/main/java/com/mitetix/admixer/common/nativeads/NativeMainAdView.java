/*
 * Layout that hosts a native ad's main media. It is transparent at runtime, and inside a layout
 * editor it shows a grey placeholder labelled with its name. Measuring, and attaching to or
 * detaching from the window, are left to RelativeLayout.
 */
package com.mitetix.admixer.common.nativeads;

import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NativeMainAdView extends RelativeLayout {
    private void setAttribute(AttributeSet attributeSet) {

        setBackgroundColor(Color.TRANSPARENT);
        // isInEditMode is true only in design tools, so the grey background and the 20sp label
        // never appear on a device.
        if (isInEditMode()) {
            setBackgroundColor(Color.parseColor("#e9e9e9"));
            TextView textView = new TextView(null);
            textView.setTextColor(Color.parseColor("#b5b5b5"));
            textView.setTextSize(20.0f);
            textView.setText("AdMixer NativeMainView");
            textView.setGravity(Gravity.CENTER);
            // -2 is WRAP_CONTENT in both dimensions, so the label is only as large as its text.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(textView);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public ImageView getImageView() {

        return null;
    }

    @Override
    public final void onMeasure(int widthSpacc, int heightSpace) {
        View.getDefaultSize(getSuggestedMinimumWidth(), widthSpacc);
        View.getDefaultSize(getSuggestedMinimumHeight(), heightSpace);
        super.onMeasure(widthSpacc, heightSpace);
    }

    protected NativeMainAdView() {
        super(null);
    }
}
