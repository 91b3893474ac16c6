/*
 * Runnable posted to a Handler that logs a failure reason and tells the request's listener, if one
 * is set, which failure happened.
 */
package com.fenravan.sdk.request;

import com.mmc.common.MzLog;

public final class FailureNotifier implements Runnable
{
    public final ScriptRequest request;
    public final String reason;
    public final boolean reportFailure;

    public FailureNotifier ( ScriptRequest request, String reason, boolean reportFailure )
    {
        this.request = request;
        this.reason = reason;
        this.reportFailure = reportFailure;
    }

    public final void run ()
    {
        MzLog.e ( "networkFail ".concat ( reason ) );
        ScriptRequest request = this.request;
        if ( request.listener != null )
        {
            // NETWORK_FAIL maps to 2 and TIMEOUT maps to 6. SERVER_FAIL and any other reason map
            // to 3.
            if ( "NETWORK_FAIL".equals ( reason ) )
                request.listener.onResult ( 2, request );
            else if ( "TIMEOUT".equals ( reason ) )
                request.listener.onResult ( 6, request );
            else
                request.listener.onResult ( 3, request );
        }
    }
}
