/*
 * Provides a LazyValue whose get passes the stored Boolean to BidMachine.d for variant 0 and to
 * BidMachine.h otherwise; nothing is cached here, so each get repeats the call.
 */
package lib.page.core;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

// Kind: io.bidmachine.utils.lazy.LazyValue


public final class LazyBidMachineValue implements LazyValue {
    public final Boolean value;
    public final int variant;

    public LazyBidMachineValue(Boolean value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                return BidMachine.d(this.value);
            }
        }
        return BidMachine.h(this.value);
    }
}
