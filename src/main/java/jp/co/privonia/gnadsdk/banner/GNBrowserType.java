package jp.co.privonia.gnadsdk.banner;

/**
 * Where a banner click opens: b is the id the ad server's "browser_type" sends.
 */
public enum GNBrowserType {
    INTERNAL(1),
    EXTERNAL(2);

    public final int b;

    GNBrowserType(int id) {
        this.b = id;
    }
}
