/*
 * Holds one gallery url for display, with an isEdit flag defaulting to false.
 */
package lib.page.core.gallery

data class GalleryItem(
    val url: String,
    val isEdit: Boolean = false
) {
}
