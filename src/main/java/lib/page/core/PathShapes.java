/*
 * Collects short static helpers. Most append a fixed run of Compose PathBuilder commands to a
 * builder the caller owns. Some of these then close the subpath and return getNodes(), which holds
 * every node the builder has gathered, including earlier commands. Two helpers create and return a
 * fresh builder. The rest cover unrelated chores: registering a broadcast receiver, tagging a
 * protobuf field descriptor, joining text with a StringBuilder, and logging a warning.
 */
package lib.page.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.util.Log;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.File;
import java.util.List;

public abstract class PathShapes {
    /**
     * Closes the current subpath, then starts a new one at (x1, y1). It draws x2 to the right and
     * then y2 down, both relative to the new start.
     */
    public static void closeMoveTo(PathBuilder b, float x1, float y1, float x2, float y2) { b.close(); b.moveTo(x1, y1); b.horizontalLineToRelative(x2); b.verticalLineToRelative(y2); }
    /**
     * x1 and x2 are absolute x positions, and y1 is a relative vertical offset between them.
     */
    public static void horizontalVerticalHorizontal(PathBuilder b, float x1, float y1, float x2) { b.horizontalLineTo(x1); b.verticalLineToRelative(y1); b.horizontalLineTo(x2); }
    public static void lineToAndClose(PathBuilder b, float x1, float y1, float x2, float y2) { b.lineTo(x1, y1); b.lineTo(x2, y2); b.close(); }
    /**
     * All four steps are relative, despite the parameter names. For example, (2, 3, -2, -3) from
     * (0, 0) visits (0, 2), (3, 2), (3, 0) and (0, 0).
     */
    public static void verticalHorizontalVerticalHorizontal(PathBuilder b, float x1, float y1, float x2, float y2) { b.verticalLineToRelative(x1); b.horizontalLineToRelative(y1); b.verticalLineToRelative(x2); b.horizontalLineToRelative(y2); }
    /**
     * Returns what Context.registerReceiver returns: the first matching sticky broadcast, or null
     * if there is none.
     */
    public static Intent registerFilteredReceiver(String action, Context ctx, BroadcastReceiver receiver) { return ctx.registerReceiver(receiver, new IntentFilter(action)); }
    /**
     * For example, (0, 0, 10, 2, 3) moves to (0, 0), runs a horizontal line to (10, 0), then a
     * relative line to (12, 3).
     */
    public static PathBuilder buildPathMoveLine(float startX, float startY, float hx, float rdx, float rdy) { PathBuilder b = new PathBuilder(); b.moveTo(startX, startY); b.horizontalLineTo(hx); b.lineToRelative(rdx, rdy); return b; }
    /**
     * Attaches an AtProtobuf property carrying the given tag to the builder, then builds the
     * descriptor.
     */
    public static FieldDescriptor buildTaggedFieldDescriptor(int tag, FieldDescriptor.Builder builder) { return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build(); }
    /**
     * Returns the whole buffer, so any text already in sb comes before the file path.
     */
    public static String appendFilePath(File file, StringBuilder sb, String text) { sb.append(file.getPath()); sb.append(text); return sb.toString(); }
    public static String appendObjectAndString(Object obj, String text, StringBuilder sb) { sb.append(obj); sb.append(text); return sb.toString(); }
    /**
     * sb is only read. With prefix "a" and sb holding "bc", the result is "abc".
     */
    public static String concatWithBuilder(String prefix, StringBuilder sb) { return new StringBuilder(prefix).append((Object) sb).toString(); }
    /**
     * Appends to the caller's buffer. Starting from "n", (5, 'x') yields "n5x".
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) { sb.append(i); sb.append(c); return sb.toString(); }
    public static List verticalCloseNodes(PathBuilder b, float x) { b.verticalLineToRelative(x); b.close(); return b.getNodes(); }
    public static List lineRelCloseNodes(PathBuilder b, float x1, float y1, float x2) { b.lineToRelative(x1, y1); b.horizontalLineTo(x2); b.close(); return b.getNodes(); }
    public static List lineHorizontalVerticalCloseNodes(PathBuilder b, float x1, float y1, float x2, float y2) { b.lineTo(x1, y1); b.horizontalLineTo(x2); b.verticalLineToRelative(y2); b.close(); return b.getNodes(); }
    /**
     * The value goes after the message. For example, message "count=" and value 3 log "count=3".
     */
    public static void logWarning(int value, String message, String tag) { Log.w(tag, new StringBuilder(message).append(value).toString()); }
    public static void closeMoveHorizontal(PathBuilder b, float x1, float y1, float x2) { b.close(); b.moveTo(x1, y1); b.horizontalLineTo(x2); }
    /**
     * y1 and x2 form the relative line's offset, and y2 is the absolute x of the closing
     * horizontal line.
     */
    public static void horizontalLineRelLineRel(PathBuilder b, float x1, float y1, float x2, float y2) { b.horizontalLineToRelative(x1); b.lineToRelative(y1, x2); b.horizontalLineTo(y2); }
    /**
     * For example, (1, 1, 5, 4, -2) moves to (1, 1), runs a horizontal line to (5, 1), 4 down to
     * (5, 5), then 2 left to (3, 5).
     */
    public static PathBuilder buildPathHorizontalVertical(float startX, float startY, float hx, float vdy, float adx) { PathBuilder b = new PathBuilder(); b.moveTo(startX, startY); b.horizontalLineTo(hx); b.verticalLineToRelative(vdy); b.horizontalLineToRelative(adx); return b; }
    public static List lineRelVerticalCloseNodes(PathBuilder b, float x1, float y1, float x2) { b.lineToRelative(x1, y1); b.verticalLineTo(x2); b.close(); return b.getNodes(); }
    public static List lineRelLineRelCloseNodes(PathBuilder b, float x1, float y1, float x2, float y2) { b.lineToRelative(x1, y1); b.lineToRelative(x2, y2); b.close(); return b.getNodes(); }
    /**
     * After the close, (y1, x2) is the point where the next subpath starts.
     */
    public static void verticalCloseMove(PathBuilder b, float x1, float y1, float x2) { b.verticalLineToRelative(x1); b.close(); b.moveTo(y1, x2); }
    public static void lineHorizontalVertical(PathBuilder b, float x1, float y1, float x2, float y2) { b.lineTo(x1, y1); b.horizontalLineTo(x2); b.verticalLineToRelative(y2); }
    public static List lineRelVerticalRelCloseNodes(PathBuilder b, float x1, float y1, float x2) { b.lineToRelative(x1, y1); b.verticalLineToRelative(x2); b.close(); return b.getNodes(); }
    public static List lineLineRelCloseNodes(PathBuilder b, float x1, float y1, float x2, float y2) { b.lineTo(x1, y1); b.lineToRelative(x2, y2); b.close(); return b.getNodes(); }
    public static void verticalHorizontalVerticalClose(PathBuilder b, float x1, float y1, float x2) { b.verticalLineToRelative(x1); b.horizontalLineToRelative(y1); b.verticalLineToRelative(x2); b.close(); }
    /**
     * The middle step lifts the pen to (y1, x2), so the two horizontal lines are not joined.
     */
    public static void horizontalMoveHorizontal(PathBuilder b, float x1, float y1, float x2, float y2) { b.horizontalLineTo(x1); b.moveTo(y1, x2); b.horizontalLineTo(y2); }
    public static List lineHorizontalRelVerticalRelCloseNodes(PathBuilder b, float x1, float y1, float x2, float y2) { b.lineTo(x1, y1); b.horizontalLineToRelative(x2); b.verticalLineToRelative(y2); b.close(); return b.getNodes(); }
    public static void verticalHorizontalVertical(PathBuilder b, float x1, float y1, float x2) { b.verticalLineToRelative(x1); b.horizontalLineTo(y1); b.verticalLineToRelative(x2); }
    public static void lineRelVerticalRelHorizontalRel(PathBuilder b, float x1, float y1, float x2, float y2) { b.lineToRelative(x1, y1); b.verticalLineToRelative(x2); b.horizontalLineToRelative(y2); }
    /**
     * x1 and y1 are absolute positions, and only x2 is relative.
     */
    public static void verticalHorizontalVerticalRel(PathBuilder b, float x1, float y1, float x2) { b.verticalLineTo(x1); b.horizontalLineTo(y1); b.verticalLineToRelative(x2); }
}
