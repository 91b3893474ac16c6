/*
 * Hilt entry point installed in the fragment component; its single inject method receives an
 * OpenEndedFragment so Hilt can fill in that fragment's injected members.
 */
package lib.weather.personalitytest.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenEndedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenEndedFragment_GeneratedInjector {
  void injectOpenEndedFragment(OpenEndedFragment openEndedFragment);
}
