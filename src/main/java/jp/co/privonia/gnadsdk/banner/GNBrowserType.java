package jp.co.privonia.gnadsdk.banner;

/**
 * Where a banner click opens: id is the one the ad server's "browser_type" sends.
 */
public enum GNBrowserType {
    INTERNAL(1),
    EXTERNAL(2);

    public final int id;

    GNBrowserType(int id) {
        this.id = id;
    }
}
