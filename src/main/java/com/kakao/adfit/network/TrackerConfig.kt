/*
 * Holds optional tracker lists for like, like-cancel and share events.
 */
package com.kakao.adfit.network

class TrackerConfig(
    private val likeTrackers: List<Tracker?>,
    private val likeCancelTrackers: List<Tracker?>,
    private val shareTrackers: List<Tracker?>
)
