package jp.co.privonia.gnadsdk.banner;

/**
 * Declares no methods, so implementing it needs no code.
 */
interface GNAdLoadEventListener {
    /** A banner load failed. */
    void onLoadFailed();
}
