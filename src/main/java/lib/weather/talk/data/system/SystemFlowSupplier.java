/*
 * A no-argument Kotlin function that, when invoked, removes a registered listener from the stored
 * SharedPreferences through the unregister helper picked by caseId. It pairs with
 * PreferenceChangeListener and UserInformationChangeListener: caseId selects both the helper and
 * the concrete class the stored listener is cast to.
 */
package lib.weather.talk.data.system;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Unregisters the listener of the flow selected by caseId.
 */
public final class SystemFlowSupplier implements Function0 {

  public final int caseId;

  public final SharedPreferences preferences;
  /**
   * Held as the interface type; invoke casts it to the class the chosen case expects, so a
   * listener that does not match its caseId throws ClassCastException.
   */
  public final SharedPreferences.OnSharedPreferenceChangeListener listener;


  public SystemFlowSupplier(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener, int caseId) {

    this.caseId = caseId;

    this.preferences = preferences;
    this.listener = listener;
  }

  @Override
  public final Object invoke() {

      switch (caseId) {

        case 0:
          return SystemDataSource$getCheckedSharedQuestion$1.unregisterListener(preferences, (PreferenceChangeListener) listener);
        case 1:
          return SystemDataSource$getReceiveCustomResponse$1.unregisterListener(preferences, (PreferenceChangeListener) listener);
        case 2:
          return SystemDataSource$getSelectedStyle$1.unregisterListener(preferences, (PreferenceChangeListener) listener);
        case 3:
          return SystemDataSource$getShowAiCounsel$1.unregisterListener(preferences, (PreferenceChangeListener) listener);
        case 4:
          return SystemDataSource$getShowCommentaryButton$1.unregisterCommentaryListener(preferences, (PreferenceChangeListener) listener);
        case 5:
          return SystemDataSource$getShowPriorQuestion$1.unregisterPriorQuestionListener(preferences, (PreferenceChangeListener) listener);
        case 6:
          // Only case 6 expects a UserInformationChangeListener; every other case expects a
          // PreferenceChangeListener.
          return SystemDataSource$getUserInformationFlow$1.unregisterUserInformationListener(preferences, (UserInformationChangeListener) listener);
        case 7:
          return SystemDataSource$getUserJob$1.unregisterUserJobListener(preferences, (PreferenceChangeListener) listener);
        // Values outside 0 to 7 unregister the profile URL listener.
        default :
          return SystemDataSource$getUserProfileUrl$1.unregisterUserPhotoUrlListener(preferences, (PreferenceChangeListener) listener);
      }
  }
}
