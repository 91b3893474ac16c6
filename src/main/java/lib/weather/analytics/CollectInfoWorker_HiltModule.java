/*
 * Empty Hilt module installed in the singleton component and marked as originating from
 * CollectInfoWorker; it declares no bindings of its own.
 */
package lib.weather.analytics;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CollectInfoWorker.class
)
public interface CollectInfoWorker_HiltModule {
}
