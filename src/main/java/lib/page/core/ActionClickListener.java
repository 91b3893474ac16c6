/*
 * Holds the arguments for one of two click handlers and, on click, passes them plus the clicked
 * view to either AnswerBriefingFragment.onResetClick or DivActionBinder.f. The constructor used
 * fixes kind, so an instance always takes the same branch. The shared Object fields are cast back
 * in onClick to the types that constructor stored.
 */
package lib.page.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div2.DivAction;

import lib.weather.aichat.ui.fragment.AnswerBriefingFragment;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to
    public final int kind;
    /**
     * The reset constructor stores two EditTexts in source and context and TextViews in
     * anchorView, action and value; the binder constructor stores the binder, binding context,
     * DivAction and Expression in the matching slots.
     */
    public final Object source;
    public final Object context;
    public final View anchorView;
    /**
     * Holds the fragment for kind 0 but the overflow menu wrapper for kind 1, so the cast in
     * onClick must match the kind.
     */
    public final Object owner;
    public final Object action;
    public final Object value;

    public ActionClickListener(EditText editText, EditText editText2, TextView textView, AnswerBriefingFragment answerBriefingFragment, TextView textView2, TextView textView3) {
        this.kind = 0;
        this.source = editText;
        this.context = editText2;
        this.anchorView = textView;
        this.owner = answerBriefingFragment;
        this.action = textView2;
        this.value = textView3;
    }

    public ActionClickListener(DivActionBinder divActionBinder, BindingContext bindingContext, View view, DivAction divAction, Expression expression, OverflowMenuWrapper overflowMenuWrapper) {
        this.kind = 1;
        this.source = divActionBinder;
        this.context = bindingContext;
        this.anchorView = view;
        this.action = divAction;
        this.value = expression;
        this.owner = overflowMenuWrapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the two constructors set kind, to 0 or 1; any value other than 0 takes the binder
        // branch.
        switch (this.kind) {
            case 0:
                AnswerBriefingFragment.onResetClick((EditText) this.source, (EditText) this.context, (TextView) this.anchorView, (AnswerBriefingFragment) this.owner, (TextView) this.action, (TextView) this.value, view);
                break;
            default:
                DivActionBinder.f((DivActionBinder) this.source, (BindingContext) this.context, this.anchorView, (DivAction) this.action, (Expression) this.value, (OverflowMenuWrapper) this.owner, view);
                break;
        }
    }
}
