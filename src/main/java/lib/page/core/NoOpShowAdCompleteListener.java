/*
 * Listener that ignores the ad-complete callback, for callers needing no follow-up.
 */
package lib.page.core;

class NoOpShowAdCompleteListener implements BaseApplication2.OnShowAdCompleteListener {
    @Override
    public void onAdComplete() {
    }
}
