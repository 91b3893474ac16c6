// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.tblnative;

public class TBLRequestData {
    private int recCount = 1;
    private boolean available = true;

    public TBLRequestData setRecCount(int recCount) {
        this.recCount = recCount;
        return this;
    }

    public int getRecCount() {
        return recCount;
    }

    public TBLRequestData setAvailable(boolean available) {
        this.available = available;
        return this;
    }

    public boolean isAvailable() {
        return available;
    }
}
