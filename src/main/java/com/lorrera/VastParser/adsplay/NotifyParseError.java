/*
 * Delivers any exception raised while parseXml builds or reads the document to the listener,
 * posted through the main-thread handler.
 */
package com.lorrera.VastParser.adsplay;

class NotifyParseError implements Runnable {
    private final VastClient.VASTLoadListener owner;
    private final Exception error;

    NotifyParseError(final VastClient.VASTLoadListener owner, final Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.onError(error);
    }
}
