/*
 * Static shortcuts that chain several calls into one: Compose vector PathBuilder segments, CameraX
 * surface-combination building, Glide placeholders, string building, and small logging and set
 * helpers. The path helpers do one of three things. Some start a new builder with moveTo, some add
 * segments to a builder they are given, and some add final segments, close the subpath and return
 * the node list. A path is usually built by one start helper, then any number of middle helpers,
 * then one closing helper. No method keeps state between calls.
 */
package lib.page.core;

import android.graphics.drawable.ColorDrawable;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.ironsource.D5;
import com.ironsource.mediationsdk.logger.IronLog;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class CoreHelpers {
    /**
     * Absolute vertical moves alternate with relative horizontal moves; from (0,0) with y1=2,
     * dx1=3, y2=5, dx2=-1 the pen goes to (0,2), then (3,2), then (3,5), and ends at (2,5).
     */
    public static void traceVerticalHorizontal(PathBuilder pathBuilder, float y1, float dx1, float y2, float dx2) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * The first step is a relative vertical move and the rest are absolute, so only dy depends on
     * where the pen already is.
     */
    public static void traceHorizontalVertical(PathBuilder pathBuilder, float dy, float x1, float y, float x2) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x2);
    }

    /**
     * The relative segment is measured from the current point, then an absolute line follows, and
     * close draws back to the subpath's start.
     */
    public static void drawSegmentAndClose(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
    }

    public static void drawRelativeLines(PathBuilder pathBuilder, float dy, float dx, float lineDx, float lineDy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
    }

    /**
     * Linear map: with value 10, offset 4, scale 0.5 and base 1 the result is (10-4)*0.5+1 = 4.0.
     */
    public static double scaleAndOffset(double value, double offset, double scale, double base) {
        return (value - offset) * scale + base;
    }

    /**
     * The config goes into combination but the list receives completed, not combination; the
     * returned empty SurfaceCombination is the next one to fill.
     */
    public static SurfaceCombination addConfigAndCombination(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination combination, ArrayList<SurfaceCombination> combinations, SurfaceCombination completed) {
        combination.addSurfaceConfig(SurfaceConfig.create(type, size));
        combinations.add(completed);
        return new SurfaceCombination();
    }

    /**
     * Returning a fresh empty combination lets callers append and reset their working variable in
     * one expression.
     */
    public static SurfaceCombination appendCombination(ArrayList<SurfaceCombination> combinations, SurfaceCombination combination) {
        combinations.add(combination);
        return new SurfaceCombination();
    }

    /**
     * Starts a new path with a move, then an absolute line, then a horizontal segment of dx
     * measured from that line's end.
     */
    public static PathBuilder buildMovePath(float startX, float startY, float lineX, float lineY, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * Wraps the colour int in a ColorDrawable, which Glide shows while the image loads.
     */
    public static BaseRequestOptions withPlaceholderColor(int color, RequestBuilder requestBuilder) {
        return requestBuilder.placeholder(new ColorDrawable(color));
    }

    /**
     * offset counts back from the end: 1 gives the last element, and 0 or a value above the size
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Mutates the caller's builder and returns all of its contents, including any text it held
     * before.
     */
    public static String appendTypeUrl(ProtoKeySerialization serialization, StringBuilder builder) {
        builder.append(serialization.getTypeUrl());
        return builder.toString();
    }

    /**
     * Appends the Class through its toString, which adds "class " or "interface " before the name.
     */
    public static String appendClassName(Class type, String prefix) {
        return new StringBuilder(prefix).append(type).toString();
    }

    public static StringBuilder newStringBuilderWithChar(String s, char c) {
        return new StringBuilder().append(s).append(c);
    }

    /**
     * The double uses StringBuilder's default formatting, so 2 is written as "2.0".
     */
    public static StringBuilder buildNumericString(String prefix, double value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Closing helpers end the subpath and return getNodes, which covers the whole builder and not
     * just the segments added here.
     */
    public static List closePathNodes(PathBuilder pathBuilder, float y, float dx) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeHorizontalPath(PathBuilder pathBuilder, float x, float lineX, float lineY) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeLinePath(PathBuilder pathBuilder, float lineX, float lineY, float x, float y) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Adds both configs to the same combination, the first pair before the second.
     */
    public static void addTwoSurfaceConfigs(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination combination, SurfaceConfig.ConfigType secondType, SurfaceConfig.ConfigSize secondSize) {
        combination.addSurfaceConfig(SurfaceConfig.create(type, size));
        combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize));
    }

    public static void closeVerticalPath(PathBuilder pathBuilder, float dy, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    public static void closeRectanglePath(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    /**
     * Calls b on the source once and adds the result to the set; a duplicate leaves the set
     * unchanged.
     */
    public static void collectIdentifier(D5 source, Set target) {
        target.add(source.b());
    }

    /**
     * Builds the message in the caller's builder, which keeps the appended text after the call.
     */
    public static void logConcatenated(StringBuilder builder, String first, String second, IronLog logger) {
        builder.append(first);
        builder.append(second);
        logger.verbose(builder.toString());
    }

    /**
     * Works like buildMovePath, except the last horizontal segment ends at absolute x.
     */
    public static PathBuilder buildHorizontalPath(float startX, float startY, float lineX, float lineY, float x) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(x);
        return pathBuilder;
    }

    /**
     * All three moves are relative, so the shape follows from wherever the pen already stands.
     */
    public static List buildRelativeClosedPath(PathBuilder pathBuilder, float dy1, float dx, float dy2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The subpath is left open, and only the final vertical move is relative.
     */
    public static void traceStepPath(PathBuilder pathBuilder, float x1, float y, float x2, float dy) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * The first line is relative to the start point, and the horizontal segment then ends at
     * absolute x.
     */
    public static PathBuilder buildRelativeLinePath(float startX, float startY, float dx, float dy, float x) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineTo(x);
        return pathBuilder;
    }

    public static List buildLineClosedPath(PathBuilder pathBuilder, float lineX, float lineY, float x) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
