/*
 * A Compose Function2 that captures every parameter of an icon toggle button call. When invoked,
 * it calls one of four IconButtonKt functions with those values, and the received Composer and
 * Integer become the last two arguments. Kinds 0, 1 and 2 pick p, f and b, and any other value
 * picks j. The two constructors differ only in the order of the shape, colors and interaction
 * source parameters. Both fill the same fields, so the later invoke is the same whichever
 * constructor built the object.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconToggleButtonContent
  implements Function2
{
  /**
   * Selects the function in invoke: 0 for p, 1 for f, 2 for b, and any other value, e.g. 3, for j.
   */
  public final int kind;
  
  public final Function1 onCheckedChange;
  
  public final Modifier modifier;
  
  public final IconToggleButtonColors colors;
  
  public final MutableInteractionSource interactionSource;
  
  public final Shape shape;
  
  public final Function2 content;
  
  /**
   * Passed unchanged as the first of the two ints that come before the Composer.
   */
  public final int changedFlags;
  
  /**
   * Passed unchanged as the second of those two ints.
   */
  public final int defaultFlags;
  
  public final boolean enabled;
  
  public final boolean checked;
  
  /**
   * In this form colors and interaction source come before shape, and the last int is the kind.
   */
  public IconToggleButtonContent(boolean paramBoolean, Function1 paramFunction1, Modifier paramModifier, boolean paramBoolean2, IconToggleButtonColors paramIconToggleButtonColors, MutableInteractionSource paramMutableInteractionSource, Shape paramShape, Function2 paramFunction2, int paramInt1, int paramInt2, int paramInt3)
  {
    this.kind = paramInt3;
    this.enabled = paramBoolean;
    this.onCheckedChange = paramFunction1;
    this.modifier = paramModifier;
    this.checked = paramBoolean2;
    this.colors = paramIconToggleButtonColors;
    this.interactionSource = paramMutableInteractionSource;
    this.shape = paramShape;
    this.content = paramFunction2;
    this.changedFlags = paramInt1;
    this.defaultFlags = paramInt2;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // paramObject2 is unboxed with intValue(), so a null value throws a NullPointerException
    // before any function is called.
    switch (this.kind)
    {
    case 0: 
      return IconButtonKt.p(this.enabled, this.onCheckedChange, this.modifier, this.checked, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, (Composer)paramObject1, ((Integer)paramObject2).intValue());
    case 2: 
      return IconButtonKt.b(this.enabled, this.onCheckedChange, this.modifier, this.checked, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, (Composer)paramObject1, ((Integer)paramObject2).intValue());
    case 1: 
      return IconButtonKt.f(this.enabled, this.onCheckedChange, this.modifier, this.checked, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, (Composer)paramObject1, ((Integer)paramObject2).intValue());
    }
    return IconButtonKt.j(this.enabled, this.onCheckedChange, this.modifier, this.checked, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, (Composer)paramObject1, ((Integer)paramObject2).intValue());
  }
  
  /**
   * Here shape comes before colors and interaction source; the compiler picks the constructor by
   * the argument types in those positions.
   */
  public IconToggleButtonContent(boolean paramBoolean, Function1 paramFunction1, Modifier paramModifier, boolean paramBoolean2, Shape paramShape, IconToggleButtonColors paramIconToggleButtonColors, MutableInteractionSource paramMutableInteractionSource, Function2 paramFunction2, int paramInt1, int paramInt2, int paramInt3)
  {
    this.kind = paramInt3;
    this.enabled = paramBoolean;
    this.onCheckedChange = paramFunction1;
    this.modifier = paramModifier;
    this.checked = paramBoolean2;
    this.shape = paramShape;
    this.colors = paramIconToggleButtonColors;
    this.interactionSource = paramMutableInteractionSource;
    this.content = paramFunction2;
    this.changedFlags = paramInt1;
    this.defaultFlags = paramInt2;
  }
}
