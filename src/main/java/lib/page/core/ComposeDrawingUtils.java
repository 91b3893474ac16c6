package lib.page.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import com.renlarix.sdk.exception.ErrorResult;
import com.renlarix.sdk.rx.FlowCollector;
import com.lorrera.manager.LogPrint;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class ComposeDrawingUtils {
    /**
     * x is a relative horizontal step, width and y are absolute y positions, and height is an
     * absolute x position. close() then joins back to the start of the subpath.
     */
    public static void appendClosedBoxPath(PathBuilder pathBuilder, float x, float width, float height, float y) {
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.verticalLineTo(width);
        pathBuilder.horizontalLineTo(height);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    /**
     * The result is arg1 + arg2 - hash * result. For example, (2, 3, 10, 1) gives 5.
     */
    public static int calculateRemainder(int hash, int result, int arg1, int arg2) {
        return arg1 - hash * result + arg2;
    }

    /**
     * moveTo starts a new subpath at (hash, result), and the line ends at the absolute y arg1.
     */
    public static PathBuilder createVerticalLinePath(float hash, float result, float arg1) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(hash, result);
        pathBuilder.verticalLineTo(arg1);
        return pathBuilder;
    }

    /**
     * arg1 is relative to the start x, and arg2 is an absolute y.
     */
    public static PathBuilder createHorizontalLinePath(float hash, float result, float arg1, float arg2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(hash, result);
        pathBuilder.horizontalLineToRelative(arg1);
        pathBuilder.verticalLineTo(arg2);
        return pathBuilder;
    }

    /**
     * This mixes absolute and relative steps. Starting at (0, 0) with args 5, 4 and 2, the path
     * ends at (4, 7).
     */
    public static PathBuilder createStepPath(float hash, float result, float arg1, float arg2, float arg3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(hash, result);
        pathBuilder.verticalLineTo(arg1);
        pathBuilder.horizontalLineTo(arg2);
        pathBuilder.verticalLineToRelative(arg3);
        return pathBuilder;
    }

    public static String appendClassName(Object hash, String x, StringBuilder sb) {
        sb.append(hash.getClass().getName());
        sb.append(x);
        return sb.toString();
    }

    public static String formatLongWithChar(String hash, long v, char c) {
        StringBuilder sb = new StringBuilder(hash);
        sb.append(v);
        sb.append(c);
        return sb.toString();
    }

    public static String formatListString(String str, ArrayList arrayList) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(arrayList);
        return sb.toString();
    }

    public static String appendObjectAndChar(StringBuilder stringBuilder, Object hash, char c) {
        stringBuilder.append(hash);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * All three steps are relative, so only the moveTo positions the shape. The node list is
     * returned, not the builder.
     */
    public static List createQuadPathNodes(float hash, float result, float arg1, float y, float x) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(hash, result);
        pathBuilder.horizontalLineToRelative(arg1);
        pathBuilder.verticalLineToRelative(y);
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The caller's builder is extended, so the returned nodes include everything added to it
     * earlier.
     */
    public static List buildLinePathNodes(PathBuilder pathBuilder, float hash, float result, float arg1) {
        pathBuilder.lineTo(hash, result);
        pathBuilder.verticalLineTo(arg1);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The content must run before the node and replace group opened by the caller are ended, and
     * endNode must come before endReplaceGroup.
     */
    public static void invokeWithComposer(Composer $composer, int RequestCode, Function2 item) {
        item.invoke($composer, RequestCode);
        $composer.endNode();
        $composer.endReplaceGroup();
    }

    public static void appendVerticalSteps(PathBuilder pathBuilder, float hash, float x, float arg1, float arg2) {
        pathBuilder.verticalLineToRelative(hash);
        pathBuilder.lineToRelative(x, arg1);
        pathBuilder.verticalLineToRelative(arg2);
    }

    public static void emitError(FlowCollector flowCollector, Throwable e) {
        flowCollector.emit(new ErrorResult(e));
    }

    /**
     * A null localized message is appended as "null".
     */
    public static void logExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getLocalizedMessage());
        LogPrint.d(sb.toString());
    }

    public static void logErrorMessage(String hash, String result, String tag) {
        StringBuilder sb = new StringBuilder(hash);
        android.util.Log.e(tag, sb.append(result).toString());
    }

    public static PathBuilder createCornerPath(float hash, float result, float arg1, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(hash, result);
        pathBuilder.horizontalLineTo(arg1);
        pathBuilder.verticalLineToRelative(y);
        return pathBuilder;
    }

    /**
     * These helpers continue from the builder's current point, and only the ones that call close()
     * end with an edge back to the start of the subpath.
     */
    public static List createTrianglePathNodes(PathBuilder pathBuilder, float hash, float result, float arg1) {
        pathBuilder.verticalLineTo(hash);
        pathBuilder.horizontalLineToRelative(result);
        pathBuilder.verticalLineTo(arg1);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void logWarnInt(int RequestCode, String item, String tag) {
        StringBuilder sb = new StringBuilder(item);
        androidx.media3.common.util.Log.w(tag, sb.append(RequestCode).toString());
    }

    public static void appendZigzagPath(PathBuilder pathBuilder, float hash, float x, float arg1, float arg2) {
        pathBuilder.verticalLineTo(hash);
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.verticalLineToRelative(arg1);
        pathBuilder.horizontalLineTo(arg2);
    }

    public static List createRectanglePathNodes(PathBuilder pathBuilder, float hash, float result, float arg1) {
        pathBuilder.horizontalLineToRelative(hash);
        pathBuilder.verticalLineToRelative(result);
        pathBuilder.horizontalLineToRelative(arg1);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * This takes the same steps as appendZigzagPath, then closes the shape.
     */
    public static void appendClosedZigzagPath(PathBuilder pathBuilder, float hash, float x, float arg1, float arg2) {
        pathBuilder.verticalLineTo(hash);
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.verticalLineToRelative(arg1);
        pathBuilder.horizontalLineTo(arg2);
        pathBuilder.close();
    }

    public static void appendClosedRectanglePath(PathBuilder pathBuilder, float hash, float x, float arg1, float arg2) {
        pathBuilder.horizontalLineToRelative(hash);
        pathBuilder.verticalLineTo(x);
        pathBuilder.horizontalLineToRelative(arg1);
        pathBuilder.verticalLineTo(arg2);
        pathBuilder.close();
    }
}
