package lib.page.core;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public abstract class AndroidCompatHelper {

    // 24 = light status bars (8) | light navigation bars (16)
    public static void setSystemBarsLight(WindowInsetsController controller, int appearance) {
        // Because the mask is 24, only those two bits change. An appearance of 24 sets both and 0 clears
        // both.
        controller.setSystemBarsAppearance(appearance, 24);
    }

    public static long getInputLength(final MediaParser.InputReader reader) {
        // Returns -1 when the length is unknown.
        return reader.getLength();
    }

    public static int readInput(final MediaParser.InputReader reader, final byte[] array, final int offset, final int readLength) throws java.io.IOException {
        // Returns the number of bytes read, or -1 at the end of input.
        return reader.read(array, offset, readLength);
    }

    public static MediaParser.InputReader asInputReader(Object o) {
        // Throws ClassCastException if o is not an InputReader.
        return (MediaParser.InputReader) o;
    }

    public static void ignoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }
}
