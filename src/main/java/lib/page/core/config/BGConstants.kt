/*
 * Declares an empty class with an empty companion object, holding no constants.
 */
package lib.page.core.config

public class BGConstants {
    public companion object
}
