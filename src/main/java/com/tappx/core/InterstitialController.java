/*
 * Drives an activity that shows one interstitial ad. onCreate restores showCount and reads the ad
 * id, the registered listener and an AdConfig2 from the launching intent. It then styles the
 * window, tracks the config's events and builds the layout: an AdContainer holding an AdView2,
 * taken from AdCache or newly created, sized to the config. adListener and the container listener
 * turn ad and user events into listener calls and activity.finish. The owning activity forwards
 * onSaveInstanceState, onResume and onDestroy here.
 */
package com.tappx.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import java.util.List;

public final class InterstitialController {

  private AdConfig2 adConfig;

  private AdView2 adView;

  /**
   * Read from the intent, -1 when absent; it keys both the AdCache lookup and the ListenerRegistry
   * lookup.
   */
  private int adId;

  /**
   * Set after the first back press is handed to the ad view; later presses make onBackPressed
   * return false, and closeAd then finishes the activity.
   */
  private boolean backHandled = false;

  private final EventBus2 eventBus;

  /**
   * Counts rule actions already run; it is saved to and restored from instance state, so the ONCE
   * and TWICE limits survive recreation.
   */
  private int showCount;

  private InterstitialEvents.Listener listenerRef;

  private final AdCache cache;

  private final DataSource dataSource;

  private AdContainer container;

  private final Activity activity;

  public InterstitialController(Activity activity, DataSource dataSource, AdCache cache, EventBus2 eventBus) {
    this.activity = activity;
    this.dataSource = dataSource;
    this.cache = cache;
    this.eventBus = eventBus;
  }

  public InterstitialController(Activity activity) {
    this(activity, DataSourceFactory.getInstance(activity).getDataSource(), AdCache.getInstance(), AppComponents.getInstance(activity).getEventBus());
  }

  private void applyWindowBackground() {
    int bgColor = adConfig.useCustomBackground() ? Palette.BACKGROUND : Color.BLACK;
    Drawable bg = new ColorDrawable(bgColor);
    Window window = activity.getWindow();
    window.setBackgroundDrawable(bg);
  }

  private void applyAnimation(View view, AnimationType animationType) {
    Animation animation = AnimationFactory.create(animationType);
    if (animation != null) {
      view.startAnimation(animation);
    }
  }

  /**
   * Resumes the container and the ad view, and finishes the activity only once a back press has
   * gone to the ad view.
   */
  public void closeAd() {
    container.resume();
    if (adView != null) {
      adView.resume();
    }
    if (backHandled) {
      activity.finish();
    }
  }

  public boolean canClose() {
    return container.handleBackPressed();
  }

  private AdContent getAdContent() {
    return adConfig != null ? adConfig.getContent() : null;
  }

  private void handleAction(Action action) {
    if (action == null) {
      return;
    }
    // ANY is treated the same as no action.
    if (action == Action.ANY) {
      return;
    }
    Navigator2.apply(activity, action);
  }

  private AdView2 loadAdView(String source) {
    // A cached entry supplies its existing view; otherwise a new view is created and rendered for
    // the source.
    AdCache.Entry cached = cache.get(adId);
    if (cached == null) {
      AdView2 view = AdViewFactory.create(activity, source);
      view.render(AdType.INTERSTITIAL, source, new AdView2.Builder().setAdParams(adConfig.getAdParams()));
      return view;
    }
    return cached.getAdView();
  }

  private void recordShow(AdRule rule) {
    showCount++;
    Action action = rule.getAction();
    if (action != null) {
      handleAction(action);
    }
  }

  /**
   * Runs the rule's action only while the policy allows it: ONCE while showCount is 0, TWICE while
   * it is 0 or 1, and NEVER not at all; other policies always allow it. Each allowed call
   * increments showCount before the action runs, so under TWICE the third interaction returns
   * false.
   */
  private boolean shouldShow(AdRule rule) {
    RulePolicy policy = rule.getPolicy();
    switch (policy) {
      case ONCE:
        if (showCount >= 1) {
          return false;
        }
        break;
      case TWICE:
        if (showCount >= 2) {
          return false;
        }
        break;
      case NEVER:
        return false;
      default:
        break;
    }
    recordShow(rule);
    return true;
  }

  private void tryShowAd() {
    AdContent content = getAdContent();
    if (content == null) {
      return;
    }
    AdRule rule = content.getRule();
    if (rule == null) {
      return;
    }
    // The result is not used; shouldShow already records the show and runs the action.
    shouldShow(rule);
  }

  private void trackEvents(List<TrackingEvent> events) {
    if (events == null || events.isEmpty()) {
      return;
    }
    for (TrackingEvent event : events) {
      eventBus.track(event);
    }
  }

