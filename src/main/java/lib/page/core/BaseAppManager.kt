/*
 * Declares an open class with no members, which other classes can extend.
 */
package lib.page.core

open class BaseAppManager
