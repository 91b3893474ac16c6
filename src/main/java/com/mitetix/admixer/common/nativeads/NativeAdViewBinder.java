/*
 * Holds a nested Builder type that declares no members of its own.
 */
package com.mitetix.admixer.common.nativeads;

public class NativeAdViewBinder {
    public static class Builder {
    }
}
