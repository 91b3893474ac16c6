/*
 * Turns the result of the script request into a state code sent to the owning session.
 */
package com.fenravan.sdk.omid;

import com.fenravan.sdk.request.ScriptRequest;

public final class OmResultHandler {
	public final OmSession owner;

	public OmResultHandler(OmSession $owner) {
		owner = $owner;
	}

	public final void onResult(int urlCount, ScriptRequest scriptRequest) {
		
		// One result with non-empty content sends 0, one empty result sends nothing, and any other
		// count sends 1.
		if (urlCount == 1) {
			String content = scriptRequest.content;
			if (content != null && !"".equals(content)) {
				owner.sendState(0);
			}
		} else {
			owner.sendState(1);
		}
	}
}
