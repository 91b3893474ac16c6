/*
 * Enumerates ad interaction and playback events; each constant carries a string equal to its own
 * name, and toString returns that string.
 */
package com.mitetix.admixer.ads;

public enum AdEvent {
    CLICK("CLICK"),
    CLOSE("CLOSE"),
    LEFT_CLICK("LEFT_CLICK"),
    RIGHT_CLICK("RIGHT_CLICK"),
    DISPLAYED("DISPLAYED"),
    COMPLETION("COMPLETION"),
    SKIPPED("SKIPPED");

    public final String value;

    private AdEvent(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.value);
        return sb.toString();
    }
}
