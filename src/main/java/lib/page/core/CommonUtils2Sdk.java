package lib.page.core;

import android.app.ActivityManager;
import android.os.Parcel;
import android.widget.RelativeLayout;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.recaptcha.internal.zzln;
import com.ironsource.sdk.utils.Logger;
import java.util.List;

// Members of CommonUtils2 that call obfuscated internals of Play services measurement, UMP consent and reCAPTCHA that no served version has; kept out of the build.
public abstract class CommonUtils2Sdk {
    /**
     * The list is read only after zzh.zza has run with it. An index out of range throws
     * IndexOutOfBoundsException.
     */
    public static Object getListItem(zzbk entry, int objectNumber, List destination, int index) {
        zzh.zza(entry.name(), objectNumber, destination);
        return destination.get(index);
    }

    /**
     * These three helpers add the library value for fieldNumber to the two other counts. No range
     * check is made here.
     */
    public static int sizeOfMeasurementField(int fieldNumber, int measurement, int field) {
        return zzlm.zzz(fieldNumber) + measurement + field;
    }

    public static int sizeOfRecaptchaField(int fieldNumber, int value, int hash) {
        return zzln.zzA(fieldNumber) + value + hash;
    }

    public static int sizeOfConsentField(int fieldNumber, int fieldValue, int result) {
        return zzpv.zzC(fieldNumber) + fieldValue + result;
    }
}
