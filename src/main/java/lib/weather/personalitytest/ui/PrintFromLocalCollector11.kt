/*
 * Collects a character flow: each emitted character is put, with the constant 14, into a new
 * CharAppendReducer handed to syntax.c.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector

import lib.page.core.CharAppendReducer

import org.orbitmvi.orbit.syntax.Syntax

internal class PrintFromLocalCollector11<T> : FlowCollector<Char> {
    private val syntax: Syntax<*, *>

    override suspend fun emit(value: Char) {
        syntax.c(CharAppendReducer(value, 14))
    }

    constructor(syntax: Syntax<*, *>) {
        this.syntax = syntax
    }
}