  private RelativeLayout.LayoutParams createLayoutParams() {
    Display display = activity.getWindowManager().getDefaultDisplay();
    int adWidth = adConfig.getWidth();

    int screenWidth = display.getWidth();
    // Sizes are configured in dp; a missing or non-positive size, or one larger than the screen
    // after conversion to pixels, becomes -1 (MATCH_PARENT). E.g. a width that converts to 640 px
    // on a 1080 px screen is kept, while one that converts to 1200 px becomes -1.
    if (adWidth <= 0 || (adWidth = Navigator2.dpToPx(adWidth, activity)) > screenWidth) {
      adWidth = -1;
    }

    int adHeight = adConfig.getHeight();
    int screeHeight = display.getHeight();
    if (adHeight <= 0 || (adHeight = Navigator2.dpToPx(adHeight, activity)) > screeHeight) {
      adHeight = -1;
    }

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(adWidth, adHeight);
    params.addRule(14, -1);
    params.addRule(15, -1);
    return params;
  }

  private View createAdView() {
    Intent intent = activity.getIntent();
    String adUnit = IntentHelper.getAdUnit(intent);
    // Without an ad unit the activity is finished, and an empty view is returned so the caller
    // still has a view to set.
    if (adUnit == null) {
      activity.finish();
      return new View(activity);
    }
    adView = loadAdView(adUnit);
    adView.setListener(adListener);
    View rendered = adView.render(AdType.INTERSTITIAL, adUnit, new AdView2.Builder().setAdParams(adConfig.getAdParams()));
    return rendered;
  }

  private void showCloseButton() {
    container.setCloseEnabled(true);
  }

  private void hideCloseButton() {
    container.setCloseEnabled(false);
  }

  /**
   * Restores showCount and notifies the listener of the show before reading the config; a missing
   * data bundle returns without building a layout, while a bundle without a config finishes the
   * activity.
   */
  public void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      showCount = savedInstanceState.getInt("aavc_CkCC3G3Dcxtc2r4dkIPQ", 0);
    }
    Intent intent = activity.getIntent();
    adId = intent.getIntExtra("aavc_otZMuRlffpTHI9DsaLyI", -1);
    listenerRef = ListenerRegistry.get(adId);
    if (listenerRef != null) {
      listenerRef.onShown();
    }
    Bundle data = intent.getBundleExtra("aavc_ErxnKj29FTEftqiKIRwb");
    if (data == null) {
      return;
    }
    adConfig = (AdConfig2) data.getParcelable("aavc_fagZVUC6pOQOxaw-VwpVy2");
    if (adConfig == null) {
      activity.finish();
      return;
    }
    applyWindowBackground();
    // Window features are requested before setContentView below, as Android requires.
    activity.requestWindowFeature(1);
    activity.getWindow().addFlags(1024);
    trackEvents(adConfig.getTrackingEvents());
    View content = buildLayout();
    activity.setContentView(content);
  }

  public void onSaveInstanceState(Bundle outState) {
    outState.putInt("aavc_CkCC3G3Dcxtc2r4dkIPQ", showCount);
  }

  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    container.removeAllViews();
    // The listener is told of destruction, then released so it is not notified again.
    if (listenerRef != null) {
      listenerRef.onDestroyed();
    }
    listenerRef = null;
  }

  public void onResume() {
    container.resume();
    if (adView != null) {
      adView.resume();
    }
  }

  private View buildLayout() {
    // The ad view is created before the container; createAdView also sets this.adView, which the
    // back handler and setAdView below read.
    View adView = createAdView();
    container = new AdContainer(activity);
    container.setListener(new AdContainer.Listener() {
      @Override
      public final void onClose() {
        activity.finish();
      }

      @Override
      public final boolean onBackPressed() {
        if (backHandled) {
          return false;
        }

        AdView2 adView = InterstitialController.this.adView;
        if (adView != null) {
          adView.handleBack();
          backHandled = true;
          return true;
        } else {
          return false;
        }
      }
    });
    RelativeLayout.LayoutParams layoutParams = createLayoutParams();
    adView.setLayoutParams(layoutParams);
    container.addAdView(adView, layoutParams);
    AdContent content = getAdContent();
    container.setContent(content);
    AnimationType animationType = adConfig.getAnimation();
    applyAnimation(container, animationType);
    // Passes the AdView2 itself, while addAdView above took its rendered View.
    container.setAdView(this.adView);
    ViewHelper.prepare(container);
    return container;
  }

  private AdView2.Listener adListener = new AdView2.Listener() {
    @Override
    public final void onViewReady(View view) {
    }

    @Override
    public final void onCloseRequested() {
      activity.finish();
    }

    @Override
    public final void onUseCustomClose(boolean enable) {
      // When the ad uses a custom close, the container's close is disabled; otherwise it is
      // enabled.
      if (enable) {
        hideCloseButton();
      } else {
        showCloseButton();
      }
    }

    @Override
    public final void onInteraction() {
      if (listenerRef != null) {
        listenerRef.onInteraction();
      }
      // Each interaction is reported to the listener and then may run the content rule's action,
      // subject to showCount.
      tryShowAd();
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onCompleted() {
      if (listenerRef != null) {
        listenerRef.onCompleted();
      }
      activity.finish();
    }
  };
}
