package com.lorrera.adapters;

import ad.helper.openbidding.initialize.BidmadInitializeListener;

/**
 * Marks the adapter's SDK initialized, then replays a load that arrived too early with the last ad
 * type passed to load().
 */
class BidmadInitCallback implements BidmadInitializeListener {
    private final AdopBidmadAdapter adapter;

    BidmadInitCallback(AdopBidmadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInitialized(boolean isComplete) {
        adapter.isInitialized = true;
        if (adapter.needLoadAd) {
            adapter.load(adapter.loadAdType);
        }
    }
}
