/*
 * Exception whose message comes from the given AdErrorCode.
 */
package com.belnerex.sdk.cubex

internal class ApiException(reason: AdErrorCode) : Exception(reason.message)
