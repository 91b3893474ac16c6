/*
 * Applies one of five operations, picked by variant, to a long captured at construction and the
 * single argument passed to invoke.
 */
package lib.page.core;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.inmobi.media.I2;

import kotlin.jvm.functions.Function1;

public final class LongValueFunction implements Function1 {
    // Selects which function is applied to the captured value.
    public final int variant;
    public final long value;

    public LongValueFunction(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 0 and 1 need p1 to be a SupportSQLiteDatabase, case 2 a SemanticsPropertyReceiver
        // and the default an I2; a wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(this.value, (SupportSQLiteDatabase) p1);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(this.value, (SupportSQLiteDatabase) p1);
            case 2:
                return CoreTextFieldKt.k(this.value, (SemanticsPropertyReceiver) p1);
            case 3:
                // Ignores p1 and returns the captured value boxed as a Long, so a value of 42
                // yields 42 whatever p1 is.
                return this.value;
            default:
                return com.inmobi.media.q.a(this.value, (I2) p1);
        }
    }
}
