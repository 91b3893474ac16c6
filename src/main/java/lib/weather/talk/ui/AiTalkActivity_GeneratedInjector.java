/*
 * Declares the entry point through which the activity component injects an AiTalkActivity;
 * Hilt_AiTalkActivity casts its component to this type and calls it once.
 */
package lib.weather.talk.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated */
@OriginatingElement(
    topLevelClass = AiTalkActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AiTalkActivity_GeneratedInjector {
  void injectAiTalkActivity(AiTalkActivity aiTalkActivity);
}
