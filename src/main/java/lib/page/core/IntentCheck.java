/*
 * Implements H1 by passing each Intent, with the bound J1 owner, to one of three static checks on
 * J1 and returning its boolean: kind 0 uses b, kind 1 uses a and any other kind uses c.
 */
package lib.page.core;

import android.content.Intent;

import io.appmetrica.analytics.impl.H1;
import io.appmetrica.analytics.impl.J1;

public final class IntentCheck implements H1 {
	public final J1 owner;
	public final int kind;

	public IntentCheck(J1 owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final boolean a(Intent intent) {
		switch (this.kind) {
			case 0:
				return J1.b(this.owner, intent);
			case 1:
				return J1.a(this.owner, intent);
			default:
				return J1.c(this.owner, intent);
		}
	}
}
