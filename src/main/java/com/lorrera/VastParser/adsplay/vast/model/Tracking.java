/*
 * Holds one VAST tracking entry: its event type, a value string and an offset that setOffset
 * converts from a time string through VastTimeUtils. The public isTracked flag starts false, and
 * nothing in this class changes it.
 */
package com.lorrera.VastParser.adsplay.vast.model;

import com.lorrera.VastParser.adsplay.util.VastTimeUtils;

public class Tracking {

    private TRACKING_EVENTS_TYPE event;
    private String value;
    private long offset;

    public boolean isTracked = false;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Tracking [event=");
        builder.append(event);
        builder.append(", value=");
        builder.append(value);
        builder.append(", offset=");
        builder.append(offset);
        builder.append("]");
        return builder.toString();
    }

    public TRACKING_EVENTS_TYPE getEvent() {
        return event;
    }

    public long getOffset() {
        return offset;
    }

    public String getValue() {
        return value;
    }

    public void setEvent(TRACKING_EVENTS_TYPE event) {
        this.event = event;
    }

    /**
     * Only the converted number is kept, not the input string, so getOffset and toString both
     * report the converted value.
     */
    public void setOffset(String offset) {
        this.offset = VastTimeUtils.convertTimeStrToIntValue(offset);
    }

    public void setValue(String value) {
        this.value = value;
    }

}
