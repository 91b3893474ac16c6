/*
 * Runnable with two jobs on a bridge object: kind 0 reads five capability flags from the bridge's
 * ad data, logs them and sends them to its web content through a setSupports script call; any
 * other kind destroys the bridge's field a and clears it.
 */
package lib.page.core;

import com.mmc.common.MzLog;
import com.mmc.man.data.AdData;

public final class MraidSupportRunnable implements Runnable {
    public final int kind;
    public final com.fenravan.sdk.h.s bridge;

    public MraidSupportRunnable(com.fenravan.sdk.h.s bridge, int i) {
        this.kind = i;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // Kind 0 breaks out so the reporting code after the switch runs; other kinds return from
        // inside the switch and never reach it.
        switch (this.kind) {
            case 0:
                break;
            default:
                com.fenravan.sdk.h.s webBridge = this.bridge;
                webBridge.a.destroy();
                // Clearing the field drops the bridge's reference to the destroyed object.
                webBridge.a = null;
                return;
        }
        com.fenravan.sdk.h.s webBridge = this.bridge;
        AdData adData = webBridge.j;
        // Each flag is "false" only when the getter returns exactly "0"; any other value, null
        // included, yields "true". For example getSms() returning "1" gives "true".
        String str = "0".equals(adData.getSms()) ? "false" : "true";
        String str2 = "0".equals(adData.getTel()) ? "false" : "true";
        StringBuilder sb = new StringBuilder("tel : ");
        sb.append(str2);
        sb.append(", ");
        sb.append("calendar : ");
        String str3 = "0".equals(adData.getCalendar()) ? "false" : "true";
        sb.append(str3);
        sb.append(", ");
        sb.append("storePicture : ");
        String str4 = "0".equals(adData.getStorePicture()) ? "false" : "true";
        sb.append(str4);
        sb.append(", ");
        sb.append("inlineVideo : ");
        String str5 = "0".equals(adData.getInlineVideo()) ? "false" : "true";
        sb.append(str5);
        sb.append(" ");
        MzLog.d("mraid Support = {sms : " + str + ", " + sb.toString() + "}");
        // The script receives the five flags in the same order the log prints them: sms, tel,
        // calendar, storePicture, inlineVideo.
        webBridge.d.javascriptCall(webBridge.e, webBridge.a, "setSupports", str, str2, str3, str4, str5);
    }
}
