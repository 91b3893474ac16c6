/*
 * Carries an exception thrown while VastClient.parse downloads the XML to the listener's onError,
 * run through the main-thread handler.
 */
package com.lorrera.VastParser.adsplay;

class NotifyFetchError implements Runnable {
    private final VastClient.VASTLoadListener owner;
    private final Exception error;

    NotifyFetchError(final VastClient.VASTLoadListener owner, final Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.onError(error);
    }
}
