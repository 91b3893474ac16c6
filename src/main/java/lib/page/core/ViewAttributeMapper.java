/*
 * Groups one-line static helpers over Android platform APIs: toolbar attribute mapping for the
 * view inspector, building a WindowInsets copy and setting its insets and cutout, and setting a
 * view's transition alpha and visibility. The class is abstract and holds only static members, so
 * it is never instantiated. The PropertyMapper, WindowInsets.Builder and transition setters exist
 * only from API level 29, so callers must check the SDK level before calling any of these.
 */
package lib.page.core;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class ViewAttributeMapper {
    /**
     * Each mapper returns the int id that PropertyMapper assigns to the named property. Numeric
     * margins use mapInt, text, drawables and menus use mapObject, and themes use mapResourceId.
     */
    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", attributeId);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("collapseContentDescription", attributeId);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("logo", attributeId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("logoDescription", attributeId);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("menu", attributeId);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationContentDescription", attributeId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationIcon", attributeId);
    }

    /**
     * mapResourceId rather than mapInt lets the inspector show popupTheme as a resource reference
     * instead of a bare number.
     */
    public static int mapPopupTheme(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapResourceId("popupTheme", attributeId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("title", attributeId);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginBottom", attributeId);
    }

    /**
     * Starts a builder from a copy of the given insets, so any value not set afterwards keeps its
     * value from windowInsets. Callers call build after the setters below.
     */
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Each setter mutates the builder in place and returns nothing, replacing only its own inset
     * type and leaving the others as copied.
     */
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    /**
     * The value comes before the view, unlike the builder setters, where the target comes first.
     */
    public static void setTransitionAlpha(float alpha, View view) {
        view.setTransitionAlpha(alpha);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
