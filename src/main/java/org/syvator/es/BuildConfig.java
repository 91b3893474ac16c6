package org.syvator.es;

public final class BuildConfig {
}
