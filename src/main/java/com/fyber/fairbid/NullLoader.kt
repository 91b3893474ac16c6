/*
 * Implements e9 with members that do nothing: a(listener) and b() have empty bodies, and d(), c(),
 * a() and the two-argument a return null without reading their arguments.
 */
package com.fyber.fairbid

import com.fyber.fairbid.mediation.NetworkResult
import com.fyber.fairbid.mediation.request.MediationRequest

import kotlin.jvm.functions.Function1

/*
  Null Loader
 */
class NullLoader: e9 {
    override fun a(listener: f9) {
    }

    override fun d(): z3? {
        return null
    }

    override fun c(): MediationRequest? {
        return null
    }

    override fun a(): Double? {
        return null
    }

    /**
     * This is the only member that returns a value other than null; every call reports
     * c9.REQUESTING.
     */
    override fun e(): c9 {
        return c9.REQUESTING
    }

    override fun a(loaderMediationRequest: MediationRequest, actionBeforeLoad: Function1<*, NetworkResult?>): NetworkResult? {
        return null
    }

    override fun b() {
    }

}
