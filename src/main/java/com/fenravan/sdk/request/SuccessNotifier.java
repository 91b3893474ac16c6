/*
 * Runnable posted after a body is read. It passes code 1 and the request, whose content is already
 * set, to the listener if one is attached.
 */
package com.fenravan.sdk.request;

import com.mmc.common.MzLog;

public final class SuccessNotifier implements Runnable
{
    public final ScriptRequest request;

    public SuccessNotifier ( ScriptRequest request )
    {
        this.request = request;
    }

    public final void run ()
    {
        ScriptRequest request = this.request;
        if ( request.listener != null )
        {
            MzLog.d ( "NETWORK_SUCCESS" );
            request.listener.onResult ( 1, request );
        }
    }
}
