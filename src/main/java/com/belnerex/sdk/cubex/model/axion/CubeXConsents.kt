package com.belnerex.sdk.cubex.model.axion

import com.belnerex.sdk.cubex.AppMetadata
import com.belnerex.sdk.cubex.DeviceProfile
import com.belnerex.sdk.cubex.RequestRules
import com.belnerex.sdk.cubex.UserProfile

/**
 * `CubeXConsents` is the initialization class for the app to set up the Permission that the user consented.
 *
 * This class provides a [Builder] to handle the initial settings
 * before application usage.
 */
class CubeXConsents private constructor(
    val permissionType: PermissionType,
    internal val customPermissionList: List<String>,
    val privacyConsentMode: Boolean,
    val debugMode: Boolean
) {
    /**
     * Singleton builder that keeps the consent settings and creates the shared CubeXConsents instance.
     *
     * The instance is created on the first [build] call and returned by every later call.
     */
    object Builder {
        private var cubeXInstance: CubeXConsents? = null
        private var isDebugMode: Boolean = false
        private var isPrivacyConsent: Boolean = false

        private var permissionType: PermissionType = PermissionType.USER_PERMITTED
        private val customPermissions: MutableList<String> = mutableListOf()

        fun build(): CubeXConsents {
            return cubeXInstance ?: CubeXConsents(
                this.permissionType,
                this.customPermissions.toList(),
                this.isPrivacyConsent,
                this.isDebugMode
            ).also {
                cubeXInstance = it
            }
        }

        /**
         * Specifies the permissions the app allows for the custom permission type.
         */
        fun setAllowedPermissionsForCustomType(list: List<String>): Builder = apply {
            customPermissions.clear()
            customPermissions.addAll(list)
        }

        /**
         * Configures the PermissionType which user consented.
         *
         * @param permissionType The PermissionType for privacy consent for your app
         */
        fun setPermissionType(permissionType: PermissionType): Builder = apply {
            this.permissionType = permissionType
        }

        /**
         * Sets the initial mode of user privacy consent
         *
         * @param isPrivacyConsent Set this value according to the initial consent value entered by the user (default is off)
         */
        fun setPrivacyConsent(isPrivacyConsent: Boolean): Builder = apply {
            this.isPrivacyConsent = isPrivacyConsent
        }

        /**
         * Enables or disables debug mode (default is off).
         */
        fun setDebugMode(isDebug: Boolean): Builder = apply {
            this.isDebugMode = isDebug
        }
    }

    private lateinit var _affiliateId: String
    internal val affiliateId: String
        get() = _affiliateId

    /**
     * Device information; starts with default values until it is set.
     */
    private var _deviceProfile: DeviceProfile = DeviceProfile()
    internal val deviceProfile: DeviceProfile
        get() = _deviceProfile

    /**
     * Request rules; start with default values until they are set.
     */
    private var _requestRules: RequestRules = RequestRules()
    internal val requestRules: RequestRules
        get() = _requestRules

    /**
     * The app's metadata.
     */
    private lateinit var _appMetaData: AppMetadata
    internal val appMetaData: AppMetadata
        get() = _appMetaData

    /**
     * User and app information.
     */
    private lateinit var _userProfile: UserProfile
    internal val userProfile: UserProfile
        get() = _userProfile

    internal fun setAffiliateId(id: String): CubeXConsents = apply {
        _affiliateId = id
    }

    internal fun setDeviceProfile(deviceProfile: DeviceProfile): CubeXConsents = apply {
        _deviceProfile = deviceProfile
    }

    internal fun setRequestRules(requestRules: RequestRules): CubeXConsents = apply {
        _requestRules = requestRules
    }

    internal fun setAppMetaData(metadata: AppMetadata): CubeXConsents = apply {
        _appMetaData = metadata
    }

    internal fun setUserProfile(userProfile: UserProfile): CubeXConsents = apply {
        _userProfile = userProfile
    }

    internal var isDevMode: Boolean = false
}
