// Stand-in for the ExelBid SDK's mediation network type (the SDK is not served by any registry).
package com.altelin.exelbid.lib.ads.mediation;

public enum MediationType {
    EXELBID, ADFIT, DT;

    /** The type named by a server answer, or null for an unknown name. */
    public static MediationType of(String name) {
        for (MediationType t : values()) {
            if (t.name().equalsIgnoreCase(name)) return t;
        }
        return null;
    }
}
