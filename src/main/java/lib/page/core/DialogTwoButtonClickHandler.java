/*
 * Turns a click into a call on the owning DialogTwoButton, acting as a Kotlin Function1 that takes
 * the clicked View.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.dialog.DialogTwoButton;

public final class DialogTwoButtonClickHandler implements Function1 {
    public final DialogTwoButton dialog;
    public final int kind;

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                return DialogTwoButton.onFirstButtonClick(dialog, (View) view);

            // Kind 0 routes to onFirstButtonClick, and any other kind routes here, each with the
            // argument cast to View.
            default:
                return DialogTwoButton.onSecondButtonClick(dialog, (View) view);
        }
    }

    public DialogTwoButtonClickHandler(DialogTwoButton dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
