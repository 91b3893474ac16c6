/*
 * Tells the listener that parseXml has filled VastClient's fields; it is posted on the main
 * looper.
 */
package com.lorrera.VastParser.adsplay;

class NotifyLoaded implements Runnable {
    private final VastClient.VASTLoadListener owner;

    NotifyLoaded(final VastClient.VASTLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onVASTLoaded();
    }
}
