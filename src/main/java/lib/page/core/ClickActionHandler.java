/*
 * Adapts one OnClickListener to several unrelated click targets: the four Object slots hold the
 * arguments, and type picks which static handler receives them together with the clicked view. The
 * meaning and required class of each slot depend on the type, so callers must fill them in the
 * order the chosen handler expects.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callalin.delivery.databinding.LayoutSelectDeliveryItemBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import lib.page.core.ad.DebugAdConfig;
import lib.page.core.ad.DebugAdPickerBottomSheet;
import lib.page.core.util.CLog;
import lib.weather.aichat.ui.fragment.AnswerBriefingFragment;
import lib.weather.delivery.delivery.dialog.DialogSelectDelivery;

public final class ClickActionHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch casts the slots to that handler's parameter types, so a mismatched slot
        // throws ClassCastException on click rather than at construction.
        switch (this.type) {
            case 0:
                AnswerBriefingFragment.onJobFieldClick((SwitchFunction0) this.first, (ConstraintLayout) this.second, (AnswerBriefingFragment) this.third, (TextView) this.fourth, view);
                return;
            // Case 1 (the apply button of the debug ad sheet) is a lambda in SwitchLongClickListener.
            case 2:
                DialogSelectDelivery.onTimeTextClick((LayoutSelectDeliveryItemBinding) this.first, (DialogSelectDelivery) this.second, (String) this.third, (Hashtable) this.fourth, view);
                return;
            // Any type not matched above ends here, with the slots cast to the AppLovin classes
            // and an Activity.
            default:
                com.applovin.impl.z1.V((com.applovin.impl.z1) this.first, (com.applovin.impl.sdk.ad.b) this.second, (com.applovin.impl.sdk.k) this.third, (Activity) this.fourth, view);
                return;
        }
    }
}
