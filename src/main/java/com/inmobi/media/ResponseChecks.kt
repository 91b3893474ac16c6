/*
 * Judges a Pe response successful only when c() lies in 200..399 inclusive and e() is null.
 */
package com.inmobi.media

internal abstract class ResponseChecks {
    companion object {
        fun isSuccessful(httpResponse: Pe): Boolean {
            return httpResponse.c() in 200..399 && httpResponse.e() == null
        }
    }
}
