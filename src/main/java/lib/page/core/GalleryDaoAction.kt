/*
 * Function object that runs against a SQLiteConnection and applies one GalleryData through the
 * DAO's adapters. Kind 0 calls deleteOrUpdateAdapter.handle and returns Unit. Every other kind
 * returns the result of insertAndReturnId.
 */
package lib.page.core

import androidx.sqlite.SQLiteConnection
import lib.page.core.gallery.GalleryDao_Impl
import lib.page.core.gallery.GalleryData

class GalleryDaoAction(@JvmField val dao: GalleryDao_Impl, @JvmField val data: GalleryData, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        return when (kind) {
            0 -> {
                dao.deleteOrUpdateAdapter.handle(connection, data)
                Unit
            }
            else -> {
                dao.insertAdapter.insertAndReturnId(connection, data)
            }
        }
    }
}
