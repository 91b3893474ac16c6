/*
 * Adapts three unrelated four-argument static methods to the Function4 interface, with one untyped
 * receiver bound at construction. The kind code fixes both which method runs and what the receiver
 * must be. Kind 0 needs an AndroidParagraphIntrinsics with font family, weight, style and
 * synthesis; kind 1 a SupportSQLiteQuery with database, cursor driver, String and SQLiteQuery; any
 * other kind a SelectionManager. invoke casts each argument to the chosen method's parameter type
 * and returns its result.
 */
package lib.page.core;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class MultiTypeFunction4 implements Function4 {
    public final int kind;
    public final Object receiver;

    public MultiTypeFunction4(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A mismatched receiver or argument type throws ClassCastException at its cast, before the
        // target method is entered.
        switch (kind) {
            case 0:
                return AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics)receiver,
                    (FontFamily)p1,
                    (FontWeight)p2,
                    (FontStyle)p3,
                    (FontSynthesis)p4);
            case 1:
                return FrameworkSQLiteDatabase.m((SupportSQLiteQuery)receiver,
                    (SQLiteDatabase)p1,
                    (SQLiteCursorDriver)p2,
                    (String)p3,
                    (SQLiteQuery)p4);
            default:
                // p1 is unboxed to a primitive boolean, so a null p1 throws NullPointerException
                // and a non-Boolean throws ClassCastException.
                return SelectionManager.i((SelectionManager)receiver,
                    (boolean)p1,
                    (LayoutCoordinates)p2,
                    (Offset)p3,
                    (SelectionAdjustment)p4);
        }
    }
}
