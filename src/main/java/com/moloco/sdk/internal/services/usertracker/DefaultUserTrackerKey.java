/*
 * Supplies a user tracker key by sending each getKey call to StringHelpers.randomUuidChecked. The
 * class has no instance fields, so it stores no key between calls.
 */
package com.moloco.sdk.internal.services.usertracker;

import androidx.compose.runtime.internal.StabilityInferred;

import lib.page.core.StringHelpers;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DefaultUserTrackerKey implements UserTrackerKeyProvider {
    public static final int stabilityVersion = 0;

    @Override
    @NotNull
    public String getKey() {
        return StringHelpers.randomUuidChecked("toString(...)");
    }
}
