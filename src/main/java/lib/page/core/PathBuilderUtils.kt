// Internal Compose and SavedState members are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lib.page.core

import android.os.Bundle

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.LayoutNode
import androidx.savedstate.SavedStateWriter

import lib.page.core.util.CLog


object PathBuilderUtils {
    /**
     * Works on the caller's builder in place, continuing from its current point. Example from
     * (0,0) with x1=10, dx=5, dy=2, x2=20: the pen goes to (10,0), then (15,2), then (20,2),
     * because the last step keeps the y reached by the relative line.
     */
    fun appendHorizontalLineSegment(
        builder: PathBuilder,
        x1: Float,
        dx: Float,
        dy: Float,
        x2: Float
    ) {
        builder.apply {
            horizontalLineTo(x1)
            lineToRelative(dx, dy)
            horizontalLineTo(x2)
        }
    }

    /**
     * close() ends the current subpath first, so moveTo starts a fresh subpath at (x, y), and the
     * lines after it belong to that new subpath rather than to the closed shape.
     */
    fun appendClosedVerticalSegment(
        builder: PathBuilder,
        x: Float,
        y: Float,
        y1: Float,
        dx: Float
    ) {
        builder.apply {
            close()
            moveTo(x, y)
            verticalLineTo(y1)
            horizontalLineToRelative(dx)
        }
    }

    /**
     * The relative line starts from the current point, then close() joins back to the subpath
     * start, and moveTo(x, y) leaves the pen at a new subpath for the caller's next commands.
     */
    fun appendClosedRelativeLine(
        builder: PathBuilder,
        dx: Float,
        dy: Float,
        x: Float,
        y: Float
    ) {
        builder.apply {
            lineToRelative(dx, dy)
            close()
            moveTo(x, y)
        }
    }

    fun appendRelativeTriangle(
        builder: PathBuilder,
        dx1: Float,
        dy1: Float,
        dx2: Float,
        dy2: Float
    ) {
        builder.apply {
            lineToRelative(dx1, dy1)
            lineToRelative(dx2, dy2)
            close()
        }
    }

    /**
     * Adds j and k after scaling i by dim: i=2, dim=4, j=1, k=3 gives 12. Int arithmetic wraps on
     * overflow without an error.
     */
    fun computeLinearIndex(i: Int, dim: Int, j: Int, k: Int): Int = i * dim + j + k

    /**
     * Only the list's size is read, not its elements: size 3, index 2, offset 1 gives 7.
     */
    fun computeListOffset(index: Int, offset: Int, list: List<*>): Int =
        list.size * index + offset

    /**
     * Returns the source Bundle of a SavedStateWriter wrapping state.
     */
    fun writeSavedState(
        bundle: Bundle,
        key: String,
        name: String,
        type: String,
        state: Bundle
    ): Bundle = SavedStateWriter(state).source

    /**
     * Returns a new builder holding an open path the caller can extend: from (2,3) with y1=8 and
     * dx=4 it reaches (2,8), then (6,8).
     */
    fun createVerticalHorizontalPath(x: Float, y: Float, y1: Float, dx: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.verticalLineTo(y1)
        builder.horizontalLineToRelative(dx)
        return builder
    }

    /**
     * x1 is absolute while both vertical moves are relative: from (0,0) with dy1=5, x1=3, dy=2 the
     * points are (0,5), (3,5) and (3,7).
     */
    fun createStepPath(x: Float, y: Float, dy1: Float, x1: Float, dy: Float): PathBuilder {
        val builder = PathBuilder()
        builder.apply {
            moveTo(x, y)
            verticalLineToRelative(dy1)
            horizontalLineTo(x1)
            verticalLineToRelative(dy)
        }
        return builder
    }

    /**
     * The returned list is the builder's whole node list, so it holds every command added before
     * this call as well as the three added here.
     */
    fun buildClosedTriangleNodes(
        builder: PathBuilder,
        dx1: Float,
        dy1: Float,
        dx2: Float
    ): List<PathNode> {
        builder.apply {
            lineToRelative(dx1, dy1)
            horizontalLineToRelative(dx2)
            close()
        }
        return builder.nodes
    }

