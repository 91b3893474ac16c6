/*
 * Captures the arguments of a slider defaults call and replays them through one of three
 * SliderDefaults static methods when invoked with a Composer and an Integer. state is held as
 * Object so one class can carry either a SliderState or a RangeSliderState, and tmp decides both
 * the cast and the target. The two constructors fill the same fields and differ only in parameter
 * order and in whether tmp is passed in.
 */
package lib.page.core;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderContent implements Function2 {
    public final Object state;
    public final float maxValue;
    public final float step;
    public final SliderColors colors;
    public final int changed;
    public final Modifier modifier;
    public final Function3 trackContent;
    public final float minValue;
    public final SliderDefaults defaults;
    public final int changedTwo;
    public final Function2 content;
    public final boolean enabled;
    public final int tmp;




    /**
     * Accepts only a SliderState and fixes tmp at 1, so instances built here always call
     * SliderDefaults.d. minValue comes after trackContent in this parameter list, but invoke still
     * passes it third.
     */
    public SliderContent(SliderDefaults defaults, SliderState state, Modifier modifier, boolean enabled, SliderColors colors, Function2 content, Function3 trackContent, float minValue,float maxValue, float step, int changed, int changedTwo){
        tmp = 1;
        this.defaults =defaults;
        this.state =state;
        this.modifier =modifier;
        this.enabled =enabled;
        this.colors =colors;
        this.content =content;
        this.trackContent =trackContent;
        this.minValue =minValue;
        this.maxValue =maxValue;
        this.step =step;
        this.changed =changed;
        this.changedTwo =changedTwo;
    }
    /**
     * Here minValue is the third parameter, matching its position in the invoke calls. Because
     * state is typed Object, a RangeSliderState must be paired with a tmp other than 0 or 1.
     */
    public SliderContent(SliderDefaults defaults,Object state,float minValue, Modifier modifier, boolean enabled, SliderColors colors, Function2 content, Function3 trackContent,float maxValue, float step, int changed, int changedTwo, int tmp){
        this.tmp =tmp;
        this.defaults =defaults;
        this.state =state;
        this.minValue =minValue;
        this.modifier =modifier;
        this.enabled =enabled;
        this.colors =colors;
        this.content =content;
        this.trackContent =trackContent;
        this.maxValue =maxValue;
        this.step =step;
        this.changed =changed;
        this.changedTwo =changedTwo;
    }


    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // tmp 0 calls e and tmp 1 calls d, and both cast state to SliderState. Any other value
        // calls a with a RangeSliderState cast. A state of the wrong kind throws
        // ClassCastException here, never in a constructor.
        switch (tmp) {
            case 0:
                return SliderDefaults.e(this.defaults, (SliderState)this.state, this.minValue, this.modifier, this.enabled, this.colors,  this.content, this.trackContent, this.maxValue,  this.step, this.changed,  this.changedTwo, composer,  (Integer) changed);
            case 1:
                return SliderDefaults.d(this.defaults, (SliderState)this.state, this.minValue, this.modifier, this.enabled, this.colors,  this.content, this.trackContent, this.maxValue,  this.step, this.changed,  this.changedTwo, composer,  (Integer) changed);
            default:
                return SliderDefaults.a(this.defaults, (RangeSliderState)this.state, this.minValue, this.modifier, this.enabled, this.colors,  this.content, this.trackContent, this.maxValue,  this.step, this.changed,  this.changedTwo, composer,  (Integer) changed);
        }
    }
}
