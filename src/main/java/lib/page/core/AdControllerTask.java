/*
 * Runnable that, when run, passes its one stored a2 instance to one of seven static a2 routines,
 * chosen by a kind fixed at construction. Kinds 0 through 5 each have their own routine, and every
 * other value, negatives included, falls to C.
 */
package lib.page.core;

public final class AdControllerTask implements Runnable 
{
	// Selects which controller routine runs.
	public final int kind;
	public final com.applovin.impl.a2 adController;

	public AdControllerTask(com.applovin.impl.a2 adController, int i) {
		this.kind = i;
		this.adController = adController;
	}

	@Override
	public final void run() 
	{
		// Kind is final, so a task calls the same routine however often it is run.
		switch (this.kind) {
			case 0: {
				com.applovin.impl.a2.J(this.adController);
				break;
			}
			case 1: {
				com.applovin.impl.a2.F(this.adController);
				break;
			}
			case 2: {
				com.applovin.impl.a2.L(this.adController);
				break;
			}
			case 3: {
				com.applovin.impl.a2.G(this.adController);
				break;
			}
			case 4: {
				com.applovin.impl.a2.I(this.adController);
				break;
			}
			case 5: {
				com.applovin.impl.a2.E(this.adController);
				break;
			}
			default: {
				com.applovin.impl.a2.C(this.adController);
				break;
			}
		}
	}

}
