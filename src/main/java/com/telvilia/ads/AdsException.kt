package com.telvilia.ads

/** A failure of the Coupang ads SDK: code 8 = request or conversion failed, 12 = no product (no fill). */
class AdsException(message: String?, cause: Throwable?, val code: Int) : Exception(message, cause)
