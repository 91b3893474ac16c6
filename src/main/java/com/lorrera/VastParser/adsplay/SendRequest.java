/*
 * Fires one tracking GET through HttpGetUtil.sendRequest; VastClient queues it on its
 * single-thread executor.
 */
package com.lorrera.VastParser.adsplay;

import com.lorrera.VastParser.adsplay.util.HttpGetUtil;

class SendRequest implements Runnable {
    private final String url;

    SendRequest(final String url) {
        this.url = url;
    }

    @Override
    public void run() {
        HttpGetUtil.sendRequest(url);
    }
}
