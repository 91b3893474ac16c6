/*
 * Mutable holder for the response text that ScriptRequest fills after reading.
 */
package com.fenravan.sdk.response;

public final class ResponseHolder
{
    public String content;

    public ResponseHolder ()
    {
    }
}
