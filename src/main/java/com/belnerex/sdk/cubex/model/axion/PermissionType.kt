package com.belnerex.sdk.cubex.model.axion

/**
 * How much device information the publisher lets CubeX read; level orders the fixed levels.
 */
enum class PermissionType(val level: Int) {
    DENIED(0),
    STANDARD(1),
    USER_PERMITTED(2),
    CUSTOM(3)
}
