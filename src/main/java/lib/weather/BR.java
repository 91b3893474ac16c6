/*
 * Declares an empty public class with no fields or methods.
 */
package lib.weather;

public class BR {
}
