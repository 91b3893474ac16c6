package lib.page.core;

import yads.ak3;
import yads.ao2;
import yads.bo2;
import yads.cv1;
import yads.dv1;

public final class AdEventForwarder implements bo2, ao2 
{
	// Both callbacks are forwarded to dv1 together with this target.
	public final cv1 target;

	public AdEventForwarder(cv1 target) {
		this.target = target;
	}

	/**
	 * The untyped callback expects a String. Any other type throws ClassCastException.
	 */
	@Override
	public void a(Object obj) {
		dv1.a(target, (String) obj);
	}

	@Override
	public void a(ak3 value) {
		dv1.a(target, value);
	}
}
