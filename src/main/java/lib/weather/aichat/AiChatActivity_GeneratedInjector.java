/*
 * Empty entry-point interface installed in Hilt's ActivityComponent; Hilt_AiChatActivity casts the
 * activity's component to this type during inject.
 */
package lib.weather.aichat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiChatActivity_GeneratedInjector {
}
