/*
 * Hilt entry point installed in the fragment component; its single inject method receives an
 * AiHistoryFragment so Hilt can fill in that fragment's injected members.
 */
package lib.weather.personalitytest.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiHistoryFragment_GeneratedInjector {
  void injectAiHistoryFragment(AiHistoryFragment aiHistoryFragment);
}
