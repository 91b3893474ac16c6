/*
 * Abstract, empty class with no members.
 */
package com.mitetix.admixer.common;

public abstract class Constants {
}
