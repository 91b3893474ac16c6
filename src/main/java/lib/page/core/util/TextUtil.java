/*
 * Sets typefaces on TextView and Button widgets in one of two ways: by family name through
 * Typeface.create, with a style picked from the Type enum, or by loading a font file from the
 * app's assets through Typeface.createFromAsset. The string constants supply both kinds of input:
 * the sans-serif names are system family names, and the font/ paths are asset paths.
 */
package lib.page.core.util;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import lib.page.core.BaseApplication2;

public class TextUtil {

    public static final String NotoSansSCRegular = "font/NotoSansSC-Regular.otf";
    public static final String BarlowBold = "font/Barlow-Bold.ttf";

    /**
     * Style request for applyFont; each value maps to the Typeface style constant of the same
     * name.
     */
    public enum Type {
        NORMAL,
        BOLD,
        BOLD_ITALIC,
        ITALIC
    }

    public static final String SansSerif = "sans-serif";
    public static final String SansSerifBlack = "sans-serif-black";
    public static final String SansSerifCondensed = "sans-serif-condensed";
    public static final String SansSerifCondensedLight = "sans-serif-condensed-light";
    public static final String SansSerifLight = "sans-serif-light";
    public static final String SansSerifMedium = "sans-serif-medium";
    public static final String SansSerifThin = "sans-serif-thin";

    public static final String AsapBold = "font/Asap-Bold.ttf";
    public static final String AsapBoldItalic = "font/Asap-BoldItalic.ttf";
    public static final String AsapItalic = "font/Asap-Italic.ttf";
    public static final String AsapMedium = "font/Asap-Medium.ttf";
    public static final String AsapMediumItalic = "font/Asap-MediumItalic.ttf";
    public static final String AsapRegular = "font/Asap-Regular.ttf";
    public static final String AsapSemiBold = "font/Asap-SemiBold.ttf";
    public static final String AsapSemiBoldItalic = "font/Asap-SemiBoldItalic.ttf";


    public static final String QuicksandBold = "font/Quicksand-Bold.ttf";
    public static final String QuicksandLight = "font/Quicksand-Light.ttf";
    public static final String QuicksandMedium = "font/Quicksand-Medium.ttf";
    public static final String QuicksandRegular = "font/Quicksand-Regular.ttf";

    /**
     * Shorthand for the three-argument applyFont with Type.NORMAL.
     */
    public static void applyFont(final TextView textView, final String fontFamily) {
        applyFont(textView, fontFamily, Type.NORMAL);
    }

    public static void applyFontFromAsset(Button button , final String fontFamily) {
        // The path is relative to the assets root, so BarlowBold resolves to
        // assets/font/Barlow-Bold.ttf.
        Typeface typeface =  Typeface.createFromAsset(BaseApplication2.getAppContext().getAssets(), fontFamily);
        button.setTypeface(typeface);
    }

    public static void applyFont(final TextView textView, final String fontFamily, final Type type) {

        int style = Typeface.NORMAL;

        // NORMAL has no case and keeps the Typeface.NORMAL default set above.
        switch (type) {

            case BOLD:
                style = Typeface.BOLD;
                break;

            case BOLD_ITALIC:
                style = Typeface.BOLD_ITALIC;
                break;

            case ITALIC:
                style = Typeface.ITALIC;
                break;

        }

        // The family is looked up by name, so this takes the system names such as SansSerifMedium,
        // while the asset paths belong with applyFontFromAsset.
        textView.setTypeface(Typeface.create(fontFamily, style));
    }

    public static void applyFontFromAsset(TextView textView, final String fontFamily) {
        Typeface typeface = Typeface.createFromAsset(BaseApplication2.getAppContext().getAssets(), fontFamily);
        textView.setTypeface(typeface);
    }

}
