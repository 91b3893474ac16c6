package com.telvilia.ads.java

/** A load result for Java hosts: a holds the Kotlin result, a() tells whether it succeeded. */
class Result<T>(@JvmField val a: kotlin.Result<T>) {
    fun a(): Boolean = a.isSuccess

    fun getOrNull(): T? = a.getOrNull()

    fun exceptionOrNull(): Throwable? = a.exceptionOrNull()
}
