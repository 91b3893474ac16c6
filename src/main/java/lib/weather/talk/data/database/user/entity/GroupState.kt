package lib.weather.talk.data.database.user.entity

/**
 * Where a history entry stands in its question group (a question and its follow-ups).
 */
enum class GroupState {
    /** Not part of a group. */
    None,

    /** A member of a group that has other entries. */
    OnlyInGroup,

    /** A member of a group whose other entries are disabled. */
    OnlyEnabledInGroup,

    /** The last enabled entry of its group: the one a follow-up continues from. */
    LastEnabled
}
