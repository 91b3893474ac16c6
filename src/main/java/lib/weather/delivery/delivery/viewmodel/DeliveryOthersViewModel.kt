/*
 * Drives a screen that steps through delivery content stored in a local SQLite database. It
 * exposes the content now shown as a string map in content, and one-shot UI events through
 * flowEvent. initOthers queues categories, and loadNextCategory walks that queue with
 * currentIndex: for each category it picks either today's dated row or the row after the saved
 * progress, and it emits FinishEvent once the queue yields nothing. The emotion entry point loads
 * a unit's next row, and loadNextIndex, loadPrevIndex and onUnitChanged move within or across
 * units, while categoryDone and emotionDone write progress back through DeliveryUserDBHelper
 * before ad events are sent. Every LiveData write here uses value, so all these methods must be
 * called on the main thread.
 */
package lib.weather.delivery.delivery.viewmodel

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callalin.delivery.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lib.page.core.StringHelpers
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.delivery.delivery.DeliveryOthersActivity
import lib.weather.delivery.delivery.data.DeliCategoryData
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager

class DeliveryOthersViewModel : ViewModel() {
    /**
     * Screen step set by setStep; nothing else in this class reads or changes it.
     */
    private val _step = MutableLiveData<Int>()
    val step: LiveData<Int> get() = _step

    /**
     * Event stream with no replay: emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    private val _flowEvent = MutableSharedFlow<Event>()
    val flowEvent: SharedFlow<Event> get() = _flowEvent

    /**
     * Queue of categories to show; initOthers appends to it and loadNextCategory reads it at
     * currentIndex.
     */
    var mList: MutableList<DeliCategoryData> = ArrayList()
    /**
     * Position of the next queue entry to load, advanced on each read, so the first call reads
     * index 0, the next index 1, and so on.
     */
    var currentIndex = 0

    /**
     * Row of the content now shown, keyed by column name; the methods below read category_code,
     * content_index, unit_code and ID from it.
     */
    private val _content = MutableLiveData<Hashtable<String, String>>()
    val content: LiveData<Hashtable<String, String>> get() = _content

    // Step 모니터링
    //
    fun setStep(stepData: Int) {
        // Uses value rather than postValue, so callers must be on the main thread.
        _step.value = stepData
    }

    // 컨텐츠 완료
    //
    fun categoryDone() {
        // A missing or non-numeric category_code or content_index skips the progress write, but
        // the done event below is still logged.
        content.value?.let { contentData ->
            val categoryCode = contentData["category_code"]?.toIntOrNull()
            val idx = (contentData["content_index"])?.toIntOrNull()
            val contentId  = contentData["ID"]?.toIntOrNull()
            val uiType  = contentData["type"]?.toIntOrNull()

            categoryCode?.let { ct ->
                idx?.let { idx ->
                    val category = DeliveryUserDBHelper.getInstance().getCategoryRow("$categoryCode")
                    // Date-fixed categories store the raw ID string as progress, and other
                    // categories store the parsed ID, so both branches save the content ID.
                    val isDateFixedContent = category["fix_date"] == "1"
                    if (isDateFixedContent) {
                        val manager = OnlyDeliveryDataManager.getInstance()
                        contentData["category_code"]?.let { categoryCode ->
                            contentData["ID"]?.let { contendIdName->
                                DeliveryUserDBHelper.getInstance().category.updateCurrent(System.currentTimeMillis(), categoryCode, contendIdName)
                            }
                        }
                    } else {
                        DeliveryUserDBHelper.getInstance().category.updateCurrent(System.currentTimeMillis(),  "$categoryCode","$contentId")
                    }
                }
            }

            // Logged whenever content exists, even if the progress write above was skipped.
            val eventName = "delivery_${categoryCode}_done"
            EventLogger.sendEventLog(eventName)
        }

        // 광고 이벤트 전송
        content.value?.let { contentData ->
            val categoryCode = contentData["category_code"]?.toIntOrNull()
            // The ad event goes out after progress is saved, and only when category_code parses as
            // an integer.
            categoryCode?.let {
                sendEvent(Event.AdEvent(it))
            }
        }
    }

