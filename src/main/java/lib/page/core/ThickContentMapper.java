/*
 * Adapts an InAppMessageStreamManager step to RxJava's Function, binding a manager and a string so
 * each CampaignProto.ThickContent item can be mapped in an operator chain. Type 0 calls the
 * manager class's static d and any other value calls p. Each gets the manager, the string and the
 * item.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

public final class ThickContentMapper implements Function {

    public final int type;
    public final InAppMessageStreamManager manager;
    public final String value;

    public ThickContentMapper(InAppMessageStreamManager inAppMessageStreamManager, String str, int i) {
        this.type = i;
        this.manager = inAppMessageStreamManager;
        this.value = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.type;
        // The item is cast before the branch, so a non-ThickContent input throws
        // ClassCastException for either type.
        CampaignProto.ThickContent thickContent = (CampaignProto.ThickContent) obj;
        switch (i) {
            case 0:
                return InAppMessageStreamManager.d(this.manager, this.value, thickContent);
            default:
                return InAppMessageStreamManager.p(this.manager, this.value, thickContent);
        }
    }
}
