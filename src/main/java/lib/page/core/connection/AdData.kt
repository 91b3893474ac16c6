package lib.page.core.connection

import com.google.gson.annotations.SerializedName

/**
 * 광고 정보
 */
class AdData {
    /**
     * 광고 아이디 정보
     */
    @SerializedName("ad")
    var ad: String? = null

    /**
     * 광고 그룹 이름
     */
    @SerializedName("group")
    lateinit var group: Array<String>

    @SerializedName("house")
    private var house: String? = null

    /**
     * 광고 키셋 정보
     */
    @SerializedName("keyset")
    var keyset: HashMap<String, KeysetModel>? = null

    /**
     * 광고 키셋 정보
     */
    class KeysetModel {

        /**
         * 사용 여부
         */
        @SerializedName("use")
        private var use = false

        /**
         * 키셋 타입
         */
        @SerializedName("type")
        var type: String? = null

        /**
         * 키 정보
         */
        @SerializedName("key")
        private var keyList: List<Map<String, String>>? = null

        /**
         * 키 목록을 하나로 합친 맵 (처음 읽을 때 채워짐)
         */
        val keyMap: HashMap<String, String> = HashMap()
            get() {
                // The merged map is built once, on the first read that finds it empty. Later keys
                // overwrite earlier ones, and null values are skipped. An empty result is rebuilt
                // on every read.
                if (field.isEmpty()) {
                    keyList?.forEach {
                        it.keys.forEach { key ->
                            field[key] = it[key] ?: return@forEach
                        }
                    }
                }
                return field
            }
    }
}
