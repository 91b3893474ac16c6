/*
 * Binds the views of the fragment_answer_briefing layout to typed, named fields so calling code
 * reaches each view without its own findViewById lookups. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both routes end
 * in bind, which looks up every required child by its resource id and builds the immutable holder
 * only if all are found. A single missing id stops the lookup and raises a NullPointerException
 * naming that id. getRoot then gives back the root ConstraintLayout so the caller can place it in
 * the view hierarchy.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.ui.AIBriefingFabView;
import lib.weather.R;
import lib.weather.widget.SpriteSheetView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * one binding always refers to one fixed inflated tree; to get fresh views a caller must inflate
 * again and take a new binding.
 */
public final class FragmentAnswerBriefingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the supplied root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom widget type from lib.weather.widget; the lookup in bind assigns the found view to
   * this type, so the layout must declare this class or a subclass under anim_ssv.
   */
  @NonNull
  public final SpriteSheetView animSsv;

  @NonNull
  public final LinearLayout badgeScore;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout briefingCalendarEvents;

  @NonNull
  public final TextView briefingCalendarLabel;

  @NonNull
  public final LinearLayout briefingCalendarPermission;

  @NonNull
  public final TextView briefingClothingContent;

  @NonNull
  public final LinearLayout briefingClothingTabs;

  @NonNull
  public final TextView briefingHourlyFlow;

  @NonNull
  public final TextView briefingNewsFromAi;

  @NonNull
  public final LinearLayout briefingNewsHeader;

  @NonNull
  public final LinearLayout briefingNewsList;

  @NonNull
  public final LinearLayout briefingNewsSection;

  @NonNull
  public final TextView briefingPageIndicator;

  @NonNull
  public final ImageView briefingPageNext;

  @NonNull
  public final ImageView briefingPagePrev;

  @NonNull
  public final LinearLayout briefingPagingBar;

  @NonNull
  public final TextView briefingScore;

  @NonNull
  public final TextView briefingScoreDesc;

  @NonNull
  public final TextView briefingWeatherSummary;

  @NonNull
  public final ImageView btnAi;

  @NonNull
  public final TextView btnBriefingCalendarPermission;

  @NonNull
  public final LinearLayout btnBriefingDownload;

  @NonNull
  public final LinearLayout btnBriefingShare;

  /**
   * Declared as a TextView although its name reads like a button, so click listeners attach to a
   * text view here.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnJob;

  @NonNull
  public final TextView btnMale;

  /**
   * Typed as the custom AIBriefingFabView from lib.page.core.ui, so the layout entry
   * btn_news_briefing must be that class or a subclass of it.
   */
  @NonNull
  public final AIBriefingFabView btnNewsBriefing;

  @NonNull
  public final TextView btnSave;

  /**
   * A ConstraintLayout rather than a button widget; any click handling for this control attaches
   * to the whole container.
   */
  @NonNull
  public final ConstraintLayout btnTimeSetting;

  @NonNull
  public final LinearLayout captureArea;

  @NonNull
  public final LinearLayout cardClothing;

  @NonNull
  public final LinearLayout cardHourly;

  /**
   * The only CardView in the binding; its bind lookup would throw ClassCastException if the layout
   * declared a different class under card_main.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout cardWeather;

  /**
   * The binding keeps no copy of entered text; reading or clearing the birthday and nickname input
   * always goes through these EditText instances.
   */
  @NonNull
  public final EditText editBirthday;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final LinearLayout fieldImageButtons;

  @NonNull
  public final ConstraintLayout fieldJob;

  @NonNull
  public final LinearLayout fieldLoading;

  @NonNull
  public final ConstraintLayout fieldUserCustom;

  @NonNull
  public final ConstraintLayout fieldUserInfo;

  @NonNull
  public final ConstraintLayout fieldUserInfoInput;

  @NonNull
  public final ImageView iconAlarm;

  @NonNull
  public final ImageView iconTimeSetting;

  @NonNull
  public final ImageView imgEditUserInfo;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelJob;

  @NonNull
  public final TextView labelNickname;

  @NonNull
  public final TextView labelUserCustom;

  @NonNull
  public final TextView labelUserInput;

  /**
   * A Lottie animation view, so loading playback is driven through the Lottie API on this
   * reference rather than through the binding.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * The NestedScrollView wrapping the scrolling content; scroll position lives in this view, not
   * in the binding.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tabFemale;

  @NonNull
  public final TextView tabMale;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textReset;

  /**
   * Despite the text prefix in its name this is an ImageView, so callers set an image on it, not a
   * string.
   */
  @NonNull
  public final ImageView textScoreEmoji;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserInfo;

  @NonNull
  public final ConstraintLayout topField;

  @NonNull
  public final TextView txtTime;

  /**
   * This field and the five after it are the score badge views; they sit after txtTime in the
   * field list, the constructor parameters, the assignments and the bind lookups alike, so the
   * order in all four places still matches.
   */
  @NonNull
  public final LinearLayout scoreBadgeBox;

  @NonNull
  public final LinearLayout scoreBadgeContent;

  @NonNull
  public final ImageView imgScoreIcon;

  @NonNull
  public final ImageView imgScoreBadge;

  @NonNull
  public final TextView phraseScoreText;

  @NonNull
  public final TextView textScoreBadge;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments still compiles but wires a field to the wrong view; when adding a view, keep the
   * field, this parameter, its assignment and its bind lookup in the same relative order.
   */
  private FragmentAnswerBriefingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpriteSheetView animSsv, @NonNull LinearLayout badgeScore,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout briefingCalendarEvents,
      @NonNull TextView briefingCalendarLabel, @NonNull LinearLayout briefingCalendarPermission,
      @NonNull TextView briefingClothingContent, @NonNull LinearLayout briefingClothingTabs,
      @NonNull TextView briefingHourlyFlow, @NonNull TextView briefingNewsFromAi,
      @NonNull LinearLayout briefingNewsHeader, @NonNull LinearLayout briefingNewsList,
      @NonNull LinearLayout briefingNewsSection, @NonNull TextView briefingPageIndicator,
      @NonNull ImageView briefingPageNext, @NonNull ImageView briefingPagePrev,
      @NonNull LinearLayout briefingPagingBar, @NonNull TextView briefingScore,
      @NonNull TextView briefingScoreDesc, @NonNull TextView briefingWeatherSummary,
      @NonNull ImageView btnAi, @NonNull TextView btnBriefingCalendarPermission,
      @NonNull LinearLayout btnBriefingDownload, @NonNull LinearLayout btnBriefingShare,
      @NonNull TextView btnClose, @NonNull TextView btnFemale, @NonNull TextView btnJob,
      @NonNull TextView btnMale, @NonNull AIBriefingFabView btnNewsBriefing,
      @NonNull TextView btnSave, @NonNull ConstraintLayout btnTimeSetting,
      @NonNull LinearLayout captureArea, @NonNull LinearLayout cardClothing,
      @NonNull LinearLayout cardHourly, @NonNull CardView cardMain,
      @NonNull LinearLayout cardWeather, @NonNull EditText editBirthday,
      @NonNull EditText editNickname, @NonNull LinearLayout fieldImageButtons,
      @NonNull ConstraintLayout fieldJob, @NonNull LinearLayout fieldLoading,
      @NonNull ConstraintLayout fieldUserCustom, @NonNull ConstraintLayout fieldUserInfo,
      @NonNull ConstraintLayout fieldUserInfoInput, @NonNull ImageView iconAlarm,
      @NonNull ImageView iconTimeSetting, @NonNull ImageView imgEditUserInfo,
      @NonNull TextView labelBirthday, @NonNull TextView labelGender, @NonNull TextView labelJob,
      @NonNull TextView labelNickname, @NonNull TextView labelUserCustom,
      @NonNull TextView labelUserInput, @NonNull LottieAnimationView lottieLoading,
      @NonNull NestedScrollView scroll, @NonNull TextView tabFemale, @NonNull TextView tabMale,
      @NonNull TextView textLocation, @NonNull TextView textReset,
      @NonNull ImageView textScoreEmoji, @NonNull TextView textTitle,
      @NonNull TextView textUserInfo, @NonNull ConstraintLayout topField, @NonNull TextView txtTime,
      @NonNull LinearLayout scoreBadgeBox, @NonNull LinearLayout scoreBadgeContent, @NonNull ImageView imgScoreIcon, @NonNull ImageView imgScoreBadge, @NonNull TextView phraseScoreText, @NonNull TextView textScoreBadge) {
    // Plain reference copies with no checks; bind has already rejected every null before this
    // runs, which is what makes the NonNull annotations hold.
    this.rootView = rootView;
    this.animSsv = animSsv;
    this.badgeScore = badgeScore;
    this.bottomBar = bottomBar;
    this.briefingCalendarEvents = briefingCalendarEvents;
    this.briefingCalendarLabel = briefingCalendarLabel;
    this.briefingCalendarPermission = briefingCalendarPermission;
    this.briefingClothingContent = briefingClothingContent;
    this.briefingClothingTabs = briefingClothingTabs;
    this.briefingHourlyFlow = briefingHourlyFlow;
    this.briefingNewsFromAi = briefingNewsFromAi;
    this.briefingNewsHeader = briefingNewsHeader;
    this.briefingNewsList = briefingNewsList;
    this.briefingNewsSection = briefingNewsSection;
    this.briefingPageIndicator = briefingPageIndicator;
    this.briefingPageNext = briefingPageNext;
    this.briefingPagePrev = briefingPagePrev;
    this.briefingPagingBar = briefingPagingBar;
    this.briefingScore = briefingScore;
    this.briefingScoreDesc = briefingScoreDesc;
    this.briefingWeatherSummary = briefingWeatherSummary;
    this.btnAi = btnAi;
    this.btnBriefingCalendarPermission = btnBriefingCalendarPermission;
    this.btnBriefingDownload = btnBriefingDownload;
    this.btnBriefingShare = btnBriefingShare;
    this.btnClose = btnClose;
    this.btnFemale = btnFemale;
    this.btnJob = btnJob;
    this.btnMale = btnMale;
    this.btnNewsBriefing = btnNewsBriefing;
    this.btnSave = btnSave;
    this.btnTimeSetting = btnTimeSetting;
    this.captureArea = captureArea;
    this.cardClothing = cardClothing;
    this.cardHourly = cardHourly;
    this.cardMain = cardMain;
    this.cardWeather = cardWeather;
    this.editBirthday = editBirthday;
    this.editNickname = editNickname;
    this.fieldImageButtons = fieldImageButtons;
    this.fieldJob = fieldJob;
    this.fieldLoading = fieldLoading;
    this.fieldUserCustom = fieldUserCustom;
    this.fieldUserInfo = fieldUserInfo;
    this.fieldUserInfoInput = fieldUserInfoInput;
    this.iconAlarm = iconAlarm;
    this.iconTimeSetting = iconTimeSetting;
    this.imgEditUserInfo = imgEditUserInfo;
    this.labelBirthday = labelBirthday;
    this.labelGender = labelGender;
    this.labelJob = labelJob;
    this.labelNickname = labelNickname;
    this.labelUserCustom = labelUserCustom;
    this.labelUserInput = labelUserInput;
    this.lottieLoading = lottieLoading;
    this.scroll = scroll;
    this.tabFemale = tabFemale;
    this.tabMale = tabMale;
    this.textLocation = textLocation;
    this.textReset = textReset;
    this.textScoreEmoji = textScoreEmoji;
    this.textTitle = textTitle;
    this.textUserInfo = textUserInfo;
    this.topField = topField;
    this.txtTime = txtTime;
    this.scoreBadgeBox = scoreBadgeBox;
    this.scoreBadgeContent = scoreBadgeContent;
    this.imgScoreIcon = imgScoreIcon;
    this.imgScoreBadge = imgScoreBadge;
    this.phraseScoreText = phraseScoreText;
    this.textScoreBadge = textScoreBadge;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, so it is the view the caller adds to a
   * parent or returns as the fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params
   * generated from a container.
   */
  @NonNull
  public static FragmentAnswerBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the null parent from ever
    // reaching parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the code calls parent.addView
   * on it directly.
   */
  @NonNull
  public static FragmentAnswerBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false even when a parent is given; passing the
    // parent still lets LayoutInflater build the root's layout params from it, while attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_answer_briefing, parent, false);
    // Attaching only after inflation means inflate returns the inflated root itself rather than
    // the parent, so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same id checks, so a layout missing a view fails here
    // at inflation time.
    return bind(root);
  }

  /**
   * The given view must be the layout's root ConstraintLayout with all required children present;
   * the method either returns a complete binding or throws, it never returns null.
   */
  @NonNull
  public static FragmentAnswerBriefingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after a
    // break, where the error message is built from it.
    int id;
    // A labeled block used as a single exit point: any missing view breaks out to the error code
    // below, and the block otherwise ends by returning, so the code after it only runs on failure.
    missingId: {
      // Each id is stored before its lookup so that, at a break, id holds exactly the view that
      // was not found.
      id = R.id.anim_ssv;
      // findChildViewById is generic, so the assignment casts the result to the declared type; a
      // view of another class under this id fails with ClassCastException rather than with the
      // missing-id error.
      SpriteSheetView animSsv = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id was found; the check sequence stops at the first
      // such id, so later missing ids are not reported in the same failure.
      if (animSsv == null) {
        break missingId;
      }

      id = R.id.badge_score;
      LinearLayout badgeScore = ViewBindings.findChildViewById(rootView, id);
      if (badgeScore == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.briefing_calendar_events;
      LinearLayout briefingCalendarEvents = ViewBindings.findChildViewById(rootView, id);
      if (briefingCalendarEvents == null) {
        break missingId;
      }

      id = R.id.briefing_calendar_label;
      TextView briefingCalendarLabel = ViewBindings.findChildViewById(rootView, id);
      if (briefingCalendarLabel == null) {
        break missingId;
      }

      id = R.id.briefing_calendar_permission;
      LinearLayout briefingCalendarPermission = ViewBindings.findChildViewById(rootView, id);
      if (briefingCalendarPermission == null) {
        break missingId;
      }

      id = R.id.briefing_clothing_content;
      TextView briefingClothingContent = ViewBindings.findChildViewById(rootView, id);
      if (briefingClothingContent == null) {
        break missingId;
      }

      id = R.id.briefing_clothing_tabs;
      LinearLayout briefingClothingTabs = ViewBindings.findChildViewById(rootView, id);
      if (briefingClothingTabs == null) {
        break missingId;
      }

      id = R.id.briefing_hourly_flow;
      TextView briefingHourlyFlow = ViewBindings.findChildViewById(rootView, id);
      if (briefingHourlyFlow == null) {
        break missingId;
      }

      id = R.id.briefing_news_from_ai;
      TextView briefingNewsFromAi = ViewBindings.findChildViewById(rootView, id);
      if (briefingNewsFromAi == null) {
        break missingId;
      }

      id = R.id.briefing_news_header;
      LinearLayout briefingNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (briefingNewsHeader == null) {
        break missingId;
      }

      id = R.id.briefing_news_list;
      LinearLayout briefingNewsList = ViewBindings.findChildViewById(rootView, id);
      if (briefingNewsList == null) {
        break missingId;
      }

      id = R.id.briefing_news_section;
      LinearLayout briefingNewsSection = ViewBindings.findChildViewById(rootView, id);
      if (briefingNewsSection == null) {
        break missingId;
      }

      id = R.id.briefing_page_indicator;
      TextView briefingPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (briefingPageIndicator == null) {
        break missingId;
      }

      id = R.id.briefing_page_next;
      ImageView briefingPageNext = ViewBindings.findChildViewById(rootView, id);
      if (briefingPageNext == null) {
        break missingId;
      }

      id = R.id.briefing_page_prev;
      ImageView briefingPagePrev = ViewBindings.findChildViewById(rootView, id);
      if (briefingPagePrev == null) {
        break missingId;
      }

      id = R.id.briefing_paging_bar;
      LinearLayout briefingPagingBar = ViewBindings.findChildViewById(rootView, id);
      if (briefingPagingBar == null) {
        break missingId;
      }

      id = R.id.briefing_score;
      TextView briefingScore = ViewBindings.findChildViewById(rootView, id);
      if (briefingScore == null) {
        break missingId;
      }

      id = R.id.briefing_score_desc;
      TextView briefingScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (briefingScoreDesc == null) {
        break missingId;
      }

      id = R.id.briefing_weather_summary;
      TextView briefingWeatherSummary = ViewBindings.findChildViewById(rootView, id);
      if (briefingWeatherSummary == null) {
        break missingId;
      }

      id = R.id.btn_ai;
      ImageView btnAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.btn_briefing_calendar_permission;
      TextView btnBriefingCalendarPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnBriefingCalendarPermission == null) {
        break missingId;
      }

      id = R.id.btn_briefing_download;
      LinearLayout btnBriefingDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnBriefingDownload == null) {
        break missingId;
      }

      id = R.id.btn_briefing_share;
      LinearLayout btnBriefingShare = ViewBindings.findChildViewById(rootView, id);
      if (btnBriefingShare == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_female;
      TextView btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_job;
      TextView btnJob = ViewBindings.findChildViewById(rootView, id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btn_male;
      TextView btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      // The same lookup works for the custom AIBriefingFabView type; a mismatch between the
      // layout's class and this type throws at this assignment.
      id = R.id.btn_news_briefing;
      AIBriefingFabView btnNewsBriefing = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsBriefing == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_time_setting;
      ConstraintLayout btnTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeSetting == null) {
        break missingId;
      }

      id = R.id.capture_area;
      LinearLayout captureArea = ViewBindings.findChildViewById(rootView, id);
      if (captureArea == null) {
        break missingId;
      }

      id = R.id.card_clothing;
      LinearLayout cardClothing = ViewBindings.findChildViewById(rootView, id);
      if (cardClothing == null) {
        break missingId;
      }

      id = R.id.card_hourly;
      LinearLayout cardHourly = ViewBindings.findChildViewById(rootView, id);
      if (cardHourly == null) {
        break missingId;
      }

      // Like every lookup in this block, this one has no optional path: if card_main is absent
      // from the layout, binding fails even though nothing else depends on it.
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.card_weather;
      LinearLayout cardWeather = ViewBindings.findChildViewById(rootView, id);
      if (cardWeather == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      EditText editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.field_image_buttons;
      LinearLayout fieldImageButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldImageButtons == null) {
        break missingId;
      }

      id = R.id.field_job;
      ConstraintLayout fieldJob = ViewBindings.findChildViewById(rootView, id);
      if (fieldJob == null) {
        break missingId;
      }

      id = R.id.field_loading;
      LinearLayout fieldLoading = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoading == null) {
        break missingId;
      }

      id = R.id.field_user_custom;
      ConstraintLayout fieldUserCustom = ViewBindings.findChildViewById(rootView, id);
      if (fieldUserCustom == null) {
        break missingId;
      }

      id = R.id.field_user_info;
      ConstraintLayout fieldUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldUserInfo == null) {
        break missingId;
      }

      id = R.id.field_user_info_input;
      ConstraintLayout fieldUserInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (fieldUserInfoInput == null) {
        break missingId;
      }

      id = R.id.icon_alarm;
      ImageView iconAlarm = ViewBindings.findChildViewById(rootView, id);
      if (iconAlarm == null) {
        break missingId;
      }

      id = R.id.icon_time_setting;
      ImageView iconTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconTimeSetting == null) {
        break missingId;
      }

      id = R.id.img_edit_user_info;
      ImageView imgEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUserInfo == null) {
        break missingId;
      }

      id = R.id.label_birthday;
      TextView labelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.label_gender;
      TextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.label_job;
      TextView labelJob = ViewBindings.findChildViewById(rootView, id);
      if (labelJob == null) {
        break missingId;
      }

      id = R.id.label_nickname;
      TextView labelNickname = ViewBindings.findChildViewById(rootView, id);
      if (labelNickname == null) {
        break missingId;
      }

      id = R.id.label_user_custom;
      TextView labelUserCustom = ViewBindings.findChildViewById(rootView, id);
      if (labelUserCustom == null) {
        break missingId;
      }

      id = R.id.label_user_input;
      TextView labelUserInput = ViewBindings.findChildViewById(rootView, id);
      if (labelUserInput == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tab_female;
      TextView tabFemale = ViewBindings.findChildViewById(rootView, id);
      if (tabFemale == null) {
        break missingId;
      }

      id = R.id.tab_male;
      TextView tabMale = ViewBindings.findChildViewById(rootView, id);
      if (tabMale == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_reset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      // Looked up as an ImageView, matching its field type; reusing text_score_emoji for a
      // TextView in the layout would make this assignment throw.
      id = R.id.text_score_emoji;
      ImageView textScoreEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textScoreEmoji == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user_info;
      TextView textUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (textUserInfo == null) {
        break missingId;
      }

      id = R.id.top_field;
      ConstraintLayout topField = ViewBindings.findChildViewById(rootView, id);
      if (topField == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The score badge lookups run last, so if any of these ids is missing, all earlier views
      // have already been found and the error names the first absent badge view.
      id = R.id.score_badge_box;
      LinearLayout scoreBadgeBox = ViewBindings.findChildViewById(rootView, id);
      if (scoreBadgeBox == null) {
        break missingId;
      }

      id = R.id.score_badge_content;
      LinearLayout scoreBadgeContent = ViewBindings.findChildViewById(rootView, id);
      if (scoreBadgeContent == null) {
        break missingId;
      }

      id = R.id.img_score_icon;
      ImageView imgScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreIcon == null) {
        break missingId;
      }

      id = R.id.img_score_badge;
      ImageView imgScoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreBadge == null) {
        break missingId;
      }

      id = R.id.phrase_score_text;
      TextView phraseScoreText = ViewBindings.findChildViewById(rootView, id);
      if (phraseScoreText == null) {
        break missingId;
      }

      // The final required check; passing it means every local is non-null and the constructor
      // below receives no nulls.
      id = R.id.text_score_badge;
      TextView textScoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (textScoreBadge == null) {
        break missingId;
      }

      // The cast needs the supplied root itself to be a ConstraintLayout; passing any other view
      // class throws ClassCastException here, after all lookups succeeded.
      return new FragmentAnswerBriefingBinding((ConstraintLayout) rootView, animSsv, badgeScore,
          bottomBar, briefingCalendarEvents, briefingCalendarLabel, briefingCalendarPermission,
          briefingClothingContent, briefingClothingTabs, briefingHourlyFlow, briefingNewsFromAi,
          briefingNewsHeader, briefingNewsList, briefingNewsSection, briefingPageIndicator,
          briefingPageNext, briefingPagePrev, briefingPagingBar, briefingScore, briefingScoreDesc,
          briefingWeatherSummary, btnAi, btnBriefingCalendarPermission, btnBriefingDownload,
          btnBriefingShare, btnClose, btnFemale, btnJob, btnMale, btnNewsBriefing, btnSave,
          btnTimeSetting, captureArea, cardClothing, cardHourly, cardMain, cardWeather, editBirthday,
          editNickname, fieldImageButtons, fieldJob, fieldLoading, fieldUserCustom, fieldUserInfo,
          fieldUserInfoInput, iconAlarm, iconTimeSetting, imgEditUserInfo, labelBirthday, labelGender,
          labelJob, labelNickname, labelUserCustom, labelUserInput, lottieLoading, scroll, tabFemale,
          tabMale, textLocation, textReset, textScoreEmoji, textTitle, textUserInfo, topField,
          txtTime, scoreBadgeBox, scoreBadgeContent, imgScoreIcon, imgScoreBadge, phraseScoreText, textScoreBadge);
    }
    // Runs only after a break, turning the stored numeric id into its resource name in the
    // package:type/entry form; for example, if anim_ssv is found but badge_score is not, id still
    // holds R.id.badge_score at the break, so the message names badge_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, so callers never need
    // a null check on the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
