/*
 * Value object for one gallery album: its id, name, representative URL and mutable item count.
 * Equality and hashing cover all four fields.
 */
package lib.page.core.gallery

class AlbumItem(
    val albumId: Long,
    val name: String,
    val representUrl: String,
    var count: Int
) {
    override fun toString(): String {
        // Yields a label such as "Camera (12)" for name "Camera" and count 12.
        return "$name ($count)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumItem) return false

        if (albumId != other.albumId) return false
        if (name != other.name) return false
        // Because count is a var and is part of equals and hashCode, an item must not change its
        // count while it is stored in a hash set or used as a map key.
        if (count != other.count) return false
        if (representUrl != other.representUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = albumId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + count
        result = 31 * result + representUrl.hashCode()
        return result
    }
}
