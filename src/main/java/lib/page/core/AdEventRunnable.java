/*
 * Carries three objects and forwards them to one of three methods on sourceA when run, so the call
 * can be queued as a Runnable. Kind 0 calls b, kind 1 calls c and any other kind calls a, each
 * with sourceB, sourceC and sourceD in that order.
 */
package lib.page.core;

public final class AdEventRunnable implements Runnable {
	public final com.zmaticoo.sdk.video.guava.ph sourceA;
	public final com.zmaticoo.sdk.video.guava.qh sourceB;
	public final com.zmaticoo.sdk.video.guava.af sourceC;
	public final com.zmaticoo.sdk.video.guava.fh sourceD;
	public final int kind;

	public AdEventRunnable(com.zmaticoo.sdk.video.guava.ph sourceA, com.zmaticoo.sdk.video.guava.qh sourceB, com.zmaticoo.sdk.video.guava.af sourceC, com.zmaticoo.sdk.video.guava.fh sourceD, int kind) {
		this.kind = kind;
		this.sourceA = sourceA;
		this.sourceB = sourceB;
		this.sourceC = sourceC;
		this.sourceD = sourceD;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				this.sourceA.b(this.sourceB, this.sourceC, this.sourceD);
				return;
			case 1:
				this.sourceA.c(this.sourceB, this.sourceC, this.sourceD);
				return;
			default:
				this.sourceA.a(this.sourceB, this.sourceC, this.sourceD);
				return;
		}
	}
}