    /**
     * dy1 and dy2 go to verticalLineTo, so they are absolute y coordinates, not offsets.
     */
    fun buildClosedZigzagNodes(
        builder: PathBuilder,
        dx1: Float,
        dy1: Float,
        dx2: Float,
        dy2: Float
    ): List<PathNode> {
        builder.apply {
            horizontalLineToRelative(dx1)
            verticalLineTo(dy1)
            horizontalLineToRelative(dx2)
            verticalLineTo(dy2)
            close()
        }
        return builder.nodes
    }

    fun appendTrapezoid(
        builder: PathBuilder,
        x1: Float,
        dy: Float,
        x2: Float
    ) {
        builder.apply {
            horizontalLineTo(x1)
            verticalLineToRelative(dy)
            horizontalLineTo(x2)
            close()
        }
    }

    fun appendRelativeSegments(
        builder: PathBuilder,
        dy1: Float,
        x: Float,
        dx: Float,
        dy2: Float
    ) {
        builder.apply {
            verticalLineToRelative(dy1)
            horizontalLineTo(x)
            lineToRelative(dx, dy2)
        }
    }

    /**
     * A null message is appended as the text "null".
     */
    fun logDebug(prefix: String, message: String?, tag: String) {
        CLog.d(tag, StringBuilder(prefix).append(message).toString())
    }

    fun createHorizontalVerticalPath(x: Float, y: Float, dx1: Float, y1: Float, dx2: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.horizontalLineToRelative(dx1)
        builder.verticalLineTo(y1)
        builder.horizontalLineToRelative(dx2)
        return builder
    }

    fun buildClosedSegmentNodes(
        builder: PathBuilder,
        dy1: Float,
        dx: Float,
        dy2: Float
    ): List<PathNode> {
        builder.apply {
            verticalLineToRelative(dy1)
            lineToRelative(dx, dy2)
            close()
        }
        return builder.nodes
    }

    /**
     * dy1 and dx1 feed absolute commands despite their names, so only dx and dy2 act as offsets.
     */
    fun buildClosedStepNodes(
        builder: PathBuilder,
        dy1: Float,
        dx: Float,
        dy2: Float,
        dx1: Float
    ): List<PathNode> {
        builder.apply {
            verticalLineTo(dy1)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy2)
            horizontalLineTo(dx1)
            close()
        }
        return builder.nodes
    }

    fun appendStepSegments(
        builder: PathBuilder,
        x1: Float,
        y1: Float,
        x2: Float
    ) {
        builder.apply {
            horizontalLineTo(x1)
            verticalLineTo(y1)
            horizontalLineTo(x2)
        }
    }

    /**
     * dy2 is an absolute y value here, because verticalLineTo is not relative.
     */
    fun appendLineStepSegments(
        builder: PathBuilder,
        dx: Float,
        dy1: Float,
        dx1: Float,
        dy2: Float
    ) {
        builder.apply {
            lineToRelative(dx, dy1)
            horizontalLineToRelative(dx1)
            verticalLineTo(dy2)
        }
    }

    /**
     * The prefix and message are joined with no separator before they go to CLog.e under tag.
     */
    fun logErrorMessage(prefix: String, message: String, tag: String) {
        CLog.e(tag, StringBuilder(prefix).append(message).toString())
    }

    fun appendAbsoluteLine(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        builder.apply {
            lineTo(x, y)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy)
        }
    }

    /**
     * close() comes before moveTo, so the step is closed back to the subpath start and (x, y)
     * opens a new subpath.
     */
    fun appendClosedStepMove(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.apply {
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy)
            close()
            moveTo(x, y)
        }
    }

    fun appendClosedStepPath(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, x: Float) {
        builder.apply {
            verticalLineToRelative(dy1)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy2)
            horizontalLineTo(x)
            close()
        }
    }
}
