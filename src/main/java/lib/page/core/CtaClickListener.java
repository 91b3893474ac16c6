/*
 * Click listener that forwards the clicked view, together with the HyBidCTAView it was built for,
 * to HyBidCTAView.a when kind is 0 or to HyBidCTAView.b for any other kind.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.views.cta.HyBidCTAView;

public final class CtaClickListener implements View.OnClickListener {
    public final int kind;

    public final HyBidCTAView ctaView;


    public CtaClickListener(HyBidCTAView ctaView, int kind){
        super();
        this.kind = kind;
        this.ctaView = ctaView;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed on unchanged, and it need not be ctaView itself.
        switch (this.kind) {
            case 0: {
                HyBidCTAView.a(this.ctaView, view);
                return;
            }
        }
        HyBidCTAView.b(this.ctaView, view);
    }
}
