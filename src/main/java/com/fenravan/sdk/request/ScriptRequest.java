/*
 * Holds one script download: its fixed URL, the response text and the listener to notify.
 * ConnectionTask calls getUrl to open the connection and notifyResult to report the outcome. On
 * success, notifyResult reads the body through readResponse. Each path then posts one of the
 * notifier Runnables to the given Handler, so listener callbacks run on that Handler's thread.
 */
package com.fenravan.sdk.request;

import android.os.Handler;
import android.util.Log;

import com.fenravan.sdk.omid.OmResultHandler;
import com.fenravan.sdk.response.ResponseHolder;
import com.mmc.common.MzLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import lib.page.core.StringHelpers;

public final class ScriptRequest
{
    public final String url;
    public String content;

    public final ResponseHolder holder;
    /**
     * SuccessNotifier and FailureNotifier skip the callback when this is null.
     */
    public OmResultHandler listener;

    public ScriptRequest ()
    {
    	String scriptUrl = "https://assets.example/sdk/Test/omjs/omsdk-v1.js";
        MzLog.d ( "request url : " + scriptUrl);
        
        url = scriptUrl;

        ResponseHolder responseHolder = new ResponseHolder ();
        responseHolder.content = null;
        holder = responseHolder;
    }

    public final URL getUrl ()
    {
        URL url = null;
        try
        {
            // A malformed string yields null after reporting, and ConnectionTask reports that as
            // status 2.
            url = new URL ( this.url );
        }
        catch ( Exception e )
        {
            StringHelpers.reportException ( e, "RequestNTCommon getUrl: " );
        }
        return url;
    }

    public final void readResponse ( InputStream in, Handler handler )
    {
        if ( holder != null )
        {
            // The holder is reset before reading. For an empty body this reset value is kept and
            // success is still posted.
            holder.content = new String ();
            InputStream inputStream = in;
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream ();
            try
            {
                int first = 0;
                inputStream = in;
                // Reads one byte at a time. A read error is rethrown, so no success is posted.
                for (; ( first = in.read () ) != -1; )
                {
                    arrayOutputStream.write ( first );
                }

            }
            catch ( Exception e )
            {
                MzLog.e ( " convertStreamToString: " + Log.getStackTraceString ( e ) );
                throw new RuntimeException ( e );
            }
            finally
            {
                try
                {
                    inputStream.close ();
                }
                catch ( Exception e )
                {
                    StringHelpers.reportException ( e, " convertStreamToString final: " );
                }
            }
            // toString decodes the bytes with the platform default charset.
            String responseString = arrayOutputStream.toString ();
            if ( responseString != null && !"".equals ( responseString ) )
                holder.content = responseString;
            // Copied onto the request so the listener can read content on the Handler's thread
            // when SuccessNotifier runs.
            content = holder.content;
            handler.post ( new SuccessNotifier ( this ) );
        }
        else
        {
            handler.post ( new DoneNotifier ( this ) );
        }

        return;
    }

    // status: 1 = success, 6 = timeout, anything else = server failure
    public final void notifyResult ( InputStream in, Handler handler, boolean z, int status )
    {
        if ( status == 1 )
        {
            if ( in != null )
            {
                try
                {
                    // A read error rethrown by readResponse lands here and is reported as
                    // NETWORK_FAIL, which FailureNotifier turns into listener code 2.
                    readResponse ( in, handler );
                }
                catch ( Exception e )
                {
                    e.printStackTrace ();
                    handler.post ( new FailureNotifier ( this, "NETWORK_FAIL", z ) );
                }
            }
            else
            {
                // A success status with no stream is treated as a server failure.
                handler.post ( new FailureNotifier ( this, "SERVER_FAIL", z ) );
            }
        }
        else if ( status == 6 )
        {
            handler.post ( new FailureNotifier ( this, "TIMEOUT", z ) );
        }
        else
        {
            handler.post ( new FailureNotifier ( this, "SERVER_FAIL", z ) );
        }
    }

    public final String toString ()
    {
        Objects.toString ( getUrl () );
        return super.toString ();
    }
}
