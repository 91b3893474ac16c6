/*
 * One holder serves three callback interfaces from the same five fields, casting them differently
 * for each. As a zmaticoo callback it forwards a String and an Object to EndCardComponent.a. As an
 * RxJava Function it passes a FetchEligibleCampaignsResponse to InAppMessageStreamManager.F. As a
 * Tasks Continuation it passes the finished Task to ConfigFetchHandler.a. An instance must be
 * built with the types its caller's interface expects, or the cast throws ClassCastException.
 */
package lib.page.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.zmaticoo.sdk.base.network.bean.Companion;
import com.zmaticoo.sdk.flow.components.EndCardComponent;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

// Shared callback holder; each interface method reads the five captured values with its own types.
public final class MultiCallback2 implements Continuation, com.zmaticoo.sdk.flow.model.c, Function {

    public final Object target;
    public final Object context;
    public final Object companion;
    public final Object executor;
    public final Object payload;

    public MultiCallback2(Object target, Object context, Object companion, Object executor, Object payload) {
        this.target = target;
        this.context = context;
        this.companion = companion;
        this.executor = executor;
        this.payload = payload;
    }

    @Override
    public void a(String str, Object obj) {
        ((EndCardComponent) this.target).a((com.zmaticoo.sdk.flow.context.a_2) this.context, (Companion) this.companion, (com.zmaticoo.sdk.flow.executor.b) this.executor, (JSONObject) this.payload, str, obj);
    }

    @Override
    public Object apply(Object obj) {
        return InAppMessageStreamManager.F((InAppMessageStreamManager) this.target, (String) this.context, (MessageStreamFunction) this.companion, (ThickContentMapper) this.executor, (CallbackDispatcher3) this.payload, (FetchEligibleCampaignsResponse) obj);
    }

    @Override
    public Object then(Task task) {
        // The incoming task is passed last, after the two captured Tasks, the Date and the Map.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.target, (Task) this.context, (Task) this.companion, (Date) this.executor, (Map) this.payload, task);
    }
}
