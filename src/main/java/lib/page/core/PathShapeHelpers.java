/*
 * Shortens vector path building by grouping frequent PathBuilder command runs into one call.
 * Methods named start create a fresh builder and issue its moveTo. Segment methods append lines to
 * a builder the caller passes in. Closing methods end the current subpath, and some of them return
 * the node list. Arguments named with d are offsets from the current point, and the others are
 * absolute coordinates. A typical path chains a starter, several segment helpers and a
 * node-returning closer.
 */
package lib.page.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class PathShapeHelpers {
    /**
     * Draws a step. For example, from (0,0) with dx=2, y=3, x=5, dy=1 it visits (2,0), (2,3),
     * (5,3) and then (5,4).
     */
    public static void stairUpRight(PathBuilder pathBuilder, float dx, float y, float x, float dy) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Both horizontal moves are relative, while the first vertical is absolute. For example, from
     * (4,4) with dx1=-2, y=1, dx2=-1, dy=2 it visits (2,4), (2,1), (1,1) and (1,3).
     */
    public static void stairDownLeft(PathBuilder pathBuilder, float dx1, float y, float dx2, float dy) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Closes the current subpath, then opens a new one at (startX, startY) that runs right by dx
     * and then to absolute y.
     */
    public static void closeThenStep(PathBuilder pathBuilder, float startX, float startY, float dx, float y) {
        pathBuilder.close();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
    }

    /**
     * Alternates relative vertical and absolute horizontal moves. For example, from (1,1) with
     * dy1=2, x1=4, dy2=-1, x2=0 it visits (1,3), (4,3), (4,2) and (0,2).
     */
    public static void zigZagVertical(PathBuilder pathBuilder, float dy1, float x1, float dy2, float x2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineTo(x2);
    }

    /**
     * The first line stays at height startY and ends at absolute x.
     */
    public static PathBuilder startHorizontal(float startX, float startY, float x) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        return pathBuilder;
    }

    public static PathBuilder startLine(float startX, float startY, float x, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineTo(x, y);
        return pathBuilder;
    }

    /**
     * For example, from (2,2) with y1=6, x=5, y2=8 the path goes straight down to (2,6), then
     * diagonally to (5,8).
     */
    public static PathBuilder startVerticalLine(float startX, float startY, float y1, float x, float y2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.lineTo(x, y2);
        return pathBuilder;
    }

    /**
     * Finishes the shape and returns all nodes the builder holds, including those from earlier
     * calls, so it normally comes last.
     */
    public static List closeHorizontalVertical(PathBuilder pathBuilder, float dx, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes after a relative vertical, a relative horizontal and an absolute diagonal line, then
     * returns the nodes.
     */
    public static List closeRelativeLine(PathBuilder pathBuilder, float dy, float dx, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Adds three lines with no move or close, for continuing a path mid-shape.
     */
    public static void horizontalVerticalRelative(PathBuilder pathBuilder, float x, float dy, float dx) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * For example, from (0,0) with dx=3, dy1=2, x=1, dy2=2 the path visits (3,0), (3,2), (1,2) and
     * (1,4).
     */
    public static void zigZagHorizontal(PathBuilder pathBuilder, float dx, float dy1, float x, float dy2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * Not a path helper. It appends prefix, the double in its default Java text form, and suffix;
     * prefix w=, value 2.5 and suffix ; add w=2.5; to the builder.
     */
    public static void appendKeyValue(StringBuilder sb, String prefix, double value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Starting from (1,1) with x=5, y=4, dx=2, the path reaches (5,1), (5,4), (7,4).
     */
    public static PathBuilder startStep(float startX, float startY, float x, float y, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * Draws four relative sides and closes. For example, from (0,0) with dx1=4, dy1=3, dx2=-4,
     * dy2=-3 it traces a 4 by 3 rectangle back to the start.
     */
    public static List closeRectangle(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Takes relative horizontal and vertical steps, then an absolute horizontal to x.
     */
    public static void stepRelativeHV(PathBuilder pathBuilder, float dx, float dy, float x) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Works like closeThenStep, except the new subpath begins vertically by dy and then runs to
     * absolute x.
     */
    public static void closeMoveVertical(PathBuilder pathBuilder, float startX, float startY, float dy, float x) {
        pathBuilder.close();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * For example, from (2,0) with dy=1, dx1=3, y=5, dx2=-1 the path visits (2,1), (5,1), (5,5)
     * and (4,5).
     */
    public static void zigZagMixed(PathBuilder pathBuilder, float dy, float dx1, float y, float dx2) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * The final diagonal counts from the point reached after the vertical step. For example, from
     * (0,0) with x=2, dy1=3, dx=1, dy2=1 it reaches (2,0), (2,3) and (3,4).
     */
    public static void lineRelativeStep(PathBuilder pathBuilder, float x, float dy1, float dx, float dy2) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineToRelative(dx, dy2);
    }

    /**
     * Absolute verticals alternate with a relative and then an absolute horizontal.
     */
    public static void verticalStepsAbs(PathBuilder pathBuilder, float y1, float dx, float y2, float x) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * The line's offsets count from the moved-to point (startX, startY).
     */
    public static void closeMoveLineRelative(PathBuilder pathBuilder, float startX, float startY, float dx, float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineToRelative(dx, dy);
    }

    /**
     * For example, from (1,1) with y=4, dx=2, dy1=-1, dy2=3 the path visits (1,4), (3,3) and
     * (3,6).
     */
    public static void lineZigZagV(PathBuilder pathBuilder, float y, float dx, float dy1, float dy2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineToRelative(dx, dy1);
        pathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * Mirrors lineZigZagV: the relative vertical and the diagonal come first, and the absolute
     * vertical comes last.
     */
    public static void lineZigZagVRev(PathBuilder pathBuilder, float dy1, float dx, float dy2, float y) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineToRelative(dx, dy2);
        pathBuilder.verticalLineTo(y);
    }

    /**
     * Unlike the start methods, it reuses the given builder and does not close the previous
     * subpath first.
     */
    public static void moveStepH(PathBuilder pathBuilder, float startX, float startY, float x, float dy) {
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Finishes the current subpath with a vertical line to y before closing, then opens a new one
     * with a horizontal line to x.
     */
    public static void closeMoveHorizontal(PathBuilder pathBuilder, float y, float startX, float startY, float x) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Two absolute lines from the current point form a triangle once the path is closed, and then
     * the nodes are returned.
     */
    public static List triangleClose(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes without returning nodes, so the caller can keep adding subpaths.
     */
    public static void closeVerticalBox(PathBuilder pathBuilder, float dy, float dx, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    public static void zigZagVAbsRel(PathBuilder pathBuilder, float dy1, float x, float dy2, float dx) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * For example, from (0,0) with dy1=2, dx1=3, dy2=-2, dx2=-3 it draws a 3 by 2 box. It starts
     * vertically, where closeRectangle starts horizontally.
     */
    public static void closeRectRelative(PathBuilder pathBuilder, float dy1, float dx1, float dy2, float dx2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.close();
    }

    /**
     * Relative horizontals alternate with absolute verticals.
     */
    public static void stepAltHV(PathBuilder pathBuilder, float dx1, float y1, float dx2, float y2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * Absolute horizontals alternate with relative verticals, the reverse pairing of stepAltHV.
     */
    public static void stepAltHVAbs(PathBuilder pathBuilder, float x1, float dy1, float x2, float dy2) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineToRelative(dy2);
    }
}
