/*
 * Converts SDK ad entries into a BannerRequest that carries exactly one Impression. The public
 * convertRequestBody takes either one entry or a list. The single path builds a banner or native
 * slot from the entry's type, while the list path builds one native slot from all native entries.
 * createRequest then wraps that impression with app, device and user forms built from
 * CubeXConsents, the request rules and the optional AdConfigure block lists. Native assets are
 * serialized by Gson into a JSON string inside NativeForm rather than nested as objects.
 */
package com.belnerex.sdk.cubex

import com.belnerex.sdk.cubex.model.axion.CubeXConsents
import com.belnerex.sdk.cubex.view.SizeType
import com.google.gson.Gson

internal class RequestConverter(
    private val requestId: String,
    private val adConfigure: AdConfigure?
) {
    private fun convertToAppForm(metadata: AppMetadata) = AppForm(
        metadata.id,
        metadata.name,
        metadata.bundle,
        metadata.bundle,
        metadata.storeUrl,
        convertToPublisherForm(metadata.publisher)
    )

    /**
     * A missing geo stays null, and the enum-like fields such as tracking modes, device type and
     * connection type are sent by their value.
     */
    private fun convertToDeviceForm(metadata: DeviceProfile) = DeviceForm(
        metadata.userAgent,
        metadata.geo?.let { convertToGeoForm(it) },
        metadata.mobileTrackMode.value,
        metadata.webTrackMode.value,
        metadata.networkAddress,
        metadata.deviceType.value,
        metadata.makeCompany,
        metadata.model,
        metadata.os,
        metadata.osVersion,
        metadata.hardWare,
        metadata.language,
        metadata.carrier,
        metadata.connectionType.value,
        metadata.ifa
    )

    /**
     * The ext form is added only when a consent string exists; otherwise ext is null.
     */
    private fun convertToUserForm(metadata: UserProfile) = UserForm(
        metadata.id,
        metadata.buyerUid,
        metadata.extConsent?.consent?.let { UserExtForm(it) }
    )

    private fun convertToGeoForm(geoProfile: GeoProfile) = GeoForm(
        geoProfile.latitude,
        geoProfile.longitude,
        geoProfile.locationType.value,
        geoProfile.country,
        geoProfile.regionName,
        geoProfile.cityName,
        geoProfile.postalCode,
    )

    private fun convertToPublisherForm(appPublisher: AppPublisher) = Publisher(
        id = appPublisher.id,
        name = appPublisher.name
    )

    /**
     * Any failure is printed only in tracer mode, then rethrown unchanged so the caller still sees
     * the original exception.
     */
    suspend fun convertRequestBody(entry: AdEntryBase): BannerRequest {
        return try {
            createRequest(getSingleAdForm(entry))
        } catch (ex: Exception) {
            if (CubeXSettings.tracerMode) {
                ex.printStackTrace()
            }
            throw ex
        }
    }

    /**
     * Uses the same error handling as the single-entry version, and merges the list into one
     * native impression.
     */
    suspend fun convertRequestBody(entryList: List<AdEntryBase>): BannerRequest {
        return try {
            createRequest(getMultiAdForm(entryList))
        } catch (ex: Exception) {
            if (CubeXSettings.tracerMode) {
                ex.printStackTrace()
            }
            throw ex
        }
    }

    /**
     * The slot follows the entry's runtime type: a BannerAdEntry fills banner, a NativeAdEntry
     * fills native as a one-item list, and any other type leaves both null.
     */
    private fun getSingleAdForm(entry: AdEntryBase) = Impression(
        id = entry.id,
        banner = if (entry is BannerAdEntry) getBannerAdForm(entry) else null,
        native = if (entry is NativeAdEntry) getNativeAdForm(listOf(entry)) else null,
        displayManager = entry.displayManager,
        displayManagerVersion = entry.displayManagerVersion,
        instl = entry.instl,
        tagId = entry.tagId,
        bidFloor = entry.bidFloor,
        bidFloorCurrency = entry.bidFloorCurrency,
        clickBrowser = entry.clickBrowser,
        secure = entry.secure
    )

    /**
     * The single size goes to w and h and the multi-size list to format, while position, MIME
     * types and top frame are sent as their values.
     */
    private fun getBannerAdForm(entry: BannerAdEntry) = BannerAdForm(
        a_formatList = convertToSizeFormList(entry.bannerEntry.multiBannerFormat),
        b_width = entry.bannerEntry.singleBannerSize.width,
        c_height = entry.bannerEntry.singleBannerSize.height,
        d_position = entry.bannerEntry.position.value,
        e_mimeList = convertMimeTypesToStringList(entry.bannerEntry.mimeList),
        f_topFrame = entry.bannerEntry.topFrame.value,
    )

    /**
     * Impression fields such as id, tagId and bid floor come from the first entry only, and
     * non-native entries are dropped from the native part.
     */
    private fun getMultiAdForm(entryList: List<AdEntryBase>): Impression {
        // An empty list throws NoSuchElementException here, before the native check is reached.
        val entryBase = entryList.first()
        return Impression(
            id = entryBase.id,
            banner = null,
            native = getNativeAdForm(entryList.filterIsInstance<NativeAdEntry>()),
            displayManager = entryBase.displayManager,
            displayManagerVersion = entryBase.displayManagerVersion,
            instl = entryBase.instl,
            tagId = entryBase.tagId,
            bidFloor = entryBase.bidFloor,
            bidFloorCurrency = entryBase.bidFloorCurrency,
            clickBrowser = entryBase.clickBrowser,
            secure = entryBase.secure
        )
    }

    private fun getNativeAdForm(nativeEntryList: List<NativeAdEntry>): NativeForm {
        // Empty input is rejected with an ApiException that uses INTERNAL_ERROR, with its message
        // set just before the throw.
        if (nativeEntryList.isEmpty()) {
            val errorCode = AdErrorCode.INTERNAL_ERROR
            errorCode.message = "CubeX need at least one ad information is required."
            throw ApiException(errorCode)
        }
        val nativeItems = nativeEntryList.map { getNativeBaseEntry(it) }
        // The version is taken from the first entry and applies to the whole request.
        val sdkVersion = nativeEntryList.first().nativeEntry.version
        // A single item sends its assets directly, with the count and placement list null; three
        // items, for example, send count 3 and the three placements instead.
        val nativeRequest = if (nativeItems.size == 1) {
            NativeReqForm(sdkVersion, null, null, nativeItems.first().adItems)
        } else {
            NativeReqForm(
                sdkVersion, nativeItems.size, nativeItems
            )
        }

        // The native request is embedded as a JSON string, not as a nested object.
        return NativeForm(Gson().toJson(nativeRequest))
    }


    /**
     * Assets are added in a fixed order: title, main image, sub image, sub text, price, then
     * action. Missing ones are skipped, so the list can be empty. Title, main image and sub text
     * are marked required 1, and the rest 0.
     */
    private fun getNativeBaseEntry(nativeAdEntry: NativeAdEntry): NativePlacement {
        val nativeEntry = nativeAdEntry.nativeEntry
        val assets = mutableListOf<NativeAssetItem>()
        nativeEntry.titleItem?.let {
            assets.add(
                NativeAssetItem(
                    id = it.id.number,
                    required = 1,
                    // Title Data
                    title = SlotTitle(length = it.length)
                )
            )
        }
        nativeEntry.mainImage?.let {
            assets.add(
                NativeAssetItem(
                    id = it.id.number,
                    required = 1,
                    // IM Data
                    img = SlotImage(typeNumber = it.type.number, width = it.width, height = it.height
                    )
                )
            )
        }
        nativeEntry.subImage?.let {
            assets.add(
                NativeAssetItem(
                    id = it.id.number,
                    required = 0,
                    // IM Data
                    img = SlotImage(typeNumber = it.type.number, width = it.width, height = it.height
                    )
                )
            )
        }
        nativeEntry.subText?.let {
            assets.add(
                NativeAssetItem(
                    id = it.id.number,
                    required = 1,
                    // Data
                    data = SlotData(typeNumber = it.type.number, length = it.length
                    )
                )
            )
        }
        nativeEntry.priceText?.let {
            assets.add(
                NativeAssetItem(
                    id = it.id.number,
                    required = 0,
                    // Data
                    data = SlotData(typeNumber = it.type.number, length = it.length
                    )
                )
            )
        }
        nativeEntry.actionText?.let {
            assets.add(
                NativeAssetItem(
                    id = it.id.number,
                    required = 0,
                    // Data
                    data = SlotData(typeNumber = it.type.number, length = it.length
                    )
                )
            )
        }

        return NativePlacement(assets)
    }

    private fun createRequest(
        formBuilder: Impression
    ): BannerRequest {
        // Consents are built on each call, so the app, device, user, debug flag and request rules
        // are read per request.
        val consents = CubeXConsents.Builder.build()
        val requestConfig = consents.requestRules
        // Arguments are positional, so their order must match the BannerRequest constructor. The
        // block lists are null without an AdConfigure, and both eid values are always null.
        return BannerRequest(
            requestId,
            listOf(formBuilder),
            // App Info
            convertToAppForm(consents.appMetaData),
            // Device Info
            convertToDeviceForm(consents.deviceProfile),
            // User Info
            convertToUserForm(consents.userProfile),
            // Test Mode
            if (consents.debugMode) 1 else 0,
            // Bid Type
            requestConfig.bidPriceType.value,
            // Timeout
            requestConfig.timeout,
            // Ad Type
            requestConfig.impressioMode.value,
            // Currency
            requestConfig.currencyList,
            // Block
            adConfigure?.blockedContentList,
            adConfigure?.blockDomainList,
            // Eid
            null, null
        )
    }

    private fun getDefaultRegionalPolicy() = RegionalPolicyForm(
        b_extension = GdprForm()
    )

    private fun convertMimeTypesToStringList(mimeList: List<MimeType>): List<String> {
        return mimeList.map { it.value }
    }

    /**
     * Keeps the input order, and an empty size list gives an empty format list.
     */
    private fun convertToSizeFormList(sizeTypeList: List<SizeType>): List<SizeForm> {
        return sizeTypeList.map { SizeForm(it.width, it.height) }
    }
}
