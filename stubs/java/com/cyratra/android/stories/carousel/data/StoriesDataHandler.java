// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.stories.carousel.data;

public class StoriesDataHandler {
}
