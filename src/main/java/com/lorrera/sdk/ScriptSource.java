/*
 * Builds complete HTML pages as Java strings, each of which pulls in an external ad script and
 * hands it configuration assembled from the arguments. Every builder is a static method with no
 * shared state, so pages can be built in any order; those that take a Context use it only to read
 * app or device values through CommonUtils. Argument values are spliced into JavaScript or CSS
 * text exactly as given, mostly inside quoted literals, so callers pass them already in the form
 * the page expects.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.os.Build;

import com.lorrera.manager.LogPrint;

public class ScriptSource {
    /**
     * unitId is emitted as scriptCode, and the parameter order (unitId, frameCode, width, height)
     * differs from the emitted order (scriptCode, width, height, frameCode); width and height stay
     * quoted strings, so "320" and "50" become width: '320' and height: '50'. The two counts under
     * settings are fixed and never come from the arguments.
     */
    public static String getMobonScript(String unitId, String frameCode, String width, String height) {
        // The external script tag comes before the inline block, and both are plain blocking
        // scripts, so the constructor the inline block calls is already defined when it runs.
        return new StringBuilder()
                .append("<!DOCTYPE html>\n")
                .append("<html>\n")
                .append("<head>\n")
                .append("  <meta charset='UTF-8'>\n")
                .append("  <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n")
                .append("</head>\n")
                .append("<body style='margin:0;padding:0;'>\n")
                .append("  <script src='https://img.mobon.net/js/common/HawkEyesMaker.js'></script>\n")
                .append("  <script>\n")
                .append("    new HawkEyes({\n")
                .append("      type: 'banner',\n")
                .append("      responsive: 'N',\n")
                .append("      platform: 'M',\n")
                .append("      scriptCode: '").append(unitId).append("',\n")
                .append("      width: '").append(width).append("',\n")
                .append("      height: '").append(height).append("',\n")
                .append("      frameCode: '").append(frameCode).append("',\n")
                .append("      settings: {\n")
                .append("        cntad: '3',\n")
                .append("        cntsr: '1'\n")
                .append("      }\n")
                .append("    });\n")
                .append("  </script>\n")
                .append("</body>\n")
                .append("</html>")
                .toString();
    }

    /**
     * AsIno is written without quotes, so it lands in the page as a raw JavaScript expression:
     * "12345" becomes acrossadx_ad_slot = 12345; while eAsIno is wrapped in double quotes and
     * always becomes a string. An empty AsIno leaves "acrossadx_ad_slot = ;", which does not
     * parse, so that inline block never runs.
     */
    public static String getAcrossScript(String AsIno, String eAsIno) {
        // The two globals are assigned before the external script tag, so they already exist when
        // that script executes; its protocol-relative src takes the scheme of the page's base URL.
        return new StringBuilder()
                .append("<!DOCTYPE html>\n")
                .append("<html>\n")
                .append("<head>\n")
                .append("    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n")
                .append("    <style>\n")
                .append("        body {\n")
                .append("            margin: 0;\n")
                .append("            padding: 0;\n")
                .append("        }\n")
                .append("        .div_mc_cabinet {\n")
                .append("            margin: -4px;\n")
                .append("        }\n")
                .append("    </style>\n")
                .append("</head>\n")
                .append("<body>\n")
                .append("    <script>\n")
                .append("        acrossadx_ad_slot = ").append(AsIno).append(";\n")
                .append("        acrossadx_ad_passback = \"").append(eAsIno).append("\";\n")
                .append("    </script>\n")
                .append("    <script src=\"//adf.acrosspf.com/js/acrossadx.js\"></script>\n")
                .append("</body>\n")
                .append("</html>")
                .toString();
    }

    /**
     * Only logs the first two arguments; the frame URL itself is assembled by JavaScript inside
     * the page when it loads, not in Java.
     */
    public static String getNhnToastScript(String adPage, String ToastAdAreaCode, String pageUrl, String adWidth, String adHeight) {
        LogPrint.d("unitId : " + adPage);
        LogPrint.d("ttx_ad_area_code : " + ToastAdAreaCode);

        // The body is a full-viewport flex box, so the fixed-size iframe is centered both ways. In
        // the query string area_code is appended as given, while pag, page_url and direct_url pass
        // through encodeURIComponent: a pageUrl of "a b&c" is sent as page_url=a%20b%26c. After
        // the iframe is attached, a second script carrying the same publisher code is appended to
        // head; everything runs inside an immediately invoked function, so its variables stay out
        // of the global scope.
        return new StringBuilder()
                .append("<!DOCTYPE html>\n")
                .append("<html>\n")
                .append("<head>\n")
                .append("  <meta name='viewport' content='width=device-width, initial-scale=1.0'/>\n")
                .append("  <style>\n")
                .append("    body {\n")
                .append("      margin: 0;\n")
                .append("      padding: 0;\n")
                .append("      display: flex;\n")
                .append("      justify-content: center;\n")
                .append("      align-items: center;\n")
                .append("      height: 100vh;\n")
                .append("    }\n")
                .append("  </style>\n")
                .append("</head>\n")
                .append("<body>\n")
                .append("  <div id='ad-container'></div>\n")
                .append("  <script type='text/javascript'>\n")
                .append("    (function() {\n")
                .append("      var ttx_pub_code = '1580939614';\n")
                .append("      var ttx_ad_area_code = '").append(ToastAdAreaCode).append("';\n")
                .append("      var ttx_ad_area_pag = '").append(adPage).append("';\n")
                .append("      var ttx_w = '").append(adWidth).append("';\n")
                .append("      var ttx_h = '").append(adHeight).append("';\n")
                .append("      var ttx_page_url = '").append(pageUrl).append("';\n")
                .append("      var ttx_direct_url = 'https://mobwithsdk/postback';\n")
                .append("      var adUrl = 'https://cdn.nhnace.com/libs/aceadlib.html';\n")
                .append("      adUrl += '?pub_code=' + ttx_pub_code;\n")
                .append("      adUrl += '&area_code=' + ttx_ad_area_code;\n")
                .append("      adUrl += '&pag=' + encodeURIComponent(ttx_ad_area_pag);\n")
                .append("      adUrl += '&page_url=' + encodeURIComponent(ttx_page_url);\n")
                .append("      adUrl += '&direct_url=' + encodeURIComponent(ttx_direct_url);\n")
                .append("      var iframe = document.createElement('iframe');\n")
                .append("      iframe.frameBorder = '0';\n")
                .append("      iframe.marginWidth = '0';\n")
                .append("      iframe.marginHeight = '0';\n")
                .append("      iframe.scrolling = 'no';\n")
                .append("      iframe.width = ttx_w;\n")
                .append("      iframe.height = ttx_h;\n")
                .append("      iframe.allowTransparency = true;\n")
                .append("      iframe.allow = 'browsing-topics; attribution-reporting';\n")
                .append("      iframe.style.cssText = 'margin:0 auto; overflow:hidden; display:block;';\n")
                .append("      iframe.src = adUrl;\n")
                .append("      document.getElementById('ad-container').appendChild(iframe);\n")
                .append("      var scriptElement = document.createElement('script');\n")
                .append("      scriptElement.type = 'text/javascript';\n")
                .append("      scriptElement.src = 'https://cdn.nhnace.com/libs/aceat.js?pub_code=' + ttx_pub_code;\n")
                .append("      document.head.appendChild(scriptElement);\n")
                .append("    })();\n")
                .append("  </script>\n")
                .append("</body>\n")
                .append("</html>")
                .toString();
    }

    /**
     * height_px must be a bare number because "px" is appended after it: "250" yields style
     * 'height:250px;'. The widget is told to fill 100% of that div in both directions, so
     * height_px alone fixes its height while its width follows the page. deviceId is whatever
     * CommonUtils.getAdid returns for context, written inside single quotes; context is used for
     * nothing else.
     */
    public static String getCoupangScript(Context context, String unitId, String height_px) {
        return new StringBuilder()
                .append("<!DOCTYPE html>\n")
                .append("<html>\n")
                .append("<head>\n")
                .append("<div style='height:")
                .append(height_px)
                .append("px;'>\n")
                .append("  <script src='https://ads-partners.telvilia.com/g.js'></script>\n")
                .append("  <script>\n")
                .append("    new PartnersCoupang.G({\n")
                .append("      id: 1,\n")
                .append("      width: '100%',\n")
                .append("      height: '100%',\n")
                .append("      bordered: false,\n")
                .append("      subId: '12345678',\n")
                .append("      deviceId: '")
                .append(CommonUtils.getAdid(context))
                .append("',\n")
                .append("      isApp: true\n")
                .append("    });\n")
                .append("  </script>\n")
                .append("</div>")
                .append("</body>\n")
                .append("</html>")
                .toString();
    }

    /**
     * Defaults describe an app ad of 320 by 50 with an empty slot number; mobmixer_sdk becomes
     * sspId unchanged.
     */
    public static String getMobMixerScript(Context context, String mobmixer_sdk, String[] adData) {

        String adType = "APP";
        String sspNo = "";
        String sspId = mobmixer_sdk;
        String sspWidth = "320";
        String sspHeight = "50";
        // adData overrides the defaults by position (0 is sspNo, 1 width, 2 height); null or short
        // arrays keep the rest, so {"7"} yields sspNo "7" at 320x50, {"7","300","250"} yields
        // 300x250, and entries past index 2 are ignored.
        if (adData != null) {
            if (adData.length > 0) {
                sspNo = adData[0];
            }
            if (adData.length > 1) {
                sspWidth = adData[1];
            }
            if (adData.length > 2) {
                sspHeight = adData[2];
            }
        }


        // Held as JavaScript source rather than a value: it is emitted without quotes, so the page
        // reads its own location when the script runs.
        String sspHref = "window.location.href";
        String sspVer = CommonUtils.getAppVersion(context);
        String sdkVer = "1.0.80";
        String osType = "Android";
        // RELEASE is the user-visible OS version string, and SDK_INT is the integer API level made
        // a string by concatenation, so 34 becomes "34".
        String osVer = Build.VERSION.RELEASE;
        String apiLevel = Build.VERSION.SDK_INT + "";
        // Fixed text, not read from the device.
        String sspTelecom = "SKT";
        String sspGaid = CommonUtils.getAdid(context);

        // The external script goes first with a delegate-ch attribute listing the User-Agent
        // client-hint headers; the inline block then writes an empty sspScript_div with
        // document.write while the page is still parsing, and passes all thirteen constants to the
        // external script's entry call in one object. Every constant except sspHref is
        // double-quoted.
        return new StringBuilder()
                .append("<!DOCTYPE html>")
                .append("<head>")
                .append("<meta charset=\"UTF-8\">")
                .append("<meta name=\"viewport\" content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\">")
                .append("<title>")
                .append("Direct SDK Script")
                .append("</title>")
                .append("</head>")
                .append("<body style='margin:0px;padding:0px;'>")
                .append("<script src=\"https://img.mobwithad.com/ad/imgfile/mobmixer/sspScript.min.js\"")
                .append("        delegate-ch=\"Sec-CH-UA Sec-CH-UA-Full-Version-List Sec-CH-UA-Platform Sec-CH-UA-Platform-Version Sec-CH-UA-Arch Sec-CH-UA-Bitness Sec-CH-UA-Model Sec-CH-UA-Mobile\"")
                .append("        type=\"text/javascript\"></script>\n")
                .append("<script type=\"text/javascript\">\n")
                .append("    (function(){\n")
                .append("        document.write(\"<div id='sspScript_div'></div>\");\n")
                .append("        const adType = \"").append(adType).append("\";\n")
                .append("        const sspId = \"").append(sspId).append("\";\n")
                .append("        const sspNo = \"").append(sspNo).append("\";\n")
                .append("        const sspWidth = \"").append(sspWidth).append("\";\n")
                .append("        const sspHeight = \"").append(sspHeight).append("\";\n")
                .append("        const sspHref = ").append(sspHref).append(";\n")
                .append("        const sspVer = \"").append(sspVer).append("\";\n")
                .append("        const sdkVer = \"").append(sdkVer).append("\";\n")
                .append("        const osType = \"").append(osType).append("\";\n")
                .append("        const osVer = \"").append(osVer).append("\";\n")
                .append("        const apiLevel = \"").append(apiLevel).append("\";\n")
                .append("        const sspTelecom = \"").append(sspTelecom).append("\";\n")
                .append("        const sspGaid = \"").append(sspGaid).append("\";\n")
                .append("        SspScriptMixerAd({'adType': adType, 'sspId': sspId, 'sspNo': sspNo, 'sspWidth': sspWidth, 'sspHeight': sspHeight, 'sspHref': sspHref, 'sspVer': sspVer, 'sdkVer': sdkVer, 'osType': osType, 'osVer': osVer, 'apiLevel': apiLevel, 'sspTelecom': sspTelecom, 'sspGaid': sspGaid});\n")
                .append("    })();\n")
                .append("</script>")
                .append("</body>")
                .append("</html>")
                .toString();
    }

    /**
     * adData is split on "_" and its first two parts become media and section: "abc_12" gives
     * media 'abc' and section '12', and "a_b_c" drops "c". Input with no underscore, or with only
     * a trailing one such as "abc_", leaves a one-element array because split drops trailing empty
     * strings, so reading data[1] throws ArrayIndexOutOfBoundsException.
     */
    public static String getMezzoScript(Context con, String adData) {

        String[] data = adData.split("_");
        LogPrint.d("media : " + data[0] + " section : " + data[1]);

        // Each of the success, fail and event callbacks forwards (type, status, data) to the
        // matching AndroidInterface method only when window.AndroidInterface and that method
        // exist, with data serialized by JSON.stringify, then logs the same three values to the
        // console; without an injected bridge the ad still runs and only logs. adid comes from
        // CommonUtils.getAdid(con).
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "    <head>\n" +
                "        <script type=\"text/javascript\" src=\"https://advimg.ad-mapps.com/sdk/js/ver/3.0.0/ad_script.min.js\" charset=\"utf-8\"></script>\n" +
                "    </head>\n" +
                "    <body>\n" +
                "        <div id=\"adArea\">\n" +
                "            <!-- AD Area -->\n" +
                "        </div>\n" +
                "    \n" +
                "        <script type=\"text/javascript\" charset=\"utf-8\">\n" +
                "            mezzoAd({\n" +
                "                targetId: 'adArea',\n" +
                "                adid: '" + CommonUtils.getAdid(con) + "',\n" +
                "                publisher: 1291,\n" +
                "                media: '" + data[0] + "',\n" +
                "                section: '" + data[1] + "',\n" +
                "                uAgeLevel: '1',\n" +
                "                keyword: '',\n" +
                "                closeBtn: false,\n" +
                "                closeBtnLocation: 3,\n" +
                "                callbacks: {\n" +
                "                    success: function (type, status, data) {\n" +
                "                       if (window.AndroidInterface && AndroidInterface.onSuccess) {\n" +
                "                             AndroidInterface.onSuccess(type, status, JSON.stringify(data));\n" +
                "                       }\n" +
                "                       console.log(\n" +
                "                            '[SUCCESS] type : ' + type + ' status : ' + status + ' data : ' + JSON.stringify(data)\n" +
                "                       );\n" +
                "                    },\n" +
                "                    fail: function (type, status, data) {\n" +
                "                    if (window.AndroidInterface && AndroidInterface.onFail) {\n" +
                "                      AndroidInterface.onFail(type, status, JSON.stringify(data));\n" +
                "                    }\n" +
                "                        console.log(\n" +
                "                            '[FAIL] type : ' + type + ' status : ' + status + ' data : ' + JSON.stringify(data)\n" +
                "                        );\n" +
                "                    },\n" +
                "                    event: function (type, status, data) {\n" +
                "                    if (window.AndroidInterface && AndroidInterface.onEvent) {\n" +
                "                       AndroidInterface.onEvent(type, status, JSON.stringify(data));\n" +
                "                    }\n" +
                "                        console.log(\n" +
                "                            '[EVENT] type : ' + type + ' status : ' + status + ' data : ' + JSON.stringify(data)\n" +
                "                        );\n" +
                "                    }          \n" +
                "                }\n" +
                "            });\n" +
                "        </script>\n" +
                "    </body>\n" +
                "</html>";
    }
}
