/*
 * Click listener that hands the clicked View and the stored IABNavigationBar to one of eight
 * static IABNavigationBar handlers, chosen by a kind fixed at construction. Kinds 0 to 6 each have
 * their own handler, and any other kind, negatives included, calls c.
 */
package lib.page.core;

import android.view.View;

import com.kakao.adfit.common.inappbrowser.widget.IABNavigationBar;

public final class NavigationBarClick implements View.OnClickListener 
{
	// Selects which navigation bar button handler runs.
	public final int kind;
	public final IABNavigationBar navigationBar;

	public NavigationBarClick(IABNavigationBar iABNavigationBar, int i) {
		this.kind = i;
		this.navigationBar = iABNavigationBar;
	}

	@Override
	public final void onClick(View view) {
		// Each case returns at once, so exactly one handler runs per click.
		switch (this.kind) {
			case 0: {

				IABNavigationBar.e(this.navigationBar, view);
				return;
			}
			case 1: {

				IABNavigationBar.g(this.navigationBar, view);
				return;
			}
			case 2: {

				IABNavigationBar.b(this.navigationBar, view);
				return;
			}
			case 3: {

				IABNavigationBar.a(this.navigationBar, view);
				return;
			}
			case 4: {

				IABNavigationBar.h(this.navigationBar, view);
				return;
			}
			case 5: {
				IABNavigationBar.d(this.navigationBar, view);
				return;
			}
			case 6: {
				IABNavigationBar.f(this.navigationBar, view);
				return;
			}
			default: {
				IABNavigationBar.c(this.navigationBar, view);
				return;
			}
		}
	}

}
