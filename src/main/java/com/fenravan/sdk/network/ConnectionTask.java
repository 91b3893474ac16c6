/*
 * Runs one GET for a ScriptRequest on an AsyncTask worker thread and reports each outcome back to
 * the request as a numeric status. onPreExecute records network availability before doInBackground
 * runs. If offline, doInBackground tells the listener's owner directly; otherwise it opens,
 * configures and reads the connection. Results pass through ScriptRequest.notifyResult, which
 * posts to the Handler, so listeners run on that Handler's thread. Most failure paths cancel the
 * task before reporting, and the isCancelled checks skip reporting once it is cancelled.
 */
package com.fenravan.sdk.network;

import android.content.Context;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.fenravan.sdk.common.Browser;
import com.fenravan.sdk.request.ScriptRequest;
import com.mmc.common.MzLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

public final class ConnectionTask extends AsyncTask <ScriptRequest, Integer, ScriptRequest>
{
    private static final String OS_VERSION = Build.VERSION.RELEASE;
    private static final String DEVICE_MODEL = Build.MODEL;
    public final Handler handler;
    /**
     * Always true from the constructor, and passed to notifyResult as its flag on every report.
     */
    public final boolean notifyCallbacks;
    /**
     * Starts true and is replaced in onPreExecute, which AsyncTask runs on the thread that called
     * execute, before doInBackground reads it.
     */
    public boolean connected;
    public final Context context;

    public ConnectionTask ( Context context, Handler handler )
    {
        this.connected = true;
        this.context = context;
        this.handler = handler;
        this.notifyCallbacks = true;
    }

    public final void onPreExecute ()
    {
        this.connected = Browser.isNetworkAvailable ( this.context );
        super.onPreExecute ();
    }

    public final void onProgressUpdate ( Integer... values )
    {
        super.onProgressUpdate ( values );
    }

    public final ScriptRequest doInBackground ( ScriptRequest... requests )
    {
        boolean isCallback = this.notifyCallbacks;
        Handler handler = this.handler;
        // Only the first request is used; any further varargs are ignored.
        ScriptRequest request = requests[0];
        if ( !this.connected )
        {
            if ( isCancelled () )
                return request;
            // Cancelling makes AsyncTask deliver onCancelled instead of onPostExecute. Error 1
            // then goes to the listener's owner on this worker thread, not through the Handler.
            cancel ( true );
            if ( request.listener != null )
                request.listener.owner.notifyError ( 1 );
            MzLog.d ( "INTERNET NOT SUPPORT!" );
        }
        else if ( !isCancelled () )
        {
            HttpURLConnection conn = null;
            try
            {
                TrafficStats.setThreadStatsTag ( 10000 );
                if ( request != null && request.getUrl () != null )
                {
                    // Firebase Performance wraps the connection so its timing is recorded, and the
                    // result is cast back to HttpURLConnection.
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument ( request.getUrl ().openConnection () );
                    ConnectionTask.configureConnection ( conn );
                    conn.connect ();
                    int responseCode = conn.getResponseCode ();
                    MzLog.d ( "URL : " + request.url );
                    MzLog.d ( "HTTP statusCode : " + responseCode );

                    // Codes 200 through 302 count as success. Redirects are not followed, so a 301
                    // or 302 body is read as the result, while a 304 or 404 reports status 3.
                    if ( responseCode >= HttpURLConnection.HTTP_OK && responseCode <= HttpURLConnection.HTTP_MOVED_TEMP )
                    {
                        if ( !isCancelled () )
                        {
                            InputStream inputStream = conn.getInputStream ();
                            try
                            {
                                MzLog.d ( "HTTP_OK" );
                                request.notifyResult ( inputStream, handler, isCallback, 1 );
                            }
                            finally
                            {
                                // The stream is closed even if notifyResult throws; readResponse
                                // also closes it on its own path.
                                inputStream.close ();
                            }
                        }
                    }
                    else
                    {
                        if ( !isCancelled () )
                        {
                            MzLog.d ( "HTTP_FAIL" );
                            request.notifyResult ( null, handler, isCallback, 3 );
                        }
                    }
                }
                else
                {
                    MzLog.d ( "URL is Null" );
                    if ( !isCancelled () )
                    {
                        cancel ( true );
                        // getUrl returns null when the URL string cannot be parsed, and that case
                        // is reported as status 2.
                        request.notifyResult ( null, handler, isCallback, 2 );
                    }
                }
            }
            catch ( SocketTimeoutException e1 )
            {
                // This catch must stay above the IOException one. SocketTimeoutException is a
                // subclass, so it would otherwise be reported as status 3 instead of 6.
                MzLog.d ( "SOCKETTIMEOUTEXCEPTION" );
                if ( !isCancelled () )
                {
                    cancel ( true );
                    request.notifyResult ( null, handler, isCallback, 6 );
                }
            }
            catch ( IOException e2 )
            {
                MzLog.d ( "IOException" );
                e2.printStackTrace ();
                if ( !isCancelled () )
                {
                    cancel ( true );
                    request.notifyResult ( null, handler, isCallback, 3 );
                }
            }
            catch ( Exception e3 )
            {
                // Other exceptions, such as a failed cast to HttpURLConnection, report status 2.
                // notifyResult treats both 2 and 3 as a server failure.
                MzLog.d ( "ETC Exception :" );
                e3.printStackTrace ();
                if ( !isCancelled () )
                {
                    cancel ( true );
                    request.notifyResult ( null, handler, isCallback, 2 );
                }
            }
            finally
            {
                // Runs on every path through the try, so the connection is released after success
                // and after each failure.
                if ( conn != null )
                    conn.disconnect ();
            }
        }
        return request;
    }

    public final void onPostExecute ( ScriptRequest scriptRequest )
    {
        super.onPostExecute ( scriptRequest );
    }

    public final void onCancelled ()
    {
        super.onCancelled ();
    }

    public static void configureConnection ( HttpURLConnection httpURLConnection ) throws ProtocolException
    {
        // Both limits are in milliseconds: 3 seconds to connect and 1.5 seconds between reads
        // before a SocketTimeoutException is thrown.
        httpURLConnection.setConnectTimeout ( 3000 );
        httpURLConnection.setReadTimeout ( 1500 );
        httpURLConnection.setRequestMethod ( "GET" );
        httpURLConnection.setDoInput ( true );
        httpURLConnection.setInstanceFollowRedirects ( false );
        httpURLConnection.setRequestProperty ( "Accept-Encoding", "gzip" );
        httpURLConnection.setRequestProperty ( "Accept-Charset", "UTF-8" );
        httpURLConnection.setRequestProperty ( "Content-Type", "application/json" );
        httpURLConnection.setRequestProperty ( "Cache-Control", "no-cache" );
        httpURLConnection.setRequestProperty ( "Fenravan-ver", "3.0.0" );
        // The logged values are literal text and are not read back from the connection, so
        // changing a setting here also needs its log line changed.
        MzLog.d ( "##########################################################" );
        MzLog.d ( "# ConnectTimeout : 3000" );
        MzLog.d ( "# ReadTimeout : 1500" );
        MzLog.d ( "# RequestMethod : GET" );
        MzLog.d ( "# Accept-Charset : UTF-8" );
        MzLog.d ( "# Content-Type : application/json" );
        MzLog.d ( "# Cache-Control : no-cache" );
        MzLog.d ( "##########################################################" );
    }
}
