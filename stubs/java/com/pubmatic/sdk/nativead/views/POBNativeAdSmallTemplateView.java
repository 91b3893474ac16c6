/* Stand-in for the PubMatic OpenWrap SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.pubmatic.sdk.nativead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pubmatic.sdk.nativead.POBNativeAdView;

public class POBNativeAdSmallTemplateView extends POBNativeAdView {
    private View adIcon;
    private TextView title;
    private TextView description;
    private ImageView iconImage;
    private Button cta;
    private View mediaView;

    public POBNativeAdSmallTemplateView(Context context) {
        super(context);
    }

    public POBNativeAdSmallTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getAdIcon() { return adIcon; }
    public void setAdIcon(View v) { adIcon = v; }
    public TextView getTitle() { return title; }
    public void setTitle(TextView v) { title = v; }
    public TextView getDescription() { return description; }
    public void setDescription(TextView v) { description = v; }
    public ImageView getIconImage() { return iconImage; }
    public void setIconImage(ImageView v) { iconImage = v; }
    public View getMediaView() { return mediaView; }
    public void setMediaView(View v) { mediaView = v; }
    public Button getCta() { return cta; }
    public void setCta(Button v) { cta = v; }
}
