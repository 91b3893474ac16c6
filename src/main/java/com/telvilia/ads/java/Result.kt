package com.telvilia.ads.java

/** A load result for Java hosts: kotlinResult holds the Kotlin result, isSuccess() tells whether it succeeded. */
class Result<T>(@JvmField val kotlinResult: kotlin.Result<T>) {
    fun isSuccess(): Boolean = kotlinResult.isSuccess

    fun getOrNull(): T? = kotlinResult.getOrNull()

    fun exceptionOrNull(): Throwable? = kotlinResult.exceptionOrNull()
}
