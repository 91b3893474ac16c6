/*
 * Captures the arguments of one of two composable calls so the call can be replayed later as a
 * Function2 that receives the Composer and an Integer. Each constructor sets mode and stores its
 * arguments. The object-typed fields are shared between the two modes and hold different types in
 * each, so invoke() casts them back according to mode. Mode 0 replays IconButtonKt.r and mode 1
 * replays WideNavigationRailKt.c, each with the stored flags followed by the composer and the
 * Integer.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda2 implements Function2 {
	/**
	 * Set to 0 by the first constructor and 1 by the second; invoke() treats any value other than
	 * 0 as mode 1.
	 */
	public final int mode;
	public final Object onClick;
	public final boolean selected;
	public final Modifier modifier;
	public final boolean enabled;
	public final Object colorsOrInsets;
	public final Object borderOrArrangement;
	public final Object interactionOrContent;
	public final Shape shape;
	public final Function2 content;
	public final int flags;

	public ComposeSlotLambda2(boolean selected, Function1 onClick, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, int flags) {
		this.mode = 0;
		this.selected = selected;
		this.onClick = onClick;
		this.modifier = modifier;
		this.enabled = enabled;
		this.shape = shape;
		this.colorsOrInsets = colors;
		this.borderOrArrangement = border;
		this.interactionOrContent = interactionSource;
		this.content = content;
		this.flags = flags;
	}

	/**
	 * In this mode the field names do not match their contents: onClick holds the rail colors,
	 * content the header, colorsOrInsets the window insets, borderOrArrangement the vertical
	 * arrangement and interactionOrContent the rail content.
	 */
	public ComposeSlotLambda2(Modifier modifier, boolean selected, boolean enabled, WideNavigationRailColors colors, Shape shape, Function2 header, WindowInsets windowInsets, Arrangement.Vertical arrangement, Function2 railContent, int flags) {
		this.mode = 1;
		this.modifier = modifier;
		this.selected = selected;
		this.enabled = enabled;
		this.onClick = colors;
		this.shape = shape;
		this.content = header;
		this.colorsOrInsets = windowInsets;
		this.borderOrArrangement = arrangement;
		this.interactionOrContent = railContent;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				return IconButtonKt.r(this.selected, (Function1) this.onClick, this.modifier, this.enabled, this.shape, (IconToggleButtonColors) this.colorsOrInsets, (BorderStroke) this.borderOrArrangement, (MutableInteractionSource) this.interactionOrContent, this.content, this.flags, (Composer) obj, (Integer) obj2);
			default:
				Composer composer = (Composer) obj;
				// The Integer is unboxed here, so a null second argument throws
				// NullPointerException.
				int changed = (Integer) obj2;
				return WideNavigationRailKt.c(this.modifier, this.selected, this.enabled, (WideNavigationRailColors) this.onClick, this.shape, this.content, (WindowInsets) this.colorsOrInsets, (Arrangement.Vertical) this.borderOrArrangement, (Function2) this.interactionOrContent, this.flags, composer, changed);
		}
	}
}
