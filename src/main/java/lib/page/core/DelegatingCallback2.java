/*
 * One object of this type can serve as any of many single-method callback interfaces. Each method
 * casts the stored target to the type it needs and forwards its arguments. Seven methods switch on
 * kind to choose between call sites, and the rest ignore kind. Which interface is in play depends
 * on the caller, so kind matters only inside the switching methods. The target's runtime type must
 * match the branch taken, or the cast throws.
 */
package lib.page.core;

import android.app.usage.UsageStatsManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.view.Display;

import com.applovin.impl.s3;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import yads.cd2;
import yads.fe1;
import yads.fh3;
import yads.hq;
import yads.hr2;
import yads.ji2;
import yads.ld2;
import yads.ni3;
import yads.ov0;
import yads.q53;
import yads.qc1;
import yads.qi2;
import yads.qs0;
import yads.tf0;
import yads.tr1;
import yads.vc0;
import yads.vd1;
import yads.wu1;
import yads.x91;

// Single-target adapter for many callback interfaces; kind selects the delegate call.
public final class DelegatingCallback2
	implements com.zmaticoo.sdk.video.guava.n3,
	yads.cq0, yads.zo,
	com.zmaticoo.sdk.video.guava.n5, yads.xw0,
	com.zmaticoo.sdk.okhttp3.o, yads.xb,
	ji2, yads.o11,
	com.applovin.impl.s4.b, D,
	FunctionWithThrowable,
	com.applovin.impl.u0.c, s3.b,
	ni3, com.zmaticoo.sdk.video.guava.zo,
	OnSuccessListener,
	hr2, com.zmaticoo.sdk.video.guava.ug,
	fe1, com.zmaticoo.sdk.video.guava.rr,
	com.zmaticoo.sdk.video.guava.we
{
	/**
	 * Read only by apply, invoke, a(long), a_7, a_6, a(Object) and the three-argument a; every
	 * other method forwards the same way whatever its value.
	 */
	public final int kind;

	/**
	 * Its required type changes per method and kind, for example a Long for a_10 and an Exception
	 * for a(Object) when kind is 3.
	 */
	public final Object target;

	public DelegatingCallback2(Object paramObject, int paramInt)
	{
		this.kind = paramInt;
		this.target = paramObject;
	}

	@Override
	public int a_12(Object paramObject)
	{
		return com.zmaticoo.sdk.video.guava.vg.a((com.zmaticoo.sdk.video.exo.m0) this.target, (com.zmaticoo.sdk.video.guava.ig) paramObject);
	}

	@Override
	public Object apply(Object paramObject)
	{
		// Kind 11 goes to the location call and kind 4 breaks out to the return after the switch;
		// every other kind treats the argument as a UsageStatsManager.
		switch (this.kind)
		{
		default:
			return io.appmetrica.analytics.impl.u2.c((io.appmetrica.analytics.impl.c2) this.target, (UsageStatsManager) paramObject);
		case 11:
			return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) this.target, (LocationManager) paramObject);
		case 4:
		}
		// Reached only for kind 4, e.g. a q53 argument with an ov0 target returns target.a(q53).
		return ((ov0) this.target).a((q53) paramObject);
	}

	@Override
	public void invoke(Object paramObject)
	{
		// Kinds 23, 24 and 25 pick the static wm0.a overload for their target type, and kind 22
		// breaks out to the instance call below; any other kind uses the fh3 overload.
		switch (this.kind)
		{
		default:
			yads.wm0.a((fh3) this.target, (cd2) paramObject);
			return;
		case 25:
			yads.wm0.a((tf0) this.target, (cd2) paramObject);
			return;
		case 24:
			yads.wm0.a((yads.y10) this.target, (cd2) paramObject);
			return;
		case 23:
			yads.wm0.a((tr1) this.target, (cd2) paramObject);
			return;
		case 22:
		}
		((yads.wm0) this.target).a((cd2) paramObject);
	}

	@Override
	public void onSuccess(Object paramObject)
	{
		// The success value is passed on uncast, so any result type is accepted here.
		com.chartboost.sdk.impl.v2.a((ChartboostSuccessHandler) this.target, paramObject);
	}

	@Override
	public long a(long paramLong) {
		// Kind 0 uses the vb target, and kind 1 shares the default branch with every other value.
		switch (this.kind)
		{
		case 1:
		default:
			return ((yads.wt0) this.target).a(paramLong);
		case 0:
		}
		return ((com.zmaticoo.sdk.video.guava.vb) this.target).a(paramLong);
	}

	@Override
	public A a(B paramFirst, H paramSecond)
	{
		return com.ironsource.t6.b((com.ironsource.t6) this.target, paramFirst, paramSecond);
	}

	@Override
	public com.zmaticoo.sdk.okhttp3.p a(com.zmaticoo.sdk.okhttp3.d paramArgument)
	{
		return com.zmaticoo.sdk.okhttp3.p.a((com.zmaticoo.sdk.okhttp3.n) this.target, paramArgument);
	}

	@Override
	public Object a_7()
	{
		// Kind 16 breaks out to the q variant, while 17 and all other kinds use the o variant.
		switch (this.kind)
		{
		case 17:
		default:
			return com.zmaticoo.sdk.video.exo.v.a((com.zmaticoo.sdk.video.exo.o) this.target);
		case 16:
		}
		return com.zmaticoo.sdk.video.exo.v.a((com.zmaticoo.sdk.video.exo.q) this.target);
	}

	@Override
	public Object a_10(Object paramObject)
	{
		// Both the stored target and the incoming value are cast to Long, so a non-Long argument
		// throws here.
		return com.applovin.impl.u3.c((Long) this.target, (Long) paramObject);
	}

	@Override
	public String a_6()
	{
		// Only kind 19 reads a vd1 target; every other kind expects a wu1.
		switch (this.kind) {
			case 19:
				return vd1.b((vd1) this.target);
			default:
				return wu1.a((wu1) this.target);
		}
	}

	@Override
	public hq a(ld2 paramValue) {
		return qi2.a((vc0) this.target, paramValue);
	}

	@Override
	public x91 a()
	{
		return yads.u60.a((yads.u60) this.target);
	}

	@Override
	public void a(int paramInt)
	{
		yads.mq0.b((yads.mq0) this.target, paramInt);
	}

	@Override
	public void a(Drawable paramDrawable)
	{
		qs0.a((qs0) this.target, paramDrawable);
	}

	@Override
	public void a(Display paramDisplay)
	{
		((com.zmaticoo.sdk.video.guava.wr) this.target).a(paramDisplay);
	}

	@Override
	public void a(com.applovin.impl.u0.b paramValue)
	{
		com.applovin.impl.u0.f((com.applovin.impl.u0) this.target, paramValue);
	}

	@Override
	public void a(Object paramObject)
	{
		// Kind 3 expects an Exception as target and a k9 argument; any other kind casts the target
		// to z5 instead.
		switch (this.kind)
		{
		default:
			com.zmaticoo.sdk.video.exo.x.a((com.zmaticoo.sdk.video.guava.z5) this.target, (com.zmaticoo.sdk.video.exo.z1) paramObject);
			return;
		case 3:
		}
		com.zmaticoo.sdk.video.guava.o7.a((Exception) this.target, (com.zmaticoo.sdk.video.guava.k9) paramObject);
	}

	@Override
	public void a(boolean paramBoolean)
	{
		qc1.a((qc1) this.target, paramBoolean);
	}

	@Override
	public void a(boolean paramBoolean, Object paramObject1, Object paramObject2)
	{
		// Kind 9 passes both objects uncast, while other kinds cast them to Void, so a non-null
		// value there throws a ClassCastException.
		switch (this.kind)
		{
		default:
			com.applovin.impl.w1.g((com.applovin.impl.w1) this.target, paramBoolean, (Void) paramObject1, (Void) paramObject2);
			return;
		case 9:
		}
		com.applovin.impl.s4.b((com.applovin.impl.s4.a_2) this.target, paramBoolean, paramObject1, paramObject2);
	}
}
