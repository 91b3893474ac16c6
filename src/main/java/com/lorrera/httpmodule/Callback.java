package com.lorrera.httpmodule;

import java.io.IOException;

/** Answer of an enqueued call: exactly one of the two methods runs, on the client's worker thread. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, MobonResponse response) throws IOException;
}
