/*
 * Exception that carries a CubidError and uses that error's message.
 */
package com.belnerex.sdk.cubid

import com.belnerex.sdk.cubid.util.CubidError

internal class CubidException(private val reason: CubidError): Exception(reason.message) {}