    /**
     * Returns the raw category_code string, or null before any content has been loaded.
     */
    fun getCurrentCategoryCode() : String? {
        return content.value?.get("category_code")
    }

    //#region 다른 컨텐츠 입장 이벤트
    /**
     * 입장처리
     */
    fun initOthers(list: List<DeliCategoryData>) {
        CLog.w("JDI_0330","Delivery Init :: $list , size : ${list.size}")
        // Resets the position but appends rather than replaces, so after a second call, reading
        // starts again at the entries queued earlier.
        currentIndex = 0
        mList.addAll(list)
        // Loads the first category with loadAd false, so no ad event fires on entry.
        loadNextCategory(false)
    }

    fun initWithCategoryCodeOnlyEmotion(categoryCode: String, unitCode: String) {
        // Loads the unit's next row after the category's saved progress. It wraps to the unit's
        // first row when no later row remains.
        val category = DeliveryUserDBHelper.getInstance().getCategoryRow(categoryCode)
        val manager = OnlyDeliveryDataManager.getInstance()
        val current = category["current"]
        // current is the saved content_index, and a blank or missing value counts as 0. Example:
        // with unit rows at indexes 2, 4 and 6 and current "4", this selects index 6.
        val SQL_LOAD = String.format(
            "SELECT * FROM deliv_content WHERE category_code=%s AND unit_code=%s AND content_index > %d ORDER BY content_index LIMIT 1;",
            categoryCode, unitCode, if (current != null && current.isNotEmpty()) current.toInt() else 0
        )
        CLog.i("JHCHOI_PRAY", "query2 : $SQL_LOAD ")
        var c: Cursor? = manager.database.rawQuery(SQL_LOAD, null)
        // 현재 위치 이후 컨텐츠가 없으면 단원의 첫 컨텐츠로 돌아간다.
        if (c != null && c.count == 0) {
            val firstQuery = String.format(
                "SELECT * FROM deliv_content WHERE category_code=%s AND unit_code=%s ORDER BY content_index LIMIT 1;",
                categoryCode, unitCode
            )
            // Closed before reassigning, so the first cursor is not left open.
            c.close()
            c = manager.database.rawQuery(firstQuery, null)
        }
        val contentMap = Hashtable<String, String>()
        if (c != null && c.moveToFirst()) {
            for (cn in c.columnNames) {
                try {
                    val ci = c.getColumnIndex(cn)
                    if (ci >= 0) {
                        // Null and blank columns are left out of the map, so readers see them as
                        // missing rather than empty.
                        val v = c.getString(ci) ?: ""
                        if (!v.isBlank()) {
                            contentMap[cn] = v
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c?.close()
        CLog.d("GHLEE", "contentMap $contentMap")
        // These come from the category row and override any column of the same name. The !!
        // requires the category row to have category_name and type.
        contentMap["category_name"] = category["category_name"]!!
        contentMap["category_code"] = categoryCode
        contentMap["type"] = category["type"]!!
        // Today's date in the device's default time zone, formatted yyyy-MM-dd.
        contentMap["date"] = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Replaces content even when no row was found, in which case the map holds only the four
        // category fields.
        _content.value = contentMap
    }

    /**
     * 카테고리에 다음 컨텐츠 로드 하기
     */
    fun loadNextCategory(loadAd: Boolean = true) {
        CLog.w("JDI_0330", "LoadNext $loadAd")
        // Post-increment reads the entry at currentIndex and then moves past it, so the entry is
        // consumed even if no content is found for it.
        val nextItem = mList.getOrNull(currentIndex++)
        nextItem?.apply {
            var contentParam = DeliveryUserDBHelper.getInstance().getCategoryRow("$categoryCode")
            // contentId is the saved progress, used below as the ID to start after.
            val contentId = contentParam["current"]
            val isDateFixedContent = DeliveryUserDBHelper.getInstance().getCategoryRow("$categoryCode").get("fix_date")
            // For date-fixed categories, loads the row whose date equals today's MM-dd. Null means
            // there is no such row or no open helper, and control then goes to the fallback below.
            var contentMap: Hashtable<String, String>? =
                if(isDateFixedContent != null && isDateFixedContent == "1"){
                    val manager = OnlyDeliveryDataManager.getInstance()
                    val row = Hashtable<String, String>()
                    if (manager.openHelper != null) {
                        val SQL_LOAD = String.format(
                            "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.date='"
                                + StringHelpers.formatCurrentDate(SimpleDateFormat("MM-dd"))
                                + "' and c1.category_code=%s",
                            categoryCode
                        )
                        val c = manager.database.rawQuery(SQL_LOAD, null)
                        try {
                            // If no row matches today, the map stays empty and is returned as
                            // null, so the fallback below loads the category's next content.
                            if (c.moveToFirst()) {
                                for (cn in c.columnNames) {
                                    try {
                                        val ci = c.getColumnIndex(cn)
                                        if (ci >= 0) {
                                            val v = c.getString(ci)
                                            CLog.d("$cn :: $v")
                                            // Unlike the other loaders, a null column is stored as
                                            // the string "null" here, because toString is called
                                            // on the nullable value.
                                            row[cn] = v.toString()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A query failure is reported to Crashlytics and leaves row empty,
                            // which also leads to the fallback.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                        c.close()
                        row.takeIf { it.isNotEmpty() }
                    } else null
                } else null

            // 고정 컨텐츠가 아닌 경우 다음 컨텐츠 아이디 (current) 값 가져오기
            // 고정 컨텐츠 일때도 혹시름 null 이라면 실행하자.
            if (contentMap == null) {
                // Other UI types load the next content row by ID. UI_TYPE_9 and UI_TYPE_11 use the
                // category row itself instead.
                if (uiType != DeliveryOthersActivity.UI_TYPE_9
                    && uiType != DeliveryOthersActivity.UI_TYPE_11
                ) {
                    val manager = OnlyDeliveryDataManager.getInstance()
                    val code = "$categoryCode"
                    // Both queries run while holding the manager's monitor, so they don't
                    // interleave with other code that locks the same manager.
                    contentMap = synchronized(manager) {
                        val db = manager.database
                        // Picks the smallest ID above the saved one. For example, with IDs 10, 12
                        // and 15 and progress "12", it returns 15. A missing progress value starts
                        // after 0.
                        val nextQuery = "SELECT * from deliv_content where category_code = " + code + " and ID > " + (contentId ?: "0") + " ORDER BY ID limit 1"
                        try {
                            // If no later row exists, getString on the empty cursor throws, and
                            // the catch returns null. The method then falls through to the finish
                            // event. use closes this cursor in every case.
                            val (id, unitCode) = manager.database.rawQuery(nextQuery, null).use { c ->
                                c.moveToFirst()
                                c.getString(c.getColumnIndexOrThrow("ID")) to c.getString(c.getColumnIndexOrThrow("unit_code"))
                            }
                            // Rows with a unit also join deliv_unit to add unit_index, unit_name
                            // and item_count_unit. Rows without a unit skip that inner join, which
                            // would otherwise drop them.
                            val SQL_LOAD =
                                if (unitCode != null && unitCode.length > 0) String.format(
                                    "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.'index' as unit_index,\nu1.unit_name as unit_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.ID=%s \nORDER BY c1.content_index;",
                                    id.toString()
                                )
                                else String.format(
                                    "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.ID=%s \nORDER BY c1.content_index;",
                                    id.toString()
                                )
                            CLog.d("Query : $SQL_LOAD")
                            val rowCursor = db.rawQuery(SQL_LOAD, null)
                            OnlyDeliveryDataManager.cursorToRow(rowCursor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (contentMap != null) {
                        // type is overwritten with the queue entry's uiType, so the layout follows
                        // the queued category and not the ui_type column.
                        contentMap.put("type", "${uiType}")
                    }

                    // UI_TYPE_10 content also carries today's yyyy-MM-dd date.
                    if (uiType == DeliveryOthersActivity.UI_TYPE_10) {
                        val date = StringHelpers.formatCurrentDate(SimpleDateFormat("yyyy-MM-dd"))
                        contentMap?.put("date", date)
                    }
                } else {
                    // The category row itself becomes the content. Its content_index comes from
                    // the saved current value, or "0" when that is absent.
                    contentMap = DeliveryUserDBHelper.getInstance().getCategoryRow("$categoryCode")
                    contentMap.put("date", SimpleDateFormat("yyyy-MM-dd").format(Date()))
                    contentMap.put("type", "$uiType")
                    contentMap.put("content_index", contentMap["current"] ?: "0")
                    CLog.w("Table: $contentMap")
                }
            }

            CLog.w("JDI_0330", "LoadNext pref::contentId : ${contentMap?.get("ID")}" )
            contentMap?.let {
                // With loadAd, the ad event carries the category of the content being replaced,
                // because content is read before the assignment below.
                if(loadAd) {
                    // 광고 이벤트 전송
                    content.value?.let { contentData ->
                        val categoryCodeItem = contentData["category_code"]?.toIntOrNull()
                        categoryCodeItem?.let { cci ->
                            sendEvent(Event.AdEvent(cci))
                        }
                    }
                }
                _content.value = it
                // Returns here, so the finish event below runs only when the entry is missing or
                // none of its loads produced a map.
                return
            }
        }

        // Reached when the queue is exhausted or the current entry yields nothing. FinishEvent
        // carries the category of the content still shown, and nothing is sent if no content was
        // ever loaded.
        content.value?.let { contentData ->
            val categoryCodeItem = contentData["category_code"]?.toIntOrNull()
            categoryCodeItem?.let { cci ->
                sendEvent(Event.FinishEvent(cci))
            }
        }
        return
    }
//endregion 다른 컨텐츠 입장 이벤트

    //#region 이모션
    // 오늘의 감정 
    fun getAllEmotion(): ArrayList<Hashtable<String, String>> {
        // Returns one map per deliv_unit row flagged is_emotion = 1, skipping null or blank
        // columns. The list is empty when no row matches.
        val dbManager = OnlyDeliveryDataManager.getInstance()
        val list = ArrayList<Hashtable<String, String>>()
        val c = dbManager.database.rawQuery("SELECT * FROM deliv_unit WHERE is_emotion = 1", null)
        if (c.moveToFirst()) {
            do {
                val tmp = Hashtable<String, String>()
                for (cn in c.columnNames) {
                    try {
                        val ci = c.getColumnIndex(cn)
                        if (ci >= 0) {
                            val v = c.getString(c.getColumnIndex(cn))
                            CLog.d("JHCHOI_PRAY", "$cn :: $v")

                            // continue moves on to the next column, so a blank value leaves its
                            // key out.
                            if (v == null || v.isBlank())
                                continue
                            tmp[cn] = "$v"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // A row whose columns are all blank still adds an empty map.
                list.add(tmp)
            } while (c.moveToNext())
        }
        c.close()
        return list
    }

    /**
     * Read-only view of _emotionUnitCode, assigned in init. emotionDone reads it to choose between
     * the done and postpone event names.
     */
    var emotionUnitCode : LiveData<String>
    var _emotionUnitCode = MutableLiveData<String>()
    init {
        emotionUnitCode = _emotionUnitCode;
    }

    fun setNextEmotionStep(unitCode: String) {
        // Main thread only, like the other value writes.
        _emotionUnitCode.value = unitCode
    }

    fun onUnitChanged(unitId: Int) {
        // Loads the lowest content_index row of the unit whose unit_code equals unitId, together
        // with its category, subject and unit fields.
        val SQL_LOAD =  String.format(
            "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.'index' as unit_index,\nu1.unit_name as unit_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE u1.unit_code=%s \nORDER BY c1.content_index \nLIMIT 1;",
            "$unitId", "$unitId"
        )
        val db = OnlyDeliveryDataManager.getInstance().database
        var item: Hashtable<String, String>? = null
        val c: Cursor = db.rawQuery(SQL_LOAD, null)
        // An empty result closes the cursor here; otherwise the cursor is handed to cursorToRow.
        if(c.count != 0) item = OnlyDeliveryDataManager.cursorToRow(c) else c.close()

        // When no row matches, ErrorEvent is sent and content stays unchanged.
        item?.run{
            _content.value = this
        }?:sendEvent(Event.ErrorEvent())
    }

    /**
     * Moves to the next enabled row of the same category by content_index. Does nothing unless
     * content has a numeric category_code and content_index.
     */
    fun loadNextIndex() {
        content.value?.run {
            get("category_code")?.toIntOrNull()?.let { categoryCode ->
                get("content_index")?.toIntOrNull()?.let { contentIndex ->
                    val manager = OnlyDeliveryDataManager.getInstance()
                    val unitCode = get("unit_code")

                    CLog.d("GHLEE", "categoryCode -> $categoryCode")
                    CLog.d("GHLEE", "categoryCode toString -> ${categoryCode.toString()}")

                    // LEAD over the rows at or after the current index yields the index that
                    // follows it. For example, indexes 3, 5 and 8 with current 5 give rows 5 and
                    // 8, and the first row's LEAD is 8. At the last index LEAD is NULL, no row
                    // matches, and content stays unchanged. The unit variant also requires the
                    // unit to be enabled.
                    val SQL_LOAD =
                        if (unitCode == null || unitCode.isEmpty()) String.format(
                            "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.category_code=%s \nAND c1.enable=1 \nAND s1.enable=1 \nAND c1.content_index=\n(SELECT LEAD(c4.content_index) OVER (ORDER BY c4.content_index) as next_item FROM deliv_content c4 WHERE c4.content_index>=%s AND c4.category_code=%s LIMIT 1);",
                            categoryCode, contentIndex, categoryCode
                        )
                        else String.format(
                            "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.'index' as unit_index,\nu1.unit_name as unit_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.category_code=%s \nAND u1.enable=1 \nAND c1.enable=1 \nAND s1.enable=1 \nAND c1.content_index=\n(SELECT LEAD(c4.content_index) OVER (ORDER BY c4.content_index) as next_item FROM deliv_content c4 WHERE c4.content_index>=%s AND c4.category_code=%s LIMIT 1);",
                            categoryCode, contentIndex, categoryCode
                        )
                    var item: Hashtable<String, String>? = null
                    val c: Cursor = manager.database.rawQuery(SQL_LOAD, null)
                    // Same empty-result handling as onUnitChanged, but no error event is sent.
                    if(c.count != 0) item = OnlyDeliveryDataManager.cursorToRow(c) else c.close()

                    item?.run { _content.value = this }
                }
            }
        }
    }

    /**
     * Mirror of loadNextIndex: descending order with an at-or-below filter makes LEAD the previous
     * index. For example, indexes 3, 5 and 8 with current 5 give rows 5 and 3, so index 3 loads.
     * At the first index nothing changes.
     */
    fun loadPrevIndex() {
        // Returns early unless both category_code and content_index parse as integers.
        val currentCategoryCode = _content.value?.get("category_code")?.toIntOrNull() ?: return
        val currentContentIdx = _content.value?.get("content_index")?.toIntOrNull() ?: return
        val currentUnitCode = _content.value?.get("unit_code")

        val manager = OnlyDeliveryDataManager.getInstance()
        val SQL_LOAD =
            if (currentUnitCode == null || currentUnitCode.isEmpty()) String.format(
                "SELECT\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.*\nFROM deliv_content c1\nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code\nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code\nWHERE c1.category_code=%s\nAND c1.enable=1\nAND s1.enable=1\nAND c1.content_index=\n(SELECT LEAD(c4.content_index) OVER (ORDER BY c4.content_index DESC) as next_item FROM deliv_content c4 WHERE c4.content_index<=%s AND c4.category_code=%s LIMIT 1);",
                currentCategoryCode,currentContentIdx ,currentCategoryCode
            )
            else String.format(
                "SELECT\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.`index` as unit_index,\nu1.unit_name as unit_name,\nc1.*\nFROM deliv_content c1\nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code\nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code\nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code\nWHERE c1.category_code=%s\nAND u1.enable=1\nAND c1.enable=1\nAND s1.enable=1\nAND c1.content_index=\n(SELECT LEAD(c4.content_index) OVER (ORDER BY c4.content_index DESC) as next_item FROM deliv_content c4 WHERE c4.content_index<=%s AND c4.category_code=%s LIMIT 1);",
                currentCategoryCode,currentContentIdx, currentCategoryCode
            )

        var item: Hashtable<String, String>? = null
        CLog.e("JDI_0330", "$SQL_LOAD")
        val c: Cursor = manager.database.rawQuery(SQL_LOAD, null)
        if(c.count != 0) item = OnlyDeliveryDataManager.cursorToRow(c) else c.close()

        item?.run { _content.value = this }
    }

    fun emotionDone() {
        val categoryCode = content.value?.get("category_code")
        val idx = content.value?.get("content_index")

        // Saves content_index, not ID, as progress, which is the value
        // initWithCategoryCodeOnlyEmotion compares against.
        categoryCode?.let {
            idx?.let { idx ->
                DeliveryUserDBHelper.getInstance().category.updateCurrent(System.currentTimeMillis(), categoryCode, idx)
            }

            // Sends both a general done event and a category-specific one.
            EventLogger.sendEventLog("delivery_done")
            EventLogger.sendEventLog("delivery_${categoryCode}_done")
            CLog.d("GHLEE", "delivery_${categoryCode}_done")
        }

        content.value?.let {
            it["category_code"]?.toIntOrNull()?.let { code->
                val unitCode = emotionUnitCode.value
                // A chosen unit code sends the done name; an empty or unset code sends the
                // postpone name.
                if (unitCode != null && unitCode.isNotEmpty()) {
                    sendEvent(Event.AdWithAnimEvent("delivery_feel_done"))
                } else {
                    sendEvent(Event.AdWithAnimEvent("delivery_feel_postpone"))
                }
            }
        }
    }

    fun requestEmotionAds(unitCode: String, adText: String) {
        // Sends an ad event that carries the repeat animation, the ad text and the chosen unit
        // code.
        sendEvent(
            Event.AdWithAnimEvent("delivery_feel_select",
            animResId = R.raw.emotion_repeat,
            adText = adText,
            unitCode = unitCode)
        )
    }
    //#endregion 이모션

    fun requestAd() {
        content.value?.let {
            val categoryCodeItem = it["category_code"]?.toIntOrNull()
            categoryCodeItem?.let { cci ->
                CLog.e("MoveCount : requestAd()")
                // The "move" action separates this request from the completion ads, which use the
                // empty default.
                sendEvent(Event.AdEvent(cci, "move"))
            }
        }
    }
//region 이벤트 전송
    sealed class Event {
        data class AdEvent(val categoryCode: Int, val action: String = "") : Event()
        data class FinishEvent(val categoryCode: Int) : Event()
        class DialogEvent : Event()
        class ErrorEvent : Event()
        /**
         * animResId defaults to -1 and the other extras to null, as in the done and postpone
         * events.
         */
        data class AdWithAnimEvent(val eventName: String, val animResId : Int = -1, val adText: String? = null, val unitCode: String? = null) : Event()
    }
    fun sendEvent(event:Event){
        // Launched in viewModelScope, so an emit still pending is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { _flowEvent.emit(event) }
    }
//endregion 이벤트 전송

}
