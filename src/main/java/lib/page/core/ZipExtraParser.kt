/*
 * Handles one zip extra-field record and is called with the record's tag and data size while the
 * source sits at that record's data. Variant 0 parses the extended timestamp record and variant 1
 * the NTFS attribute; each ignores other tags and leaves their bytes unread. Results land in Ref
 * holders that the caller reads after all records are handled. A record too short for the fields
 * it declares throws IOException before any timestamp is read.
 */
package lib.page.core

import java.io.IOException

import kotlin.jvm.internal.Ref

import okio.RealBufferedSource

/**
 * Reads timestamps from a zip entry's extra field into the given references.
 */
class ZipExtraParser private constructor(
    private val variant: Int,
    private val source: RealBufferedSource,
    private val modifiedAt: Ref.ObjectRef<Any?>,
    private val accessedAt: Ref.ObjectRef<Any?>,
    private val createdAt: Ref.ObjectRef<Any?>,
) : Function2<Int, Long, Unit> {

    /** Reads the NTFS extra attribute tag 0x0001. */
    constructor(
        modifiedAt: Ref.ObjectRef<Any?>,
        source: RealBufferedSource,
        accessedAt: Ref.ObjectRef<Any?>,
        createdAt: Ref.ObjectRef<Any?>,
    ) : this(1, source, modifiedAt, accessedAt, createdAt)

    /** Reads the extended timestamp extra field (tag 0x5455). */
    constructor(
        source: RealBufferedSource,
        modifiedAt: Ref.ObjectRef<Any?>,
        accessedAt: Ref.ObjectRef<Any?>,
        createdAt: Ref.ObjectRef<Any?>,
    ) : this(0, source, modifiedAt, accessedAt, createdAt)

    /**
     * tag identifies the record and size is its data length in bytes.
     */
    override fun invoke(tag: Int, size: Long) {
        when (variant) {
            0 -> {
                if (tag == 0x5455) {
                    // The flags byte must be present before anything else can be read.
                    if (size < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Flag bits tell which of the three 4-byte timestamps follow.
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // Example: flags 0b101 (modified and created) give a required size of 5, then
                    // 9 once created is counted, so size 9 passes and size 8 throws.
                    var requiredSize = 1L
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccessed) {
                        requiredSize += 4L
                    }
                    if (size < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Reads follow the byte order modified, accessed, created; changing this order
                    // would swap the values.
                    if (hasModified) {
                        // readIntLe reads 4 little-endian bytes, stored as an Int.
                        modifiedAt.element = source.readIntLe()
                    }
                    if (hasAccessed) {
                        accessedAt.element = source.readIntLe()
                    }
                    if (hasCreated) {
                        createdAt.element = source.readIntLe()
                    }
                }
            }
            else -> {
                if (tag == 1) {
                    // A non-null modifiedAt means this tag was already parsed into these holders,
                    // so a second occurrence is rejected.
                    if (modifiedAt.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // Three 8-byte values make exactly 24 bytes.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    // Stored as Long values, unlike the Int values of variant 0.
                    modifiedAt.element = source.readLongLe()
                    accessedAt.element = source.readLongLe()
                    createdAt.element = source.readLongLe()
                }
            }
        }
    }
}
