/*
 * Holds four untyped captured values and an int, and implements eleven callback interfaces from
 * several SDKs. Each callback method casts the four fields to the types it needs and passes them,
 * with the callback's own arguments, to one static handler. Only onComplete reads mode. Because
 * the fields are Object, whoever builds an instance must store values of the types the invoked
 * callback casts to, or that method throws ClassCastException.
 */
package lib.page.core;

import android.app.Activity;
import android.widget.TextView;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.five_corp.ad.internal.context.t;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Supplier;
import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.spannable.ImageSpan;
import com.yandex.div.core.view2.spannable.SpannedTextBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.json.JSONObject;

import yads.a12;
import yads.gz1;
import yads.wm1;

public final class TaskCallback implements com.applovin.impl.sdk.d.a_2, Listener, Supplier, SettableFuture.Listener, ImageSpan.OnAccessibilityClickAction, com.five_corp.ad.internal.context.q, UserMessagingPlatform.OnConsentFormLoadSuccessListener, wm1, com.applovin.impl.sdk.c.c_2, com.applovin.impl.s2.a_2, com.applovin.impl.d.b {
    /**
     * Field names do not fix roles; each method decides by its casts what target, helper, args and
     * context hold. For example, onConsentFormLoadSuccess reads a FormError from args.
     */
    public final Object context;
    public final Object args;
    public final Object helper;
    public final Object target;
    /**
     * Read only by onComplete, where 3 selects NetworkAdapter.a and any other value selects
     * PlacementsHandler.a.
     */
    public final int mode;

    @Override
    public void a(final Activity maxDebuggerAdUnitDetailActivity) {
        com.applovin.impl.l.b((com.applovin.impl.r2)this.target, (com.applovin.impl.n)this.helper, (com.applovin.impl.o)this.args, (com.applovin.impl.sdk.k)this.context, (MaxDebuggerAdUnitDetailActivity)maxDebuggerAdUnitDetailActivity);
    }
    
    /**
     * Positional constructor: o becomes target, o2 helper, o3 args and o4 context. Mode is stored
     * even when the interface in use never reads it.
     */
    public TaskCallback(final Object o, final Object o2, final Object o3, final Object o4, final int mode) {
        this.mode = mode;
        this.target = o;
        this.helper = o2;
        this.args = o3;
        this.context = o4;
    }
    
    @Override
    public Object get() {
        return LocalStore.d((LocalStore)this.target, (HashSet)this.helper, (List)this.args, (Timestamp)this.context);
    }
    
    @Override
    public void onComplete(final Object o, final Throwable t) {
        switch (this.mode) {
            default: {
                PlacementsHandler.a((SettableFuture)this.target, (PlacementsHandler)this.helper, (Pair)this.args, (MediationRequest)this.context, (com.fyber.fairbid.re)o, t);
                return;
            }
            case 3: {
                NetworkAdapter.a((FetchOptions)this.target, (NetworkAdapter)this.helper, (Constants.AdType)this.args, (com.fyber.fairbid.sa)this.context, (DisplayableFetchResult)o, t);
                return;
            }
        }
    }
    
    @Override
    public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.g((com.applovin.impl.privacy.cmp.a_2)this.target, (com.applovin.impl.privacy.cmp.a_2.a_3)this.helper, (FormError)this.args, (com.applovin.impl.k0)this.context, consentForm);
    }
    
    @Override
    public void onValue(final Object o) {
        FirestoreClient.a((FirestoreClient)this.target, (AtomicBoolean)this.helper, (TaskCompletionSource)this.args, (AsyncQueue)this.context, (User)o);
    }
    
    @Override
    public void perform() {
        SpannedTextBuilder.a((Div2View)this.target, (BindingContext)this.helper, (TextView)this.args, (List)this.context);
    }
    
    @Override
    public void a(final com.applovin.impl.j2 item, final com.applovin.impl.r2 entry) {
        com.applovin.impl.l.c((com.applovin.impl.l)this.target, (com.applovin.impl.sdk.k)this.helper, (com.applovin.impl.n)this.args, (com.applovin.impl.o)this.context, item, entry);
    }
    
    @Override
    public void a(final com.applovin.impl.sdk.ad.b maxAd) {
        AppLovinAdServiceImpl.a((AppLovinAdServiceImpl)this.target, (AppLovinAdLoadListener)this.helper, (JSONObject)this.args, (com.applovin.impl.u)this.context, maxAd);
    }
    
    @Override
    public void a(final com.applovin.impl.sdk.ad.b ad, final String s) {
        com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)this.target, (com.applovin.impl.sdk.d.a_2)this.helper, (com.applovin.impl.sdk.c.a_2)this.args, (com.applovin.impl.u)this.context, ad, s);
    }
    
    @Override
    public void a(final yads.r8 r8) {
        a12.a((MediatedNativeAd)this.target, (a12)this.helper, (yads.p7)this.args, (gz1)this.context, r8);
    }
    
    @Override
    public void a(final t t) {
        final com.five_corp.ad.internal.adselector.a_2 selector = (com.five_corp.ad.internal.adselector.a_2)this.target;
        selector.d.post(new MultiTaskRunnable(selector, (com.five_corp.ad.internal.context.g)this.helper, t, (com.five_corp.ad.internal.adselector.b)this.context, (com.five_corp.ad.internal.soundstate.a_2)this.args, 13));
    }
}
