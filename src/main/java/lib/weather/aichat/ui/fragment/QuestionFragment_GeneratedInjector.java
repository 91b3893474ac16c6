package lib.weather.aichat.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for QuestionFragment, installed in the application-wide SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = QuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface QuestionFragment_GeneratedInjector {
}
