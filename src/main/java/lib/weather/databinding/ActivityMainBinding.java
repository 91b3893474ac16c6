/*
 * Binds the views of the activity_main layout to typed, public final fields and carries one
 * bindable WeatherTalk value that the layout's binding expressions can read. Each static factory
 * either inflates R.layout.activity_main or wraps a view that has already been inflated. All of
 * them end in ViewDataBinding's inflateInternal or bind helpers, using DataBindingUtil's default
 * component unless a component is passed in. The class is abstract, so a subclass must implement
 * setData. That subclass calls the constructor with every view already resolved, and the fields
 * are set once there and never reassigned. The data value is written through setData and read back
 * through getData.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.ui.AIBriefingFabView;
import lib.page.core.ui.BorderTraceAnimationView;
import lib.page.core.widget.WormIndicatorView;
import lib.weather.R;
import lib.weather.talk.data.model.WeatherTalk;
import lib.weather.utils.KenBurnsImageViewer;
import lib.weather.widget.ControllableScrollView;
import lib.weather.widget.SpriteSheetView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * This is a binding object of type ContainerBannerBinding, not a View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final View bgOverlay;

  @NonNull
  public final View bgTutorial1;

  @NonNull
  public final View bgTutorial2;

  @NonNull
  public final View bgTutorial3;

  @NonNull
  public final RealtimeBlurView blurUnlock;

  @NonNull
  public final BorderTraceAnimationView borderTraceAnimation;

  @NonNull
  public final LinearLayout btnCalendarPermission;

  @NonNull
  public final ImageView btnSlideDown;

  @NonNull
  public final TextView btnTooltipAction1;

  @NonNull
  public final TextView btnTooltipAction3;

  @NonNull
  public final TextView btnTutorial2Action;

  @NonNull
  public final FrameLayout btnUnlock;

  @NonNull
  public final ImageView bubbleCaret;

  @NonNull
  public final ConstraintLayout bubbleLocationPermission;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final ImageButton buttonAI;

  @NonNull
  public final LinearLayout calendarEventsContainer;

  /**
   * A ViewPager2 holds its pages through an adapter set elsewhere, so this field exposes only the
   * pager itself.
   */
  @NonNull
  public final ViewPager2 containerWeather;

  @NonNull
  public final ImageView dropIcon;

  @NonNull
  public final AIBriefingFabView fabBriefing;

  @NonNull
  public final LinearLayout fieldAiContent;

  /**
   * Another nested binding, LayoutWeatherTalkAiPlusBinding, held in the same way as adView. Its
   * views are reached through that binding rather than through fields on this class.
   */
  @NonNull
  public final LayoutWeatherTalkAiPlusBinding fieldAiTextAnimation;

  @NonNull
  public final ConstraintLayout fieldBottomRow;

  @NonNull
  public final LinearLayout fieldCalendar;

  @NonNull
  public final LinearLayout fieldCalendarPermission;

  @NonNull
  public final ConstraintLayout fieldContent;

  @NonNull
  public final LinearLayout fieldExpand;

  @NonNull
  public final ConstraintLayout fieldImgCharacter;

  @NonNull
  public final ConstraintLayout fieldNewTutorial;

  @NonNull
  public final FrameLayout fieldPigeon;

  /**
   * Nested binding of type LayoutWeatherRestrictBannerBinding. Like the other two binding-typed
   * fields, it is assigned once in the constructor.
   */
  @NonNull
  public final LayoutWeatherRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final ConstraintLayout fieldTalk;

  @NonNull
  public final View fieldWeatherLocation;

  @NonNull
  public final ConstraintLayout fieldWeatherTalk;

  @NonNull
  public final View fieldWeatherTalkEndView;

  @NonNull
  public final ConstraintLayout fieldWeatherTalkTutorial1;

  @NonNull
  public final ConstraintLayout fieldWeatherTalkTutorial2;

  @NonNull
  public final ConstraintLayout fieldWeatherTalkTutorial3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RealtimeBlurView imgBlur;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgNoGps;

  @NonNull
  public final ImageView imgPigeon;

  @NonNull
  public final View imgPigeonRedDot;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTalkCharacter;

  @NonNull
  public final ImageView imgTalkTutorial01Arrow;

  @NonNull
  public final ImageView imgTalkTutorial02Arrow;

  @NonNull
  public final ImageView imgTalkTutorial03Arrow;

  @NonNull
  public final ImageView imgThemeBackground;

  @NonNull
  public final ImageView imgUnlockIcon;

  @NonNull
  public final ConstraintLayout infoBar;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView locationGuide1;

  @NonNull
  public final ImageView locationGuidePointer;

  @NonNull
  public final LottieAnimationView lottieContentTalk;

  @NonNull
  public final LottieAnimationView lottieTalkBottomPurse;

  @NonNull
  public final WormIndicatorView pagingDotIndicator;

  @NonNull
  public final LottieAnimationView refreshAnimation;

  @NonNull
  public final RelativeLayout refreshGuideLayout;

  @NonNull
  public final KenBurnsImageViewer rootBackground;

  @NonNull
  public final TextView settingGuide1;

  @NonNull
  public final ImageView settingGuidePointer;

  @NonNull
  public final SpriteSheetView ssvTalkCharacter;

  @NonNull
  public final ControllableScrollView talkScrollView;

  @NonNull
  public final AppCompatTextView textCalendarPermission;

  @NonNull
  public final TextView textCharacterName;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final AppCompatTextView textExtra;

  @NonNull
  public final TextView textTooltipMessage1;

  @NonNull
  public final TextView textTooltipMessage2;

  @NonNull
  public final TextView textTooltipMessage3;

  @NonNull
  public final TextView textTutorialIndex;

  @NonNull
  public final TextView textTutorialIndex2;

  @NonNull
  public final TextView textTutorialIndex3;

  @NonNull
  public final TextView textUnlock;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView toolbarAmpm;

  /**
   * TextClock is the Android widget that reformats and refreshes its own displayed time, so
   * nothing in this class has to update it.
   */
  @NonNull
  public final TextClock toolbarClock;

  @NonNull
  public final TextView toolbarDate;

  @NonNull
  public final TextView txtNewTutorial;

  @NonNull
  public final View unlockDim;

  @NonNull
  public final Spinner weatherSpinner;

  @NonNull
  public final Spinner weatherSpinnerTime;

  @Bindable
  protected WeatherTalk mData;

  /**
   * Each parameter after _localFieldCount maps one-to-one onto the field of the same name. The
   * subclass must pass them in exactly this order, because adjacent parameters share types (many
   * TextView, ImageView and ConstraintLayout in a row) and a swap would still compile while wiring
   * the wrong view to a field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, TextView areaName, View bgOverlay,
      View bgTutorial1, View bgTutorial2, View bgTutorial3, RealtimeBlurView blurUnlock,
      BorderTraceAnimationView borderTraceAnimation, LinearLayout btnCalendarPermission,
      ImageView btnSlideDown, TextView btnTooltipAction1, TextView btnTooltipAction3,
      TextView btnTutorial2Action, FrameLayout btnUnlock, ImageView bubbleCaret,
      ConstraintLayout bubbleLocationPermission, TextView bubbleText, ImageButton buttonAI,
      LinearLayout calendarEventsContainer, ViewPager2 containerWeather, ImageView dropIcon,
      AIBriefingFabView fabBriefing, LinearLayout fieldAiContent,
      LayoutWeatherTalkAiPlusBinding fieldAiTextAnimation, ConstraintLayout fieldBottomRow,
      LinearLayout fieldCalendar, LinearLayout fieldCalendarPermission,
      ConstraintLayout fieldContent, LinearLayout fieldExpand, ConstraintLayout fieldImgCharacter,
      ConstraintLayout fieldNewTutorial, FrameLayout fieldPigeon,
      LayoutWeatherRestrictBannerBinding fieldRestrictMode, ConstraintLayout fieldRoot,
      ConstraintLayout fieldTalk, View fieldWeatherLocation, ConstraintLayout fieldWeatherTalk,
      View fieldWeatherTalkEndView, ConstraintLayout fieldWeatherTalkTutorial1,
      ConstraintLayout fieldWeatherTalkTutorial2, ConstraintLayout fieldWeatherTalkTutorial3,
      ImageView imgBackground, RealtimeBlurView imgBlur, ImageView imgExpand, ImageView imgNoGps,
      ImageView imgPigeon, View imgPigeonRedDot, ImageView imgSetting, ImageView imgTalkCharacter,
      ImageView imgTalkTutorial01Arrow, ImageView imgTalkTutorial02Arrow,
      ImageView imgTalkTutorial03Arrow, ImageView imgThemeBackground, ImageView imgUnlockIcon,
      ConstraintLayout infoBar, ConstraintLayout layoutBottom, TextView locationGuide1,
      ImageView locationGuidePointer, LottieAnimationView lottieContentTalk,
      LottieAnimationView lottieTalkBottomPurse, WormIndicatorView pagingDotIndicator,
      LottieAnimationView refreshAnimation, RelativeLayout refreshGuideLayout,
      KenBurnsImageViewer rootBackground, TextView settingGuide1, ImageView settingGuidePointer,
      SpriteSheetView ssvTalkCharacter, ControllableScrollView talkScrollView,
      AppCompatTextView textCalendarPermission, TextView textCharacterName,
      AppCompatTextView textContent, TextView textExpand, AppCompatTextView textExtra,
      TextView textTooltipMessage1, TextView textTooltipMessage2, TextView textTooltipMessage3,
      TextView textTutorialIndex, TextView textTutorialIndex2, TextView textTutorialIndex3,
      TextView textUnlock, ConstraintLayout toolBar, TextView toolbarAmpm, TextClock toolbarClock,
      TextView toolbarDate, TextView txtNewTutorial, View unlockDim, Spinner weatherSpinner,
      Spinner weatherSpinnerTime) {
    // Java requires the superclass constructor to run first. _bindingComponent, _root and
    // _localFieldCount are passed on unchanged for ViewDataBinding to set up its root view and
    // field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no checks or copies. Every field is final, so this is the only point
    // where these view references are set.
    this.adLayout = adLayout;
    this.adView = adView;
    this.areaName = areaName;
    this.bgOverlay = bgOverlay;
    this.bgTutorial1 = bgTutorial1;
    this.bgTutorial2 = bgTutorial2;
    this.bgTutorial3 = bgTutorial3;
    this.blurUnlock = blurUnlock;
    this.borderTraceAnimation = borderTraceAnimation;
    this.btnCalendarPermission = btnCalendarPermission;
    this.btnSlideDown = btnSlideDown;
    this.btnTooltipAction1 = btnTooltipAction1;
    this.btnTooltipAction3 = btnTooltipAction3;
    this.btnTutorial2Action = btnTutorial2Action;
    this.btnUnlock = btnUnlock;
    this.bubbleCaret = bubbleCaret;
    this.bubbleLocationPermission = bubbleLocationPermission;
    this.bubbleText = bubbleText;
    this.buttonAI = buttonAI;
    this.calendarEventsContainer = calendarEventsContainer;
    this.containerWeather = containerWeather;
    this.dropIcon = dropIcon;
    this.fabBriefing = fabBriefing;
    this.fieldAiContent = fieldAiContent;
    this.fieldAiTextAnimation = fieldAiTextAnimation;
    this.fieldBottomRow = fieldBottomRow;
    this.fieldCalendar = fieldCalendar;
    this.fieldCalendarPermission = fieldCalendarPermission;
    this.fieldContent = fieldContent;
    this.fieldExpand = fieldExpand;
    this.fieldImgCharacter = fieldImgCharacter;
    this.fieldNewTutorial = fieldNewTutorial;
    this.fieldPigeon = fieldPigeon;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.fieldTalk = fieldTalk;
    this.fieldWeatherLocation = fieldWeatherLocation;
    this.fieldWeatherTalk = fieldWeatherTalk;
    this.fieldWeatherTalkEndView = fieldWeatherTalkEndView;
    this.fieldWeatherTalkTutorial1 = fieldWeatherTalkTutorial1;
    this.fieldWeatherTalkTutorial2 = fieldWeatherTalkTutorial2;
    this.fieldWeatherTalkTutorial3 = fieldWeatherTalkTutorial3;
    this.imgBackground = imgBackground;
    this.imgBlur = imgBlur;
    this.imgExpand = imgExpand;
    this.imgNoGps = imgNoGps;
    this.imgPigeon = imgPigeon;
    this.imgPigeonRedDot = imgPigeonRedDot;
    this.imgSetting = imgSetting;
    this.imgTalkCharacter = imgTalkCharacter;
    this.imgTalkTutorial01Arrow = imgTalkTutorial01Arrow;
    this.imgTalkTutorial02Arrow = imgTalkTutorial02Arrow;
    this.imgTalkTutorial03Arrow = imgTalkTutorial03Arrow;
    this.imgThemeBackground = imgThemeBackground;
    this.imgUnlockIcon = imgUnlockIcon;
    this.infoBar = infoBar;
    this.layoutBottom = layoutBottom;
    this.locationGuide1 = locationGuide1;
    this.locationGuidePointer = locationGuidePointer;
    this.lottieContentTalk = lottieContentTalk;
    this.lottieTalkBottomPurse = lottieTalkBottomPurse;
    this.pagingDotIndicator = pagingDotIndicator;
    this.refreshAnimation = refreshAnimation;
    this.refreshGuideLayout = refreshGuideLayout;
    this.rootBackground = rootBackground;
    this.settingGuide1 = settingGuide1;
    this.settingGuidePointer = settingGuidePointer;
    this.ssvTalkCharacter = ssvTalkCharacter;
    this.talkScrollView = talkScrollView;
    this.textCalendarPermission = textCalendarPermission;
    this.textCharacterName = textCharacterName;
    this.textContent = textContent;
    this.textExpand = textExpand;
    this.textExtra = textExtra;
    this.textTooltipMessage1 = textTooltipMessage1;
    this.textTooltipMessage2 = textTooltipMessage2;
    this.textTooltipMessage3 = textTooltipMessage3;
    this.textTutorialIndex = textTutorialIndex;
    this.textTutorialIndex2 = textTutorialIndex2;
    this.textTutorialIndex3 = textTutorialIndex3;
    this.textUnlock = textUnlock;
    this.toolBar = toolBar;
    this.toolbarAmpm = toolbarAmpm;
    this.toolbarClock = toolbarClock;
    this.toolbarDate = toolbarDate;
    this.txtNewTutorial = txtNewTutorial;
    this.unlockDim = unlockDim;
    this.weatherSpinner = weatherSpinner;
    this.weatherSpinnerTime = weatherSpinnerTime;
  }

  public abstract void setData(@Nullable WeatherTalk data);

  /**
   * Returns whatever mData currently holds. That is null before any setData call, and it is also
   * null after setData(null) if the subclass stores the value it receives.
   */
  @Nullable
  public WeatherTalk getData() {
    return mData;
  }

  /**
   * Uses the default component, then calls the four-argument overload. When attachToRoot is true,
   * the inflated hierarchy is added to root, which follows LayoutInflater's meaning for that flag.
   * When it is false, root is used only for layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The caller must place getRoot() into a window
   * or container itself, for example through an activity's setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component. That overload in turn passes
    // a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below. The layout id is fixed to
   * R.layout.activity_main, so this class can only inflate that one layout.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal gives the result as ActivityMainBinding
    // directly, so no cast is needed here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload but with the root fixed to null and attachToRoot fixed to
   * false, so the returned hierarchy has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component. The view is expected to be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind helper receives the activity_main layout id and returns a general
    // binding, which is then cast. The cast is only valid when the binding produced for that
    // layout is an ActivityMainBinding, which holds when the view comes from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
