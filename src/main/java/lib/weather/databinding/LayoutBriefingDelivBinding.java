/*
 * Holds typed references to the views of the layout_briefing_deliv layout so callers can reach
 * them without repeated ID lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each child by resource ID in a fixed order and either
 * builds the holder or throws, naming the first ID it could not find. Every field is assigned once
 * in the private constructor and never reassigned, so a binding stays tied to the single view tree
 * it was built from. The layout's root must be a LinearLayout, because bind casts it to one.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * An instance exists only after every required view was found, so none of its public view fields
 * is null.
 */
public final class LayoutBriefingDelivBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as briefingDelivRoot, because bind passes the same
   * cast rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Not looked up by ID like the other fields; bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout briefingDelivRoot;

  @NonNull
  public final TextView briefingHourlyFlow;

  @NonNull
  public final TextView briefingNewsLabel;

  @NonNull
  public final LinearLayout briefingNewsList;

  @NonNull
  public final CardView briefingProfileCard;

  @NonNull
  public final TextView briefingProfileDone;

  @NonNull
  public final LinearLayout briefingProfileEmpty;

  @NonNull
  public final TextView briefingScore;

  @NonNull
  public final TextView briefingScoreDesc;

  @NonNull
  public final TextView briefingScoreLabel;

  @NonNull
  public final TextView briefingWeatherSummary;

  @NonNull
  public final TextView btnBriefingCalendarPermission;

  @NonNull
  public final LinearLayout btnBriefingDownload;

  @NonNull
  public final TextView btnBriefingProfile;

  @NonNull
  public final LinearLayout btnBriefingShare;

  @NonNull
  public final TextView tabFemale;

  @NonNull
  public final TextView tabMale;

  /**
   * Private, so bind is the only way to obtain an instance, and its checks run before any field is
   * set.
   */
  private LayoutBriefingDelivBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout briefingCalendarEvents, @NonNull TextView briefingCalendarLabel,
      @NonNull LinearLayout briefingCalendarPermission,
      @NonNull TextView briefingClothingContent, @NonNull LinearLayout briefingClothingTabs,
      @NonNull LinearLayout briefingDelivRoot, @NonNull TextView briefingHourlyFlow,
      @NonNull TextView briefingNewsLabel, @NonNull LinearLayout briefingNewsList,
      @NonNull CardView briefingProfileCard, @NonNull TextView briefingProfileDone,
      @NonNull LinearLayout briefingProfileEmpty, @NonNull TextView briefingScore,
      @NonNull TextView briefingScoreDesc, @NonNull TextView briefingScoreLabel,
      @NonNull TextView briefingWeatherSummary,
      @NonNull TextView btnBriefingCalendarPermission,
      @NonNull LinearLayout btnBriefingDownload, @NonNull TextView btnBriefingProfile,
      @NonNull LinearLayout btnBriefingShare, @NonNull TextView tabFemale,
      @NonNull TextView tabMale) {
    this.rootView = rootView;
    this.briefingCalendarEvents = briefingCalendarEvents;
    this.briefingCalendarLabel = briefingCalendarLabel;
    this.briefingCalendarPermission = briefingCalendarPermission;
    this.briefingClothingContent = briefingClothingContent;
    this.briefingClothingTabs = briefingClothingTabs;
    this.briefingDelivRoot = briefingDelivRoot;
    this.briefingHourlyFlow = briefingHourlyFlow;
    this.briefingNewsLabel = briefingNewsLabel;
    this.briefingNewsList = briefingNewsList;
    this.briefingProfileCard = briefingProfileCard;
    this.briefingProfileDone = briefingProfileDone;
    this.briefingProfileEmpty = briefingProfileEmpty;
    this.briefingScore = briefingScore;
    this.briefingScoreDesc = briefingScoreDesc;
    this.briefingScoreLabel = briefingScoreLabel;
    this.briefingWeatherSummary = briefingWeatherSummary;
    this.btnBriefingCalendarPermission = btnBriefingCalendarPermission;
    this.btnBriefingDownload = btnBriefingDownload;
    this.btnBriefingProfile = btnBriefingProfile;
    this.btnBriefingShare = btnBriefingShare;
    this.tabFemale = tabFemale;
    this.tabMale = tabMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container; the caller
   * gets a detached tree to add wherever it likes.
   */
  @NonNull
  public static LayoutBriefingDelivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBriefingDelivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the layout's own root when it attaches, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.layout_briefing_deliv, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBriefingDelivBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being searched, so after a break the message below names exactly the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end; full success
    // returns from inside it, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.briefing_calendar_events;
      // The search runs inside rootView's children, not rootView itself. The lookup order decides
      // which ID is reported when several views are missing: the earliest one in this sequence
      // wins.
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

      // Raises a ClassCastException here, before the remaining lookups run, if the layout's root
      // is not a LinearLayout.
      LinearLayout briefingDelivRoot = (LinearLayout) rootView;

      id = R.id.briefing_hourly_flow;
      TextView briefingHourlyFlow = ViewBindings.findChildViewById(rootView, id);
      if (briefingHourlyFlow == null) {
        break missingId;
      }

      id = R.id.briefing_news_label;
      TextView briefingNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (briefingNewsLabel == null) {
        break missingId;
      }

      id = R.id.briefing_news_list;
      LinearLayout briefingNewsList = ViewBindings.findChildViewById(rootView, id);
      if (briefingNewsList == null) {
        break missingId;
      }

      id = R.id.briefing_profile_card;
      CardView briefingProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (briefingProfileCard == null) {
        break missingId;
      }

      id = R.id.briefing_profile_done;
      TextView briefingProfileDone = ViewBindings.findChildViewById(rootView, id);
      if (briefingProfileDone == null) {
        break missingId;
      }

      id = R.id.briefing_profile_empty;
      LinearLayout briefingProfileEmpty = ViewBindings.findChildViewById(rootView, id);
      if (briefingProfileEmpty == null) {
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

      id = R.id.briefing_score_label;
      TextView briefingScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (briefingScoreLabel == null) {
        break missingId;
      }

      id = R.id.briefing_weather_summary;
      TextView briefingWeatherSummary = ViewBindings.findChildViewById(rootView, id);
      if (briefingWeatherSummary == null) {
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

      id = R.id.btn_briefing_profile;
      TextView btnBriefingProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBriefingProfile == null) {
        break missingId;
      }

      id = R.id.btn_briefing_share;
      LinearLayout btnBriefingShare = ViewBindings.findChildViewById(rootView, id);
      if (btnBriefingShare == null) {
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

      // Casts rootView a second time; it is the same object already stored as briefingDelivRoot.
      return new LayoutBriefingDelivBinding((LinearLayout) rootView, briefingCalendarEvents,
          briefingCalendarLabel, briefingCalendarPermission, briefingClothingContent,
          briefingClothingTabs, briefingDelivRoot, briefingHourlyFlow, briefingNewsLabel,
          briefingNewsList, briefingProfileCard, briefingProfileDone, briefingProfileEmpty,
          briefingScore, briefingScoreDesc, briefingScoreLabel, briefingWeatherSummary,
          btnBriefingCalendarPermission, btnBriefingDownload, btnBriefingProfile,
          btnBriefingShare, tabFemale, tabMale);
    }
    // Converts the numeric ID into its full resource name, package prefix included, so a missing
    // tab_male yields a message ending in "id/tab_male" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a custom type, so callers catching missing
    // views must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
