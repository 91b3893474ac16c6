/*
 * Routes SharedPreferences change callbacks to one of eight static handlers on the
 * SystemDataSource$...$1 classes, chosen by the caseId fixed at construction. Each handler
 * receives the data source, the producer scope, the preferences and the changed key, so one
 * listener class serves several preference-backed streams; SystemFlowSupplier removes the listener
 * again.
 */
package lib.weather.talk.data.system;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards preference changes to the flow selected by caseId.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Selector: 0 checked shared question, 1 custom response, 2 selected style, 3 AI counsel, 4
   * commentary button, 5 prior question, 6 user job.
   */
  public final int caseId;

  public final SystemDataSource dataSource;

  public final ProducerScope producerScope;

  public PreferenceChangeListener(SystemDataSource dataSource, ProducerScope producerScope, int caseId) {
    this.caseId = caseId;
    this.dataSource = dataSource;
    this.producerScope = producerScope;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    switch (caseId) {
      case 0:
        SystemDataSource$getCheckedSharedQuestion$1.handleKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
      case 1:
        SystemDataSource$getReceiveCustomResponse$1.handleKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
      case 2:
        SystemDataSource$getSelectedStyle$1.handleKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
      case 3:
        SystemDataSource$getShowAiCounsel$1.handleKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
      case 4:
        SystemDataSource$getShowCommentaryButton$1.notifyIfCommentaryKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
      case 5:
        SystemDataSource$getShowPriorQuestion$1.notifyIfPriorQuestionKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
      // Here 6 means user job, while SystemFlowSupplier uses 6 for the user-information flow and 7
      // for user job, so the ids for one stream differ between the two classes.
      case 6:
        SystemDataSource$getUserJob$1.notifyIfUserJobKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
      // Any other value, negatives included, reaches the profile URL handler.
      default:
        SystemDataSource$getUserProfileUrl$1.notifyIfUserPhotoUrlKeyChanged(this.dataSource, this.producerScope, sharedPreferences, key);
        break;
    }
  }
}
