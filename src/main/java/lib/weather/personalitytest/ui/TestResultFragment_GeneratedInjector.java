/*
 * Declares a Hilt entry point installed in FragmentComponent. A component cast to this type calls
 * injectTestResultFragment to fill a TestResultFragment's injected members.
 */
package lib.weather.personalitytest.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestResultFragment_GeneratedInjector {
  void injectTestResultFragment(TestResultFragment testResultFragment);
}
