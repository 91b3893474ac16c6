/*
 * Static helpers that append short runs of lines to a Compose vector PathBuilder. Some extend the
 * caller's builder from its current point; others start a fresh builder with moveTo. They return
 * the builder or its node list. Relative commands move from the current point, while absolute ones
 * set a coordinate outright, so the order of appends decides the shape. Alongside these are small
 * string builders, a remainder formula, a call that runs composable content and then ends a node
 * and a replace group, an error emitter for a flow collector, and three logging helpers.
 */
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
     * dx is a relative horizontal step, y1 and y2 are absolute y positions, and x is an
     * absolute x position. close() then joins back to the start of the subpath.
     */
    public static void appendClosedBoxPath(PathBuilder pathBuilder, float dx, float y1, float x, float y2) {
        // Starts from the builder's current point. For example, from (0,0) with (4, 3, 0, 0) it
        // traces (4,0), (4,3), (0,3) and back to (0,0).
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    /**
     * The result is dividend + addend - quotient * divisor. For example, (2, 3, 10, 1) gives 5.
     */
    public static int calculateRemainder(int quotient, int divisor, int dividend, int addend) {
        // Int arithmetic wraps on overflow.
        return dividend - quotient * divisor + addend;
    }

    /**
     * moveTo starts a new subpath at (startX, startY), and the line ends at the absolute y.
     */
    public static PathBuilder createVerticalLinePath(float startX, float startY, float y) {
        // The new builder is returned open, so the caller can keep appending from (startX, y).
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineTo(y);
        return pathBuilder;
    }

    /**
     * dx is relative to the start x, and y is an absolute y.
     */
    public static PathBuilder createHorizontalLinePath(float startX, float startY, float dx, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        // For example, (1, 2, 5, 8) goes from (1,2) to (6,2) and then to (6,8). The builder stays
        // open for more commands.
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        return pathBuilder;
    }

    public static PathBuilder createStepPath(float startX, float startY, float y, float x, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        // Absolute and relative steps are mixed. For example, (0, 0, 5, 3, 2) reaches (0,5), then
        // (3,5), then (3,7).
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    public static String appendClassName(Object object, String suffix, StringBuilder sb) {
        // The runtime class name is used, so a subclass shows its own name. A null object throws
        // NullPointerException.
        sb.append(object.getClass().getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String formatLongWithChar(String prefix, long v, char c) {
        // For example, ("id=", 42, ';') gives "id=42;".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(v);
        sb.append(c);
        return sb.toString();
    }

    public static String formatListString(String str, ArrayList arrayList) {
        StringBuilder sb = new StringBuilder(str);
        // The list is appended through its toString, which looks like "[a, b]".
        sb.append(arrayList);
        return sb.toString();
    }

    public static String appendObjectAndChar(StringBuilder stringBuilder, Object value, char c) {
        // The caller's builder is changed, and the full contents are returned, not just the
        // appended part.
        stringBuilder.append(value);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static List createQuadPathNodes(float startX, float startY, float dx1, float dy, float dx2) {
        PathBuilder pathBuilder = new PathBuilder();
        // This traces three edges and then closes. For example, (0, 0, 4, 3, -4) goes to (4,0),
        // (4,3), (0,3) and back to (0,0). The method returns the node list, not the builder.
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List buildLinePathNodes(PathBuilder pathBuilder, float x, float y1, float y2) {
        // lineTo sets both coordinates absolutely, and the vertical line that follows keeps that
        // x.
        pathBuilder.lineTo(x, y1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void invokeWithComposer(Composer composer, int changed, Function2 item) {
        // The content runs first; then a node ends and a replace group ends, in that order. The
        // caller must already have opened a replace group and, inside it, a node, or the
        // composer's groups will not match.
        item.invoke(composer, changed);
        composer.endNode();
        composer.endReplaceGroup();
    }

    public static void appendVerticalSteps(PathBuilder pathBuilder, float dy1, float dx, float dy2, float dy3) {
        // All three steps are relative. For example, from (0,0) with (2, 3, 1, 4) the path reaches
        // (0,2), then (3,3), then (3,7).
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineToRelative(dx, dy2);
        pathBuilder.verticalLineToRelative(dy3);
    }

    public static void emitError(FlowCollector flowCollector, Throwable e) {
        // The throwable is wrapped in ErrorResult before it is emitted, so collectors receive a
        // value instead of a thrown exception.
        flowCollector.emit(new ErrorResult(e));
    }

    public static void logExceptionMessage(Exception e, StringBuilder sb) {
        // The caller's builder keeps any text it already holds as a prefix in the logged line, and
        // it also keeps the message after the call.
        sb.append(e.getLocalizedMessage());
        LogPrint.d(sb.toString());
    }

    public static void logErrorMessage(String prefix, String message, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        // Logs at error level under tag, with prefix followed by message.
        android.util.Log.e(tag, sb.append(message).toString());
    }

    public static PathBuilder createCornerPath(float startX, float startY, float x, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        // For example, (0, 0, 4, 3) goes to (4,0) and then to (4,3).
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    public static List createTrianglePathNodes(PathBuilder pathBuilder, float y1, float dx, float y2) {
        // Starts from the builder's current point. Both vertical steps are absolute and only the
        // horizontal step is relative; close then returns to the start of the subpath.
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void logWarnInt(int value, String prefix, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        // Logs through the media3 Log wrapper at warn level. The int is appended as decimal text
        // after the prefix.
        androidx.media3.common.util.Log.w(tag, sb.append(value).toString());
    }

    public static void appendZigzagPath(PathBuilder pathBuilder, float y, float dx, float dy, float x) {
        // These are the same four steps as appendClosedZigzagPath, but the subpath is left open.
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
    }

    public static List createRectanglePathNodes(PathBuilder pathBuilder, float dx1, float dy, float dx2) {
        // Works like createQuadPathNodes, but on the caller's builder from its current point. The
        // returned nodes include every command already in the builder.
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendClosedZigzagPath(PathBuilder pathBuilder, float y, float dx, float dy, float x) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        // Closing after the fourth step adds a final edge back to the start of the subpath.
        pathBuilder.close();
    }

    public static void appendClosedRectanglePath(PathBuilder pathBuilder, float dx1, float y1, float dx2, float y2) {
        // Relative horizontal steps alternate with absolute vertical ones. For example, from (0,0)
        // with (4, 3, -4, 0) it traces (4,0), (4,3), (0,3) and back to (0,0).
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }
}
