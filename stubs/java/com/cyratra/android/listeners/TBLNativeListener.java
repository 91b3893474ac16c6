// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// Callbacks of a native unit; onItemClick returns true to let the SDK open the item.
package com.cyratra.android.listeners;

public abstract class TBLNativeListener {
    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic,
                               String customData) {
        return true;
    }
}
