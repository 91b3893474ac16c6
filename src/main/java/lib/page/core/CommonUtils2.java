/*
 * Static helpers that combine ints and longs arithmetically, build strings with StringBuilder,
 * read the process memory state, make RelativeLayout parameters, read a binder wrapper from a
 * Parcel and log through the ironSource Logger. The methods share no state.
 */
package lib.page.core;

import android.app.ActivityManager;
import android.os.Parcel;
import android.widget.RelativeLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.ironsource.sdk.utils.Logger;

import java.util.List;

public abstract class CommonUtils2 {
    public static int hashCombine(int hash, int result, int prime) {
        // Integer.hashCode of an int is the int itself. For example, (3, 4, 31) gives (3 + 4) * 31
        // = 217. Overflow wraps without warning.
        return (Integer.hashCode(hash) + result) * prime;
    }

    public static int sumWithLength(int hash, int result, String string) {
        // For example, (1, 2, "abc") gives 3 + 1 + 2 = 6. A null string throws
        // NullPointerException.
        return string.length() + hash + result;
    }

    public static long mixLongs(long arg1, long arg2, long arg3, long arg4) {
        // For example, (2, 3, 4, 5) gives (2 * 3 + 4) * 5 = 50. Long overflow wraps.
        return (arg1 * arg2 + arg3) * arg4;
    }

    public static android.app.ActivityManager.RunningAppProcessInfo getMemoryProcessInfo() {
        android.app.ActivityManager.RunningAppProcessInfo memoryProcessInfo = new android.app.ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the given object in place, so a fresh instance is created first
        // and returned after the call.
        ActivityManager.getMyMemoryState(memoryProcessInfo);
        return memoryProcessInfo;
    }

    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not use it after this call.
        parcel.recycle();
        return wrapper;
    }

    public static String buildString(int stringBuilderCapacity, int inputIndex, String output) {
        // The capacity only presizes the builder. For example, (16, 7, "item") returns "item7".
        StringBuilder sb = new StringBuilder(stringBuilderCapacity);
        sb.append(output);
        sb.append(inputIndex);
        return sb.toString();
    }

    public static String concatStrings(int sign, String start, String input1, String input2, String input3) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(input1);
        sb.append(input2);
        // The int is appended as decimal text between input2 and input3. For example,
        // concatStrings(5, "s", "a", "b", "c") gives "sab5c".
        sb.append(sign);
        sb.append(input3);
        return sb.toString();
    }

    public static String appendObject(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        // A null value is appended as the text "null".
        sb.append(value);
        return sb.toString();
    }

    public static String appendDoubleAndString(StringBuilder sb, double number, String suffix) {
        // The caller's builder is changed and stays changed. The returned string holds all of its
        // contents, not just the new part.
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String joinWithComma(CharSequence[] elements) {
        StringBuilder result = new StringBuilder();
        // An empty array gives an empty string. Commas go only between elements, so {"a", "b"}
        // gives "a,b".
        if (elements.length > 0) {
            result.append(elements[0]);
            for (int i = 1; i < elements.length; i++) {
                result.append(",");
                result.append(elements[i]);
            }
        }
        return result.toString();
    }

    /**
     * The tag is the last parameter; the message is prefix, message and suffix joined in that order.
     */
    public static void logInfo(String prefix, String message, String suffix, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        Logger.i(tag, sb.append(message).append(suffix).toString());
    }

}
