/*
 * Runnable that replays one of two captured calls: starting an ad measurement session through
 * DtbOmSdkSessionManager.d, or updating a worker through WorkerUpdater.c. The fields are shared by
 * both calls, stored as Object or String and cast back in run. Each field's meaning therefore
 * depends on the kind, which the chosen constructor fixes.
 */
package lib.page.core;

import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.model.WorkSpec;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.iab.omid.library.amazon.adsession.CreativeType;
import com.iab.omid.library.amazon.adsession.Owner;

import java.util.List;
import java.util.Set;

public final class SessionRunnable implements Runnable 
{

	public final int kind;
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	/**
	 * Holds the worker List for kind 1 but the second Owner for kind 0.
	 */
	public final Object items;
	public final String tag;
	/**
	 * Holds the Set for kind 1 but the WebView for kind 0.
	 */
	public final Object views;
	public final boolean flag;

	public SessionRunnable(WorkDatabase workDatabase, WorkSpec workSpec, WorkSpec workSpec2, List list, String str, Set set, boolean z) {
		this.kind = 1;
		this.primary = workDatabase;
		this.secondary = workSpec;
		this.tertiary = workSpec2;
		this.items = list;
		this.tag = str;
		this.views = set;
		this.flag = z;
	}

	// Kind 0 starts an ad measurement session, any other kind runs the worker update.
	@Override
	public final void run() 
	{
		switch (this.kind) {
			case 0: {
				DtbOmSdkSessionManager dtbOmSdkSessionManager = (DtbOmSdkSessionManager) this.primary;
				Owner owner = (Owner) this.items;
				boolean z = this.flag;
				DtbOmSdkSessionManager.d(dtbOmSdkSessionManager, (CreativeType) this.secondary, (Owner) this.tertiary, owner, z, (WebView) this.views, this.tag);
				return;
			}
			default: {
				WorkerUpdater.c((WorkDatabase) this.primary, (WorkSpec) this.secondary, (WorkSpec) this.tertiary, (List) this.items, this.tag, (Set) this.views, this.flag);
				return;
			}
		}
	}

	/**
	 * Sets kind 0. The second Owner goes to items and the WebView to views, matching the casts in
	 * run.
	 */
	public SessionRunnable(DtbOmSdkSessionManager dtbOmSdkSessionManager, CreativeType creativeType, Owner owner, Owner owner2, boolean z, WebView webView, String str) {
		this.kind = 0;
		this.primary = dtbOmSdkSessionManager;
		this.secondary = creativeType;
		this.tertiary = owner;
		this.items = owner2;
		this.flag = z;
		this.views = webView;
		this.tag = str;
	}
}
