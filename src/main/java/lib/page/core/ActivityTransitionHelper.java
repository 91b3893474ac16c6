/*
 * Wraps single Android platform calls behind static methods: overriding an activity's close or
 * open transition, allowing background activity starts on ActivityOptions, creating builders for
 * web source and web trigger registration, and setting two options on a topics request builder.
 * The methods share no state. Each makes exactly one platform call with the arguments it receives.
 */
package lib.page.core;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.net.Uri;

import java.util.List;

public abstract class ActivityTransitionHelper {
    /**
     * Passes 0 for the enter animation, the exit animation and the background colour, so the close
     * transition override names no animation resource.
     */
    public static void hideActivityTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0, 0);
    }
    public static void noOpOne() { }
    /**
     * Returns whatever the platform setter returns, after setting the pending-intent background
     * start mode to allowed on the options passed in.
     */
    public static ActivityOptions setBackgroundActivityStartMode(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
    /**
     * Uses the same zero arguments as hideActivityTransition, but for the open transition.
     */
    public static void showActivityTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0, 0);
    }
    public static void noOpTwo() { }
    public static void noOpThree() { }
    public static WebSourceParams.Builder createWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }
    /**
     * The list is a raw List, so element types are not checked here; the platform builder receives
     * it as given.
     */
    public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationBuilder(List sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
    
    public static WebTriggerParams.Builder createWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    public static WebTriggerRegistrationRequest.Builder createWebTriggerRegistrationBuilder(List triggerParams, Uri destinationUri) {
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destinationUri);
    }
    /**
     * Mutates the caller's builder and returns nothing, so the caller must keep that builder and
     * build the request from it.
     */
    public static void setTopicsAdsSdkName(GetTopicsRequest.Builder builder, String adsSdkName) {
        builder.setAdsSdkName(adsSdkName);
    }
    /**
     * Always passes true; this method cannot turn observation recording off.
     */
    public static void recordTopicsObservation(GetTopicsRequest.Builder builder) {
        builder.setShouldRecordObservation(true);
    }
}
