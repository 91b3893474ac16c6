// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.global_components.advertisingid;

public class TBLAdvertisingIdInfo {
}
