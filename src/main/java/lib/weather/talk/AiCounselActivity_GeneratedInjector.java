/*
 * Declares the Hilt entry point in ActivityComponent. Hilt_AiCounselActivity.inject casts its
 * component to this type and calls injectAiCounselActivity to inject the activity.
 */
package lib.weather.talk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiCounselActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiCounselActivity_GeneratedInjector {
  void injectAiCounselActivity(AiCounselActivity aiCounselActivity);
}
