/*
 * One class acts both as a parsing value validator and as a patch downloader, and the integer type
 * picked at construction selects which rule isValid applies. Most codes, including every code
 * above 27 and any negative code, accept a Long that is zero or greater. A few codes instead check
 * a slash-trimmed path, a strictly positive Double, a fraction from 0 to 1, or a Long below 100.
 * downloadPatch ignores the type and always delegates to the interface's static helper.
 */
package lib.page.core;

import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;

public final class DivValidatorDownloader implements ValueValidator, DivDownloader {
    /**
     * Selects the validation rule. The caller must pair each code with the boxed type its case
     * casts to, or isValid throws ClassCastException.
     */
    public final int type;

    public DivValidatorDownloader(int i) {
        this.type = i;
    }

    @Override // com.yandex.div.core.downloader.DivDownloader
    public final LoadReference downloadPatch(Div2View div2View, String str, DivPatchDownloadCallback divPatchDownloadCallback) {
        // Same delegation for every type code: the view, the string and the callback are passed
        // through unchanged.
        return DivDownloader.a(div2View, str, divPatchDownloadCallback);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Starts as false, so a numeric case whose bound check fails returns false after its
        // break.
        boolean z = false;
        switch (this.type) {
            case 0:
                // Accepts a non-empty string that neither starts nor ends with a slash. For
                // example, "a/b" and "x" pass, while "/a", "a/", "/" and "" fail.
                return ParsingValidatorsKt.doesMatch((String) obj, "^(?!/)(.+)(?<!/)$");
            case 1:
                // Zero counts as valid, so 0 passes and -1 fails. A null value throws
                // NullPointerException on unboxing instead of returning false.
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 2:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 3:
                // Strictly positive, so 0.0 fails here, unlike the Long cases where zero passes.
                // NaN also fails, because any comparison with NaN is false.
                if (((Double) obj).doubleValue() > 0.0d) {
                    z = true;
                }
                break;
            case 4:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 5:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 6:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 7:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 8:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 9:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 10:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 11:
                // Closed range: both 0.0 and 1.0 pass, 1.0000001 fails, and NaN fails both
                // comparisons.
                double dDoubleValue = ((Double) obj).doubleValue();
                if (0.0d <= dDoubleValue && dDoubleValue <= 1.0d) {
                    z = true;
                }
                break;
            case 12:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 13:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 14:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 15:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 16:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 17:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 18:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 19:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 20:
                double dDoubleValue2 = ((Double) obj).doubleValue();
                if (0.0d <= dDoubleValue2 && dDoubleValue2 <= 1.0d) {
                    z = true;
                }
                break;
            case 21:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 22:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 23:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 24:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 25:
                // Half-open range from 0 to 99: 99 passes and 100 fails.
                if (((Long) obj).longValue() >= 0 && ((Long) obj).longValue() < 100) {
                    z = true;
                }
                break;
            case 26:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 27:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            default:
                // Codes 28 and above, and negative codes, land here and get the same non-negative
                // Long check.
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
        }
        return z;
    }
}
