/*
 * Pairs an optional name with a size that defaults to zero.
 */
package lib.page.core.gallery

data class SpinnerModel(
    val name: String?=null,
    val size : Long = 0
)
