/*
 * Reports an empty VAST document to the listener as an error; VastClient.parseXml posts it to the
 * main looper.
 */
package com.lorrera.VastParser.adsplay;

class NotifyEmpty implements Runnable {
    private final VastClient.VASTLoadListener owner;

    NotifyEmpty(final VastClient.VASTLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onError(new Exception("VAST XML is empty"));
    }
}
