package lib.weather.personalitytest.utils

/**
 * Which editor a button belongs to: the follow-up question of a result or the request of another
 * counsel. The two draw their selected border differently.
 */
enum class ViewType {
    FollowUpQuestion,
    RequestCounsel
}
