package lib.weather.aichat.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for HistoryFragment, installed in the application-wide SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = HistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface HistoryFragment_GeneratedInjector {
}
