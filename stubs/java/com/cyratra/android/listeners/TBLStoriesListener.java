// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.listeners;

public abstract class TBLStoriesListener extends TBLClassicListener {
}
