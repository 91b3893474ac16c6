/*
 * Declares an internal singleton object that has no members.
 */
package com.telvilia.foundation

internal object CommandUtils {
}
