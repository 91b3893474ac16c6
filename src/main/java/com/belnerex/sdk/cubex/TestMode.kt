/*
 * Whether a request asks for test ads; value is the number sent.
 */
package com.belnerex.sdk.cubex

enum class TestMode(val value: Int) {
    NO_TEST(0),
    TEST(1)
}
