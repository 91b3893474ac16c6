package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for dialog_full_ad: the views the ad code reaches by id.
 */
public final class DialogFullAdBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout adLayout;

  @NonNull
  public final android.widget.TextView progressTime;

  @NonNull
  public final android.widget.ProgressBar progressClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  @NonNull
  public final android.widget.TextView txtDebugAction;

  @NonNull
  public final android.widget.TextView txtDebugAction2;

  @NonNull
  public final com.github.mmin18.widget.RealtimeBlurView fieldBlur;

  @NonNull
  public final android.widget.LinearLayout fieldMyMemo;

  @NonNull
  public final android.widget.TextView textField;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lotteAniField;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lotteLoadingField;

  @NonNull
  public final android.widget.ImageView loadingField;

  private DialogFullAdBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout adLayout, @NonNull android.widget.TextView progressTime, @NonNull android.widget.ProgressBar progressClose, @NonNull android.widget.ImageView progressCloseBtn, @NonNull android.widget.TextView txtDebugAction, @NonNull android.widget.TextView txtDebugAction2, @NonNull com.github.mmin18.widget.RealtimeBlurView fieldBlur, @NonNull android.widget.LinearLayout fieldMyMemo, @NonNull android.widget.TextView textField, @NonNull com.airbnb.lottie.LottieAnimationView lotteAniField, @NonNull com.airbnb.lottie.LottieAnimationView lotteLoadingField, @NonNull android.widget.ImageView loadingField) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.progressTime = progressTime;
    this.progressClose = progressClose;
    this.progressCloseBtn = progressCloseBtn;
    this.txtDebugAction = txtDebugAction;
    this.txtDebugAction2 = txtDebugAction2;
    this.fieldBlur = fieldBlur;
    this.fieldMyMemo = fieldMyMemo;
    this.textField = textField;
    this.lotteAniField = lotteAniField;
    this.lotteLoadingField = lotteLoadingField;
    this.loadingField = loadingField;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullAdBinding bind(@NonNull View rootView) {
    android.widget.RelativeLayout adLayout = rootView.findViewById(R.id.ad_layout);
    if (adLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_layout));
    }
    android.widget.TextView progressTime = rootView.findViewById(R.id.progress_time);
    if (progressTime == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_time));
    }
    android.widget.ProgressBar progressClose = rootView.findViewById(R.id.progress_close);
    if (progressClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    android.widget.TextView txtDebugAction = rootView.findViewById(R.id.txt_debug_action);
    if (txtDebugAction == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_debug_action));
    }
    android.widget.TextView txtDebugAction2 = rootView.findViewById(R.id.txt_debug_action2);
    if (txtDebugAction2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_debug_action2));
    }
    com.github.mmin18.widget.RealtimeBlurView fieldBlur = rootView.findViewById(R.id.field_blur);
    if (fieldBlur == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field_blur));
    }
    android.widget.LinearLayout fieldMyMemo = rootView.findViewById(R.id.field_my_memo);
    if (fieldMyMemo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field_my_memo));
    }
    android.widget.TextView textField = rootView.findViewById(R.id.text_field);
    if (textField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_field));
    }
    com.airbnb.lottie.LottieAnimationView lotteAniField = rootView.findViewById(R.id.lotte_ani_field);
    if (lotteAniField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lotte_ani_field));
    }
    com.airbnb.lottie.LottieAnimationView lotteLoadingField = rootView.findViewById(R.id.lotte_loading_field);
    if (lotteLoadingField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lotte_loading_field));
    }
    android.widget.ImageView loadingField = rootView.findViewById(R.id.loading_field);
    if (loadingField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_field));
    }
    return new DialogFullAdBinding((android.widget.RelativeLayout) rootView, adLayout, progressTime, progressClose, progressCloseBtn, txtDebugAction, txtDebugAction2, fieldBlur, fieldMyMemo, textField, lotteAniField, lotteLoadingField, loadingField);
  }
}
