package com.callalin.delivery.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 순서형 문제를 보여주는 뷰입니다.
 */
class DeliveryOrderingView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    // region Properties
    // 정답 리스트
    var mOriginalList: MutableList<String> = mutableListOf<String>()
    // 보기 뷰 목록
    var exampleViews: MutableSet<TextView> = mutableSetOf<TextView>()
    // 선택한 뷰 리스트
    var selectedExampleViews: MutableList<View> = mutableListOf<View>()
    // 열린 인덱스 리스트
    var mOpenIndexList: MutableList<Int> = mutableListOf<Int>()
    // 열린 인덱스별 선택된 답
    var mAnswerMap: HashMap<Int, String> = hashMapOf<Int, String>()
    // 열려있는 뷰 및 정답의 순서를 연결
    var mAnswerOrder: ArrayList<Int> = arrayListOf<Int>()
    // 분절 count
    var mSplitCount = 0

    // 콜백
    var listener: ((SpannableStringBuilder, Boolean) -> Unit)? = null
    // endregion Properties

    /**
     * 골라서 만드는 객관식 문제 클릭 리스너
     */
    val onQuizItemClick: OrderingListener = object : OrderingListener {

    }

    /**
     * Declares no members, so the anonymous object held by onQuizItemClick needs no overrides. As
     * a nested interface it holds no reference to an enclosing DeliveryOrderingView instance.
     */
    interface OrderingListener {
    }

    /**
     * 골라서 만드는 객관식 문제를 세팅합니다
     */
    fun setSpellingQuiz(quiz: Boolean) {
    }

    // region Private Methods

    /**
     * 열려있는 빈칸의 길이를 설정합니다.
     */
    private fun setOpenBlank(count: Int) {
    }

    // endregion Private Methods

    // region companion object
    companion object {
    }
    // endregion
}
