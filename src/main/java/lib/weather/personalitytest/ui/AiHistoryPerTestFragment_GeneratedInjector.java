/*
 * Hilt entry point installed in the fragment component; its single inject method receives an
 * AiHistoryPerTestFragment so Hilt can fill in that fragment's injected members before use.
 */
package lib.weather.personalitytest.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiHistoryPerTestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiHistoryPerTestFragment_GeneratedInjector {
  void injectAiHistoryPerTestFragment(AiHistoryPerTestFragment aiHistoryPerTestFragment);
}
