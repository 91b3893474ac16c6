/*
 * One Function1 class shared by four unrelated callbacks, with mode picking which one runs. Each
 * constructor fixes the mode and stores its arguments in the generic slots first to fourth plus
 * index, so a slot's type depends on the mode. invoke casts the slots back and forwards them, with
 * the receiver, to one static helper: AutoClosingSupportSQLiteDatabase.J for mode 0,
 * DatePickerKt.h for mode 1, and the material3 or material exposed-dropdown helpers for modes 2
 * and 3.
 */
package lib.page.core;

import android.content.ContentValues;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.Ref;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class ComposeFunction implements Function1 {
    /**
     * The four Object slots and index hold different values per mode; each constructor defines
     * what it stores where.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;
    public final Object fourth;

    /**
     * Only the constructors set this, to 0, 1, 2 or 3.
     */
    public final int mode;

    public ComposeFunction(FiniteAnimationSpec dragged, FiniteAnimationSpec pressed, FiniteAnimationSpec focused, int index, FiniteAnimationSpec hovered) {
        this.mode = 1;
        this.first = dragged;
        this.second = pressed;
        this.third = focused;
        this.index = index;
        this.fourth = hovered;
    }

    public ComposeFunction(WindowBoundsCalculator calculator, int index, MutableState textFieldCoordinates, MutableIntState width, MutableIntState height) {
        this.mode = 2;
        this.first = calculator;
        this.index = index;
        this.second = textFieldCoordinates;
        this.third = width;
        this.fourth = height;
    }

    public ComposeFunction(Ref ref, androidx.compose.material.WindowBoundsCalculator calculator, int index, MutableIntState width, MutableIntState height) {
        this.mode = 3;
        this.first = ref;
        this.second = calculator;
        this.index = index;
        this.third = width;
        this.fourth = height;
    }

    /**
     * table goes into second and values into third, the reverse of their parameter order; invoke
     * reads them back the same way.
     */
    public ComposeFunction(String sql, int argCount, ContentValues values, String table, Object[] bindArgs) {
        this.mode = 0;
        this.first = sql;
        this.index = argCount;
        this.third = values;
        this.second = table;
        this.fourth = bindArgs;
    }

    @Override
    public Object invoke(Object receiver) {
        // Each cast matches what the matching constructor stored, so a receiver of the wrong type
        // for the mode throws ClassCastException.
        switch (this.mode) {
            case 0: {
                String sql = (String) this.first;
                ContentValues table = (ContentValues) this.third;
                String table_str = (String) this.second;
                Object[] bindArgs = (Object[]) this.fourth;
                SupportSQLiteDatabase it = (SupportSQLiteDatabase) receiver;
                // Arguments go in the order sql, count, values, table, bind arguments, and then
                // the SupportSQLiteDatabase received as the receiver.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.J(sql, this.index, table, table_str, bindArgs, it);
            }
            case 1: {
                FiniteAnimationSpec animationSpec = (FiniteAnimationSpec) this.third;
                int firstHeight = this.index;
                // The specs are passed in slot order first, second, third, then index, then
                // fourth, so reordering constructor parameters would change which spec lands in
                // which position.
                return DatePickerKt.h((FiniteAnimationSpec) this.first, (FiniteAnimationSpec) this.second, animationSpec, firstHeight, (FiniteAnimationSpec) this.fourth, (AnimatedContentTransitionScope) receiver);
            }
            case 2: {
                WindowBoundsCalculator calculator = (WindowBoundsCalculator) this.first;
                int index = this.index;
                MutableState state = (MutableState) this.second;
                MutableIntState width = (MutableIntState) this.third;
                MutableIntState height = (MutableIntState) this.fourth;
                LayoutCoordinates coordinates = (LayoutCoordinates) receiver;
                // Mode 2 uses the material3 WindowBoundsCalculator and the MutableState kept in
                // the second slot.
                return ExposedDropdownMenuKt.a(calculator, index, state, width, height, coordinates);
            }
            // Only mode 3 reaches here, since no constructor sets another value; it uses the
            // material-library calculator and a Ref in place of a MutableState.
            default: {
                Ref ref = (Ref) this.first;
                androidx.compose.material.WindowBoundsCalculator calculator = (androidx.compose.material.WindowBoundsCalculator) this.second;
                int index = this.index;
                MutableIntState width = (MutableIntState) this.third;
                MutableIntState height = (MutableIntState) this.fourth;
                LayoutCoordinates coordinates = (LayoutCoordinates) receiver;
                return ExposedDropdownMenu_androidKt.c(ref, calculator, index, width, height, coordinates);
            }
        }
    }
}
