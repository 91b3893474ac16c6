/*
 * Reads device and app details on demand from the stored Context: the app label and version name,
 * the operator's country and network codes, the data network type, the carrier name and the
 * default display size. No other state is kept. The string getters report failures through
 * StringHelpers and return a fallback value instead of throwing.
 */
package com.fenravan.sdk.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.net.URLEncoder;
import java.util.Locale;

import com.fenravan.sdk.common.Browser;
import lib.page.core.StringHelpers;

public final class DeviceInfo2
{
    public final Context context;

    public DeviceInfo2 ( Context context )
    {
        this.context = context;
    }

    public final String getAppName ()
    {
        String appName = "";
        Context context = this.context;
        try
        {
            // If the lookup throws, appName stays empty, so the encoding of an empty string is
            // returned rather than "-".
            appName = (String) context.getPackageManager ().getApplicationLabel ( context.getPackageManager ().getApplicationInfo ( context.getPackageName (), 8192 ) );
        }
        catch ( Exception e )
        {
            StringHelpers.reportException ( e, "getAppName : " );
        }
        return Browser.encode ( appName.trim () );
    }

    // kind: 0 = MCC, 1 = MNC, 2 = data network type
    public final String getTeleInfo ( int kind )
    {
        try
        {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService ( "phone" );
            // The operator string is the MCC followed by the MNC, so "12345" gives "123" for kind
            // 0 and "45" for kind 1. An empty value yields "-" for every kind.
            String networkOperator = telephonyManager.getNetworkOperator ();
            if ( !TextUtils.isEmpty ( networkOperator ) )
            {
                if ( kind == 0 )
                    return networkOperator.substring ( 0, 3 );
                if ( kind == 1 )
                    return networkOperator.substring ( 3 );
                // Kind 2 needs API level 25 or higher. On older releases, and for any other kind,
                // the method falls through to "-".
                if ( kind == 2 && Build.VERSION.SDK_INT > 24 )
                    return String.valueOf ( telephonyManager.getDataNetworkType () );
            }
            return "-";
        }
        catch ( Exception e )
        {
            StringHelpers.reportException ( e, "paramInfo getTeleInfo : " );
            return "-";
        }
    }

    public final String getCarrierName ()
    {
        try
        {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService ( "phone" );
            if ( telephonyManager != null )
            {
                String networkOperatorName = telephonyManager.getNetworkOperatorName ();
                if ( networkOperatorName != null && networkOperatorName.length () > 0 )
                {
                    // Spaces are removed and letters upper-cased in the default locale before
                    // EUC-KR URL encoding, so "My Net" becomes "MYNET". An encoding failure lands
                    // in the catch and yields "-".
                    return URLEncoder.encode ( networkOperatorName.replaceAll ( " ", "" ).toUpperCase ( Locale.getDefault () ), "EUC-KR" );
                }
            }
            return "-";
        }
        catch ( Exception e )
        {
            StringHelpers.reportException ( e, "paramInfo getCarrier : " );
            return "-";
        }
    }

    public final long[] getScreenSize ()
    {
        // Index 0 holds the width and index 1 the height in pixels. Both stay 0 when there is no
        // default display.
        long[] screensize = new long[2];
        screensize[0] = 0;
        screensize[1] = 0;
        Display display = ((WindowManager) this.context.getSystemService ( "window" )).getDefaultDisplay ();
        if ( display != null )
        {
            screensize[0] = display.getWidth ();
            screensize[1] = display.getHeight ();
        }
        return screensize;
    }

    public final String getVersionName ()
    {
        Context context = this.context;
        try
        {
            // A missing package or any other exception gives "-". Otherwise the manifest's
            // versionName is returned unchanged.
            return context.getPackageManager ().getPackageInfo ( context.getPackageName (), 0 ).versionName;
        }
        catch ( Exception e )
        {
            StringHelpers.reportException ( e, "getVersionName : " );
            return "-";
        }
    }
}
