package lib.weather;

public final class BuildConfig {
}
