/*
 * Runnable posted to a Handler that passes code 5 and the request to the listener when the request
 * has no response holder.
 */
package com.fenravan.sdk.request;

public final class DoneNotifier implements Runnable
{
    public final ScriptRequest request;

    public DoneNotifier ( ScriptRequest request )
    {
        this.request = request;
    }

    public final void run ()
    {
        ScriptRequest request = this.request;
        request.listener.onResult ( 5, request );
    }
}
