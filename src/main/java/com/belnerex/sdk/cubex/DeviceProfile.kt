package com.belnerex.sdk.cubex

/**
 * Holds the device data for a request. The os name and both tracking modes are fixed at
 * construction; the other fields can change afterwards. Unset fields are null or take the enum
 * defaults.
 */
data class DeviceProfile(
    // user-agent
    var userAgent: String? = null,
    // geo
    var geo: GeoProfile? = null,
    // network address
    var networkAddress: String? = null,
    // device type
    var deviceType: DeviceType = DeviceType.MOBILE_TABLET,
    // device company
    var makeCompany: String? = null,
    // device model
    var model: String? = null,
    // os
    val os: String = "android",
    // os version
    var osVersion: String? = null,
    // device hardware
    var hardWare: String? = null,
    // language
    var language: String? = null,
    // carrier
    var carrier: String? = null,
    // connection type
    var connectionType: ConnectionType = ConnectionType.MOBILE_UNKNOWN,
    // mobile tracking mode
    val mobileTrackMode: TrackMode = TrackMode.UNRESTRICTED,
    // web tracking mode
    val webTrackMode: TrackMode = TrackMode.UNRESTRICTED,
    // advertising-id
    var ifa: String? = null
)
