/*
 * Empty public class in the app package, with no fields or methods.
 */
package org.syvator.es;

public class BR {
}
