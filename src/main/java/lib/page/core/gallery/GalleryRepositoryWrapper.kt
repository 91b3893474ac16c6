/*
 * Holds a Context alongside a GalleryRepository and defines no behavior.
 */
package lib.page.core.gallery

import android.content.Context

class GalleryRepositoryWrapper(val context: Context, val repository: GalleryRepository) {

}
