/* Stand-in for the Moloco SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.moloco.sdk.publisher.privacy;

/** Privacy flags the app sets before ads initialize; the stand-in only keeps them. */
public final class MolocoPrivacy {
    private static PrivacySettings settings;

    private MolocoPrivacy() {
    }

    public static void setPrivacy(PrivacySettings privacySettings) {
        settings = privacySettings;
    }

    public static PrivacySettings getPrivacy() {
        return settings;
    }

    public static final class PrivacySettings {
        public final Boolean isUserConsent;
        public final Boolean isAgeRestrictedUser;
        public final Boolean isDoNotSell;

        public PrivacySettings(Boolean isUserConsent, Boolean isAgeRestrictedUser, Boolean isDoNotSell) {
            this.isUserConsent = isUserConsent;
            this.isAgeRestrictedUser = isAgeRestrictedUser;
            this.isDoNotSell = isDoNotSell;
        }
    }
}
