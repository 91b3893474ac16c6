/*
 * DisposableHandle whose dispose undoes one earlier registration, using two untyped fields that
 * are cast according to kind.
 */
package lib.page.core;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableTask implements DisposableHandle 
{
	// Kind 0 removes a posted runnable from the handler, any other kind unregisters a file observer.
	public final int kind;
	public final Object handler;
	public final Object payload;

	/**
	 * For kind 0, callbackRef must be a HandlerContext and token a Runnable. For any other kind,
	 * callbackRef must be a String and token a Function1. Otherwise dispose throws
	 * ClassCastException.
	 */
	public DisposableTask(int type, Object callbackRef, Object token) {
		this.kind = type;
		this.handler = callbackRef;
		this.payload = token;
	}

	@Override
	public final void dispose() 
	{
		switch (this.kind) {
			case 0: {
				((HandlerContext) this.handler).c.removeCallbacks((Runnable) this.payload);
				return;
			}
			default: {
				MulticastFileObserver.Companion.a((String)this.handler, (Function1) this.payload);
				return;
			}
		}
	}

}
