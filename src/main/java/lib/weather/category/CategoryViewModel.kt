/*
 * Declares CategoryViewModel as an empty class with no members or behavior.
 */
package lib.weather.category

class CategoryViewModel
