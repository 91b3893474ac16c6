/*
 * Task completion listener that passes the finished Task, with a stored FirebaseRemoteConfig,
 * Extensitons, callback and settings, to a static Extensitons handler. Which handler runs depends
 * only on which constructor built the instance, since each constructor fixes the kind.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function0;

import lib.page.core.util.Extensitons;

public final class RemoteConfigCompleteListener2 implements OnCompleteListener 
{
	// Selects which result handler receives the completed task.
	public final int kind;
	public final FirebaseRemoteConfig config;
	public final Extensitons utils;
	public final Function0 callback;

	public final FirebaseRemoteConfigSettings settings;

	/**
	 * Parameters in the order config, utils, callback, settings give kind 1, so completion calls
	 * onUrgentSettingsResult.
	 */
	public RemoteConfigCompleteListener2(FirebaseRemoteConfig firebaseRemoteConfig, Extensitons extensitons, Function0 callback, FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
		this.kind = 1;
		this.config = firebaseRemoteConfig;
		this.utils = extensitons;
		this.callback = callback;
		this.settings = firebaseRemoteConfigSettings;
	}

	@Override
	public final void onComplete(Task task) 
	{
		switch (kind) {
			case 0: {

				Extensitons.onUrgentFetchResult(config, utils, callback, settings, task);
				return;
			}
			default: {

				FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = settings;
				Extensitons.onUrgentSettingsResult(config, utils, callback, firebaseRemoteConfigSettings, task);
				return;
			}
		}
	}

	/**
	 * Parameters in the order utils, callback, config, settings give kind 0, which routes
	 * completion to onUrgentFetchResult. Using the other constructor changes the handler.
	 */
	public RemoteConfigCompleteListener2(Extensitons utils, Function0 callback, FirebaseRemoteConfig config, FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
		this.kind = 0;

		this.utils = utils;
		this.callback = callback;
		this.config = config;
		this.settings = firebaseRemoteConfigSettings;
	}
}
