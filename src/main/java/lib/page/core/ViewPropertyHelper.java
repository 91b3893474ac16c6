/*
 * Collects one-line static wrappers over platform calls: PropertyMapper registrations for view
 * inspector properties, RenderNode setters, RenderNode creation, and clearing a WebView's
 * render-process client. Each wrapper only forwards its arguments and returns the platform result.
 * PropertyMapper, RenderNode and setWebViewRenderProcessClient appear only from API 29, so these
 * methods work only on devices at that level or later.
 */
package lib.page.core;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import java.util.function.IntFunction;

public abstract class ViewPropertyHelper {
    /**
     * Returns the property ID assigned by the mapper. Properties with a fixed attribute use an
     * android.R.attr constant, while the others take the attribute ID from the caller.
     */
    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("iconPadding", attributeId);
    }

    public static void setRenderRotationZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void setRenderTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("divider", attributeId);
    }

    /**
     * The IntFunction turns a flag value into the set of names of its set bits; it is handed to
     * the mapper unchanged.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", attributeId, intFunction);
    }

    /**
     * Here the IntFunction maps each enum value to a single name rather than to a set of flags.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static RenderNode createGraphicsLayer() {
        // The string given to the RenderNode constructor is only a debug name.
        return new RenderNode("graphicsLayer");
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        // With clipping off, content drawn outside the node's bounds stays visible.
        renderNode.setClipToBounds(false);
    }

    public static void setRenderElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setRenderPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        // Arguments are left, top, right and bottom in pixels, so width is right minus left; for
        // example, (0, 0, 200, 100) gives a node 200 wide and 100 high.
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void clearWebViewRenderProcessClient(WebView webView) {
        // Passing null removes any client set before, so no later render-process callbacks reach
        // it.
        webView.setWebViewRenderProcessClient(null);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("dividerPadding", attributeId);
    }

    public static void setRenderTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", attributeId);
    }

    public static void setRenderRotationY(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }
}
