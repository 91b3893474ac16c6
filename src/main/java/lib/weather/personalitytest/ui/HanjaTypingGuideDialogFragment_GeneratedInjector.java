/*
 * Hilt entry point installed in the fragment component; its single inject method receives a
 * HanjaTypingGuideDialogFragment so Hilt can fill in that dialog fragment's injected members
 * before use.
 */
package lib.weather.personalitytest.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HanjaTypingGuideDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HanjaTypingGuideDialogFragment_GeneratedInjector {
  void injectHanjaTypingGuideDialogFragment(HanjaTypingGuideDialogFragment hanjaTypingGuideDialogFragment);
}
