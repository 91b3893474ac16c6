/*
 * Replaces the object held in the holder's field a with the result of calling one of eight methods
 * on that same object, picked by kind. Running the instance again applies the method to the newly
 * stored value, not the first one.
 */
package lib.page.core;

public final class PlayerStateTransition implements Runnable {
    /**
     * 0 to 6 choose k, j, e, h, b, i and g. Any other value chooses f.
     */
    public final int kind;

    public final com.five_corp.ad.internal.movie.exoplayer.a_2 holder;

    public PlayerStateTransition(com.five_corp.ad.internal.movie.exoplayer.a_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                // The field is read, the method is called on its current value, and the result is
                // stored back. Every other branch follows the same pattern with a different
                // method.
                holder.a = holder.a.k();
                return;
            }
            case 1: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                holder.a = holder.a.j();
                return;
            }
            case 2: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                holder.a = holder.a.e();
                return;
            }
            case 3: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                holder.a = holder.a.h();
                return;
            }
            case 4: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                holder.a = holder.a.b();
                return;
            }
            case 5: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                holder.a = holder.a.i();
                return;
            }
            case 6: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                holder.a = holder.a.g();
                return;
            }
            default: {
                com.five_corp.ad.internal.movie.exoplayer.a_2 holder = this.holder;
                holder.a = holder.a.f();
                return;
            }
        }
    }
}
