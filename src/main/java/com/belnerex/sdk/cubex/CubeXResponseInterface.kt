package com.belnerex.sdk.cubex

/**
 * Marks a parsed CubeX server answer.
 */
interface CubeXResponseInterface
