package com.lorrera.VastParser.adsplay.vast.model;

/** The VAST 2-4 linear tracking events the player reports. */
public enum TRACKING_EVENTS_TYPE {
    creativeView, start, firstQuartile, midpoint, thirdQuartile, complete, mute, unmute, pause, rewind, resume,
    fullscreen, exitFullscreen, expand, collapse, acceptInvitation, close, skip, progress
}
