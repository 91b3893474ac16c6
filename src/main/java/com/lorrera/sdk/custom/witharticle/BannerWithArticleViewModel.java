package com.lorrera.sdk.custom.witharticle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrera.imgmodule.ImageModule;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.R;

/**
 * The views of the banner-with-article: an article line (marquee) and the ad (thumbnail, title,
 * description, info mark) in the layout of the unit's view type. Setters before loadView do nothing.
 */
public class BannerWithArticleViewModel {

    /** The layouts a unit can use: the article line above or below the ad. */
    public enum ViewType {
        ARTICLE_TOP(R.layout.sdks_lorrera_article_top),
        ARTICLE_BOTTOM(R.layout.sdks_lorrera_article_bottom);

        final int layout;

        ViewType(int layout) {
            this.layout = layout;
        }
    }

    private ViewType currentViewType = ViewType.ARTICLE_TOP;
    private TextView article;
    private FrameLayout adSlot;
    private ImageView thumbnail;
    private TextView title;
    private TextView desc;
    private ImageView infoMark;

    /** Inflates the type's layout into the container, in place of what it held. */
    public void loadView(Context context, ViewType viewType, FrameLayout container) {
        currentViewType = viewType;
        container.removeAllViews();
        View root = LayoutInflater.from(context).inflate(viewType.layout, container, false);
        container.addView(root);
        article = root.findViewById(R.id.lorrera_article_title);
        adSlot = root.findViewById(R.id.lorrera_article_ad_slot);
        thumbnail = root.findViewById(R.id.lorrera_article_ad_image);
        title = root.findViewById(R.id.lorrera_article_ad_title);
        desc = root.findViewById(R.id.lorrera_article_ad_desc);
        infoMark = root.findViewById(R.id.lorrera_article_info);
    }

    public ViewType getCurrentViewType() {
        return currentViewType;
    }

    /** The ad part of the layout, where the network adapters put their views. */
    public NativeAdViewItem toNativeAdViewItem(Context context) {
        return new NativeAdViewItem(context, adSlot, currentViewType.layout, R.id.lorrera_article_ad_slot,
                R.id.lorrera_article_ad_image, R.id.lorrera_article_ad_image, R.id.lorrera_article_ad_title,
                R.id.lorrera_article_ad_desc, R.id.lorrera_article_ad_slot, R.id.lorrera_article_info,
                R.id.lorrera_article_info);
    }

    /** Shows a network adapter's own view in the ad part, in place of the JSON ad's views. */
    public void showAdapterView(View view) {
        if (adSlot == null || view == null) return;
        adSlot.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        adSlot.addView(view);
    }

    public void setArticle(String text) {
        if (article != null) article.setText(text);
    }

    public void setArticleClickListener(View.OnClickListener listener) {
        if (article != null) article.setOnClickListener(listener);
    }

    /** The marquee of the article line only runs while it is selected. */
    public void requestFocusForMarquee() {
        if (article != null) article.setSelected(true);
    }

    public void setTitle(String text) {
        if (title != null) title.setText(text);
    }

    public void setDesc(String text) {
        if (desc != null) desc.setText(text);
    }

    public void setThumbnailImage(Context context, String url) {
        load(context, thumbnail, url);
    }

    public void setInfoMarkShow(boolean show) {
        if (infoMark != null) infoMark.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setInfoMarkImage(Context context, String url) {
        load(context, infoMark, url);
    }

    public void setInfoMarkClickListener(View.OnClickListener listener) {
        if (infoMark != null) infoMark.setOnClickListener(listener);
    }

    /** A click anywhere on the ad part opens the ad. */
    public void setAdClickListener(View.OnClickListener listener) {
        if (adSlot != null) adSlot.setOnClickListener(listener);
    }

    private static void load(Context context, ImageView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) return;
        try {
            ImageModule.with(context).load(url).into(view);
        } catch (Exception e) {
            LogPrint.d("image : " + e.getMessage());
        }
    }
}
