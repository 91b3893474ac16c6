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

/**
 * One click listener shared by several screens. type decides how the four Object fields are cast,
 * so callers must pass them in the order that branch expects.
 */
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
        switch (this.type) {
            case 0:
                AnswerBriefingFragment.onJobFieldClick((SwitchFunction0) this.first, (ConstraintLayout) this.second, (AnswerBriefingFragment) this.third, (TextView) this.fourth, view);
                return;
            case 1:
                // first is a one-element array, so the chosen ad type can change after this
                // listener is built. An empty choice shows a toast and saves nothing.
                String str = ((String[]) this.first)[0];
                if (str.length() == 0) {
                    Toast.makeText((Context) this.second, "광고 타입을 선택하세요", 0).show();
                    return;
                }
                Gson gson = DebugAdConfig.gson;
                Map map = new LinkedHashMap();
                LinearLayout linearLayout = (LinearLayout) this.fourth;
                int childCount = linearLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = linearLayout.getChildAt(i);
                    Object tag = childAt.getTag();
                    // Only children tagged with an EditText array count, with the key field at
                    // index 0 and the value field at index 1. Other children are skipped.
                    EditText[] editTexts = tag instanceof EditText[] ? (EditText[]) tag : null;
                    if (editTexts != null) {
                        String key = StringsKt.I0(editTexts[0].getText().toString()).toString();
                        String value = StringsKt.I0(editTexts[1].getText().toString()).toString();
                        // Rows whose key is empty after I0 are dropped. A repeated key keeps the
                        // later row's value at the first row's position, because LinkedHashMap
                        // keeps insertion order.
                        if (key.length() > 0) {
                            map.put(key, value);
                        }
                    }
                }
                // The type is saved before the key-value JSON. An empty map is still written, as
                // "{}".
                SharedPreferenceManager.putString2("KEY_DEBUG_FORCE_AD_TYPE", str);
                String json = DebugAdConfig.gson.toJson(map);
                SharedPreferenceManager.putString2("KEY_DEBUG_FORCE_AD_KV", json);
                CLog.d("AD_DEBUG", "force ad saved -> type=" + str + ", kv=" + map);
                // Runs only after both preferences are written. The sheet is dismissed last.
                DebugAdPickerBottomSheet.initBaseApplication();
                Toast.makeText((Context) this.second, "적용: " + str + " · 광고 재로드", 0).show();
                ((BottomSheetDialog) this.third).dismiss();
                return;
            case 2:
                DialogSelectDelivery.onTimeTextClick((LayoutSelectDeliveryItemBinding) this.first, (DialogSelectDelivery) this.second, (String) this.third, (Hashtable) this.fourth, view);
                return;
            default:
                com.applovin.impl.z1.V((com.applovin.impl.z1) this.first, (com.applovin.impl.sdk.ad.b) this.second, (com.applovin.impl.sdk.k) this.third, (Activity) this.fourth, view);
                return;
        }
    }
}
