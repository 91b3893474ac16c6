package lib.page.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Appends fixed command runs to a Compose PathBuilder. "Relative" steps offset from the current
 * point, and the others take absolute coordinates. Methods returning List give every node in the
 * builder, not just the ones added here.
 */
public abstract class PathShapeHelpers {
    /**
     * Starting at (2,3) with (4,10,1,-2), the points are (6,3), (6,10), (1,10), (1,8).
     */
    public static void stairUpRight(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.horizontalLineToRelative(v);
        pathBuilder.verticalLineTo(v2);
        pathBuilder.horizontalLineTo(v3);
        pathBuilder.verticalLineToRelative(v4);
    }

    /**
     * This differs from stairUpRight only in that the third step is relative. Starting at (2,3)
     * with (4,10,1,-2), the last points are (7,10) and (7,8).
     */
    public static void stairDownLeft(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.horizontalLineToRelative(v);
        pathBuilder.verticalLineTo(v2);
        pathBuilder.horizontalLineToRelative(v3);
        pathBuilder.verticalLineToRelative(v4);
    }

    /**
     * Closing first ends the current subpath, so the new step is not joined to the shape before
     * it.
     */
    public static void closeThenStep(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.close();
        pathBuilder.moveTo(v, v2);
        pathBuilder.horizontalLineToRelative(v3);
        pathBuilder.verticalLineTo(v4);
    }

    public static void zigZagVertical(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.horizontalLineTo(v2);
        pathBuilder.verticalLineToRelative(v3);
        pathBuilder.horizontalLineTo(v4);
    }

    /**
     * Returns a new, open builder so the caller can keep adding commands.
     */
    public static PathBuilder startHorizontal(float v, float v2, float v3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(v, v2);
        pathBuilder.horizontalLineTo(v3);
        return pathBuilder;
    }

    public static PathBuilder startLine(float v, float v2, float v3, float v4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(v, v2);
        pathBuilder.lineTo(v3, v4);
        return pathBuilder;
    }

    public static PathBuilder startVerticalLine(float v, float v2, float v3, float v4, float v5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(v, v2);
        pathBuilder.verticalLineTo(v3);
        pathBuilder.lineTo(v4, v5);
        return pathBuilder;
    }

    /**
     * This ends the path. Any later commands on the same builder start a new subpath.
     */
    public static List closeHorizontalVertical(PathBuilder pathB, float f, float f2) {
        PathBuilder pathBuilder = pathB;
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeRelativeLine(PathBuilder pathB, float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = pathB;
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void horizontalVerticalRelative(PathBuilder pathBuilder, float v, float v2, float v3) {
        pathBuilder.horizontalLineTo(v);
        pathBuilder.verticalLineToRelative(v2);
        pathBuilder.horizontalLineToRelative(v3);
    }

    public static void zigZagHorizontal(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.horizontalLineToRelative(v);
        pathBuilder.verticalLineToRelative(v2);
        pathBuilder.horizontalLineTo(v3);
        pathBuilder.verticalLineToRelative(v4);
    }

    /**
     * The double prints the way StringBuilder prints it. For example, ("w=", 2, "px") gives
     * "w=2.0px".
     */
    public static void appendKeyValue(StringBuilder sb, String prefix, double value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Starting from (1,1) with v3=5, v4=4, v5=2, the path reaches (5,1), (5,4), (7,4).
     */
    public static PathBuilder startStep(float v, float v2, float v3, float v4, float v5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(v, v2);
        pathBuilder.horizontalLineTo(v3);
        pathBuilder.verticalLineTo(v4);
        pathBuilder.horizontalLineToRelative(v5);
        return pathBuilder;
    }

    /**
     * All four sides are offsets. (4,3,-4,-3) traces a 4×3 box back to the start.
     */
    public static List closeRectangle(PathBuilder pathB, float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = pathB;
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void stepRelativeHV(PathBuilder pathBuilder, float v, float v2, float v3) {
        pathBuilder.horizontalLineToRelative(v);
        pathBuilder.verticalLineToRelative(v2);
        pathBuilder.horizontalLineTo(v3);
    }

    public static void closeMoveVertical(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.close();
        pathBuilder.moveTo(v, v2);
        pathBuilder.verticalLineToRelative(v3);
        pathBuilder.horizontalLineTo(v4);
    }

    public static void zigZagMixed(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.horizontalLineToRelative(v2);
        pathBuilder.verticalLineTo(v3);
        pathBuilder.horizontalLineToRelative(v4);
    }

    public static void lineRelativeStep(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.horizontalLineTo(v);
        pathBuilder.verticalLineToRelative(v2);
        pathBuilder.lineToRelative(v3, v4);
    }

    public static void verticalStepsAbs(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineTo(v);
        pathBuilder.horizontalLineToRelative(v2);
        pathBuilder.verticalLineTo(v3);
        pathBuilder.horizontalLineTo(v4);
    }

    /**
     * The line's offsets count from the moved-to point (v, v2).
     */
    public static void closeMoveLineRelative(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.close();
        pathBuilder.moveTo(v, v2);
        pathBuilder.lineToRelative(v3, v4);
    }

    public static void lineZigZagV(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineTo(v);
        pathBuilder.lineToRelative(v2, v3);
        pathBuilder.verticalLineToRelative(v4);
    }

    public static void lineZigZagVRev(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.lineToRelative(v2, v3);
        pathBuilder.verticalLineTo(v4);
    }

    public static void moveStepH(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.moveTo(v, v2);
        pathBuilder.horizontalLineTo(v3);
        pathBuilder.verticalLineToRelative(v4);
    }

    /**
     * The vertical line comes before close, so it belongs to the old subpath.
     */
    public static void closeMoveHorizontal(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineTo(v);
        pathBuilder.close();
        pathBuilder.moveTo(v2, v3);
        pathBuilder.horizontalLineTo(v4);
    }

    /**
     * Together with the current point, the two line ends give a triangle's three vertices.
     */
    public static List triangleClose(PathBuilder pathB, float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = pathB;
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void closeVerticalBox(PathBuilder pathBuilder, float v, float v2, float v3) {
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.horizontalLineToRelative(v2);
        pathBuilder.verticalLineTo(v3);
        pathBuilder.close();
    }

    public static void zigZagVAbsRel(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.horizontalLineTo(v2);
        pathBuilder.verticalLineToRelative(v3);
        pathBuilder.horizontalLineToRelative(v4);
    }

    /**
     * Vertical first. (5,5,-5,-5) traces a 5×5 square.
     */
    public static void closeRectRelative(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.horizontalLineToRelative(v2);
        pathBuilder.verticalLineToRelative(v3);
        pathBuilder.horizontalLineToRelative(v4);
        pathBuilder.close();
    }

    public static void stepAltHV(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.horizontalLineToRelative(v);
        pathBuilder.verticalLineTo(v2);
        pathBuilder.horizontalLineToRelative(v3);
        pathBuilder.verticalLineTo(v4);
    }

    public static void stepAltHVAbs(PathBuilder pathBuilder, float v, float v2, float v3, float v4) {
        pathBuilder.horizontalLineTo(v);
        pathBuilder.verticalLineToRelative(v2);
        pathBuilder.horizontalLineTo(v3);
        pathBuilder.verticalLineToRelative(v4);
    }
}
