/*
 * Click listener that stores three untyped objects and a type code. On each click, it casts the
 * objects to the types one handler expects and forwards them with the clicked view. The codes
 * cover a delivery setting item, an ending dialog, a saved location in the main activity, three ad
 * views or dialogs, and a website activity for any remaining code. Because the fields are typed
 * Object, a mismatch between the code and its arguments shows up only at click time, as
 * ClassCastException.
 */
package lib.page.core;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity;
import com.lorrera.sdk.EndingDialog;
import com.lorrera.sdk.LorreraBannerWithArticleView;
import com.lorrera.sdk.LorreraFreePassAdView;
import com.lorrera.sdk.LorreraRewardVideoDialog;
import com.lorrera.sdk.models.AdDataModel;

import java.util.Hashtable;

import lib.weather.delivery.delivery.DialogDeliverySetting;
import lib.weather.main.MainActivity;
import lib.weather.main.data.SavedLocation;

public final class MultiClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter order is first object, type code, then the second and third objects. Here the
     * code is not the last parameter, unlike the other dispatch classes.
     */
    public MultiClickHandler(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 1, 3, 4 and 5 share one argument shape of owner, String and AdDataModel, and only
        // the owner class differs.
        switch (this.type) {
            case 0:
                DialogDeliverySetting.onSettingItemClicked((Hashtable) this.first, (DialogDeliverySetting) this.second, (TextView) this.third, view);
                break;
            case 1:
                EndingDialog.b((EndingDialog) this.first, (String) this.second, (AdDataModel) this.third, view);
                break;
            case 2:
                MainActivity.onSavedLocationClicked((SavedLocation) this.first, (MainActivity) this.second, (Dialog) this.third, view);
                break;
            case 3:
                LorreraBannerWithArticleView.c((LorreraBannerWithArticleView) this.first, (String) this.second, (AdDataModel) this.third, view);
                break;
            case 4:
                LorreraFreePassAdView.a((LorreraFreePassAdView) this.first, (String) this.second, (AdDataModel) this.third, view);
                break;
            case 5:
                LorreraRewardVideoDialog.b((LorreraRewardVideoDialog) this.first, (String) this.second, (AdDataModel) this.third, view);
                break;
            default:
                TTWebsiteActivity.a((TTWebsiteActivity) this.first, (com.bytedance.sdk.openadsdk.core.uq.uq) this.second, (com.bytedance.sdk.openadsdk.core.model.wp) this.third, view);
                break;
        }
    }
}
