// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// Callbacks of a classic unit; onItemClick returns true to let the SDK open the item.
package com.cyratra.android.listeners;

public abstract class TBLClassicListener {
    public void onAdReceiveSuccess() {}

    public void onAdReceiveFail(String error) {}

    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic,
                               String customData) {
        return true;
    }

    public void onTaboolaWidgetOnTop() {}

    public void onResize(int height) {}
}
