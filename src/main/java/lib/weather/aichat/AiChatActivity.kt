/*
 * Hosts the AI chat screens in one container, choosing the first screen from launch intent extras
 * and swapping history, profile, question, answer and briefing fragments through a single
 * back-stack-aware helper. initFragment reads the extras once on a fresh start, starts the
 * matching ChatViewmodel request, then adds the fragment; consumed extras are removed so later
 * navigation does not replay them. Fragments call back through AiChatNavigator for navigation and
 * native ads. Back presses go first to a visible AnswerFragment, then to the back stack, and
 * finish the activity when only one entry is left.
 */
package lib.weather.aichat

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import lib.page.core.getFromEnd
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions
import lib.weather.R
import lib.weather.aichat.ui.fragment.AnswerBriefingFragment
import lib.weather.aichat.ui.fragment.AnswerFragment
import lib.weather.aichat.ui.fragment.HistoryFragment
import lib.weather.aichat.ui.fragment.ProfileFragment
import lib.weather.aichat.ui.fragment.QuestionFragment
import lib.weather.databinding.ActivityAiChatBinding
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.talk.data.model.WeatherTalk

@AndroidEntryPoint
class AiChatActivity : Hilt_AiChatActivity(), AiChatNavigator {
    lateinit var binding: ActivityAiChatBinding

    /**
     * Fragment tags also serve as back-stack entry names, so addFragment can pop a screen by the
     * same string it was added under.
     */
    companion object {
        private const val QUESTION_TAG: String = "QUESTION_FRAGMENT"
        private const val HISTORY_TAG: String = "HISTORY_FRAGMENT"
        private const val ANSWER_TAG: String = "ANSWER_FRAGMENT"
        private const val PROFILE_TAG: String = "PROFILE_FRAGMENT"

        const val IS_SHOW_AI_GUIDE_BUBBLE: String = "IS_SHOW_AI_GUIDE_BUBBLE"

        private const val IS_SHOW_AI_BTN_MAIN = "IS_SHOW_AI_BTN_MAIN"
        private const val IS_SHOW_AI_BTN_EXPLANATION = "IS_SHOW_AI_BTN_EXPLANATION"
        private const val IS_SHOW_AI_BTN_ALL = "IS_SHOW_AI_BTN_ALL"

        private const val DEFAULT_SHOW_GPT: Boolean = true
        const val USER_NAME: String = "USER_NAME"
        const val USER_NICKNAME: String = "USER_NICKNAME"
        const val USER_ADDRESS: String = "USER_ADDRESS"

        const val USER_PHOTO_URL: String = "USER_PHOTO_URL"

        const val USER_SET_MYQUESTION_SHARE: String = "USER_SET_MYQUESTION_SHARE"
        const val DEFAULT_USER_MYQUESTION_SHARE: Boolean = false
        const val USER_SET_USE_PROFILE: String = "USER_SET_USE_PROFILE"

        const val AI_CONTENT_INTERPRETATION: String = "AI_CONTENT_INTERPRETATION"

        private const val adAction = "gpt_weather_talk"
    }

    fun callHistroyFragment(from: Fragment? = null) {
        addFragment(
            tag = HISTORY_TAG,
            fragmentClass = HistoryFragment::class.java,
            fragment = HistoryFragment()
        )
    }

    override fun callHistoryFragment(from: Fragment?) {
        callHistroyFragment(from)
    }

    override fun callProfileFragment(from: Fragment?) {
        addFragment(
            tag = PROFILE_TAG,
            fragmentClass = ProfileFragment::class.java,
            fragment = ProfileFragment()
        )
    }

    override fun callQuestionFragment(from: Fragment?) {
        callQuestionFragmet(from)
    }

    fun callQuestionFragmet(from: Fragment? = null) {
        addFragment(
            tag = QUESTION_TAG,
            fragmentClass = QuestionFragment::class.java,
            fragment = QuestionFragment()
        )
    }

    /**
     * Builds the prompt from a WeatherTalk extra when one is present and picks how the answer is
     * obtained before showing AnswerFragment; without the extra it just opens an AnswerFragment
     * with no talk and isFromNoti false.
     */
    override fun callAnswerFragment(
        from: Fragment?,
        isPopularQuestionFromQuestionFragment: Boolean,
    ) {
        val weatherTalk: WeatherTalk? =
            this.intent?.getParcelableExtra<WeatherTalk>("weatherTalk")
        val isFromNoti: Boolean = this.intent?.getBooleanExtra("isFromNoti", false) ?: false
        if (weatherTalk != null) {
            val subContent = weatherTalk.content?.subContent
            val categoryName = weatherTalk.category?.name ?: ""
            val verseContent = weatherTalk.content?.content ?: ""
            // The variant with subContent is used only when subContent is non-null and the package
            // name contains "kr"; otherwise the two-argument string is used and subContent is
            // dropped from the question.
            val question = if (subContent != null && this.packageName.contains("kr")) {
                this.resources.getString(
                    R.string.txt_ai_verse_question_with_sub,
                    categoryName,
                    verseContent,
                    weatherTalk.content?.subContent
                )
            } else {
                this.resources.getString(R.string.txt_ai_verse_question, categoryName, verseContent)
            }
            // Launches from a notification defer the interpretation request instead of starting it
            // here.
            if (isFromNoti) {
                viewModel.deferContentInterpretation(question, weatherTalk)
            } else {
                val content = weatherTalk.content
                val answer = content?.answer
                val q1 = content?.relevantQuestion1
                val q2 = content?.relevantQuestion2
                val q3 = content?.relevantQuestion3
                // All four fields must be non-empty to reuse the stored answer; for example, an
                // answer with relevantQuestion3 empty falls through to a fresh prompt request.
                // content!! cannot throw here because a non-empty answer implies content is
                // non-null.
                val isPrefilledAnswer = !answer.isNullOrEmpty()
                        && !q1.isNullOrEmpty()
                        && !q2.isNullOrEmpty()
                        && !q3.isNullOrEmpty()
                if (isPrefilledAnswer) {
                    viewModel.setCachedAnswer(content!!, question)
                } else {
                    viewModel.requestContentInterpretationPrompt(question, weatherTalk)
                }
            }

            // Removing the consumed extras makes any later callAnswerFragment call, such as one
            // from a fragment through AiChatNavigator, take the no-talk branch instead of
            // repeating this request.
            this.intent?.removeExtra("weatherTalk")
            this.intent?.removeExtra("isFromNoti")
            addFragment(
                tag = ANSWER_TAG,
                fragmentClass = AnswerFragment::class.java,
                fragment = AnswerFragment.newInstance(
                    weatherTalk,
                    isPopularQuestionFromQuestionFragment,
                    isFromNoti
                )
            )
        } else {
            addFragment(
                tag = ANSWER_TAG,
                fragmentClass = AnswerFragment::class.java,
                fragment = AnswerFragment.newInstance(
                    weatherTalk,
                    isPopularQuestionFromQuestionFragment,
                    false
                )
            )
        }
    }

    /**
     * Activity-scoped, so requests started in initFragment are issued before the fragment that
     * shows their result is attached.
     */
    val viewModel: ChatViewmodel by viewModels()

    override val chatAdAction: String
        get() = adAction

    override fun showChatNativeAd(action: String, isMultiAd: Boolean, onComplete: () -> Unit) {
        showNativeAd(action, isMultiAd = isMultiAd) { onComplete() }
    }

    override fun preloadChatMultiAd(action: String) {
        preloadMultiAd(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View Binding
        this.binding = ActivityAiChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the FragmentManager restores the fragments and back stack itself, and the
        // extras initFragment reads may already have been removed.
        if (savedInstanceState == null) {
            initFragment()
        }
        preloadMultiAd(adAction)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val packageName: String = this.packageName
        val subPackage: List<String> = packageName.split(".")
        val from: String? = getFromEnd(1, subPackage) as String?
    }

    fun showAd() {
        // Shows a multi-ad for adAction with no work on completion.
        showNativeAd(adAction, null, subAction = "", isMultiAd = true) { }
    }

    fun initFragment() {
        val fragment: Int? = this@AiChatActivity.intent?.getIntExtra("fragmentType", 0)

        // Extras are checked in this order, so a launch carrying several flags takes the first
        // match; with none of them the question screen is shown.
        if (this@AiChatActivity.intent?.getBooleanExtra("isHisotry", false) == true) {
            callHistroyFragment()
        } else if (this@AiChatActivity.intent?.getBooleanExtra("isProfile", false) == true) {
            callProfileFragment(null)
        } else if (this@AiChatActivity.intent?.hasExtra("weatherTalk") == true) {
            callAnswerFragment()
        } else if (this@AiChatActivity.intent?.getBooleanExtra("isBriefingDeliv", false) == true) {
            // 브리핑 모드
            var talkUserInfo: TalkUserInfo? = null
            // Missing or malformed stored JSON leaves talkUserInfo null, which is passed on to
            // requestBriefingDeliv as is.
            try {
                val json: String? =
                    SharedPreferenceManager.getString("TALK_USER_INFO", null)
                if (json != null) {
                    talkUserInfo = Gson().fromJson(json, TalkUserInfo::class.java)
                }
            } catch (ignored: Exception) {
            }

            val dayOffset: Int = this@AiChatActivity.intent?.getIntExtra("dayOffset", 0) ?: 0
            val categoryCode =
                this@AiChatActivity.intent?.getStringExtra("categoryCode") ?: "3" // 기본값

            val isFromBanner =
                this@AiChatActivity.intent?.getBooleanExtra("fromBanner", false) == true
            viewModel.requestBriefingDeliv(talkUserInfo, dayOffset, isFromBanner)

            binding.root.setBackgroundColor(Color.parseColor("#1a1a20"))

            val briefingFragment = AnswerBriefingFragment()
            val args = Bundle()
            // The category code reaches AnswerBriefingFragment only through its arguments bundle
            // under "arg_category_code".
            args.putString("arg_category_code", categoryCode)
            briefingFragment.arguments = args

            addFragment(
                tag = "ANSWER_BRIEFING_FRAGMENT",
                fragmentClass = AnswerBriefingFragment::class.java,
                fragment = briefingFragment
            )

            this@AiChatActivity.intent?.removeExtra("isBriefingDeliv")
            this@AiChatActivity.intent?.removeExtra("dayOffset")
            this@AiChatActivity.intent?.removeExtra("categoryCode")
            this@AiChatActivity.intent?.removeExtra("fromBanner")
        } else if (this@AiChatActivity.intent?.hasExtra("question") == true) {
            // 질문 문구가 있다면, QuestionFragment 스킵하고 바로 질문
            val intentQuestion: String =
                this@AiChatActivity.intent?.getStringExtra("question") ?: ""
            val isNewsQuestion: Boolean =
                this@AiChatActivity.intent?.getBooleanExtra("isNewsQuestion", false) == true
            if (intentQuestion.isNotEmpty()) {
                // The "weatherTalk" extra is absent on this path, so this adds an AnswerFragment
                // with no talk and isFromNoti false, and the request below supplies its content.
                callAnswerFragment()
                // GPT에 요청
                if (isNewsQuestion) {
                    val newsTitle = this@AiChatActivity.intent?.getStringExtra("newsArticleTitle") ?: ""
                    val newsSummary = this@AiChatActivity.intent?.getStringExtra("newsArticleSummary") ?: ""
                    // For title "T", summary "S" and question "Q" the context is "T\nS\n\n질문: Q";
                    // the bare question is passed separately.
                    val newsContext = "$newsTitle\n$newsSummary\n\n질문: $intentQuestion"
                    viewModel.requestNewsInterpretationPrompt(intentQuestion, newsContext)
                } else {
                    viewModel.requestChatPrompt(intentQuestion)
                }
                this@AiChatActivity.intent?.removeExtra("question")
                this@AiChatActivity.intent?.removeExtra("isNewsQuestion")
                this@AiChatActivity.intent?.removeExtra("newsArticleTitle")
                this@AiChatActivity.intent?.removeExtra("newsArticleSummary")
            } else {
                // 질문 없다면 질문해달라고
                callQuestionFragmet()
            }
        } else {
            callQuestionFragmet()
        }
    }

    /**
     * Returns the visible AnswerFragment itself, or null, rather than a boolean.
     */
    fun isAnswerFragmentVisible(): AnswerFragment? {
        val currentFragment =
            supportFragmentManager.fragments.firstOrNull { it is AnswerFragment && it.isVisible }

        if (currentFragment is AnswerFragment && currentFragment.isVisible) {
            return currentFragment
        }
        return null
    }

    override fun onBackPressed() {
        val currentFragment = isAnswerFragmentVisible()
        if (currentFragment != null) {
            CLog.d("GHLEE_0820", " current -> answer")
            currentFragment.setBackPressed()
        } else {
            CLog.d("GHLEE_0820", " current -> 아님")
            // Every screen is added with addToBackStack, so a single entry means the first screen
            // is showing; popping it would leave an empty container, so the activity finishes
            // instead.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                ViewExtensions.increaseTouchCount()
                this.finish()
            }
        }
    }

    /**
     * Adds the fragment under tag, using tag as its back-stack name too; if that tag already
     * exists, a same-class fragment in the container is removed and the back stack is popped back
     * to and including that entry before a fresh instance is added, so reopening a screen discards
     * everything stacked above its earlier entry. Does nothing once the activity is finishing,
     * destroyed or has saved its state.
     */
    private fun addFragment(tag: String, fragmentClass: Class<out Fragment>, fragment: Fragment) {
        if (isFinishing || isDestroyed) return  // 액티비티가 종료되었으면 실행하지 않음

        if (supportFragmentManager.isStateSaved) return

        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().addToBackStack(tag)
                .add(R.id.container, fragment, tag).commitAllowingStateLoss()
        } else {
            removeFragmentIfExists(fragmentClass, R.id.container)
            supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.beginTransaction().addToBackStack(tag)
                .add(R.id.container, fragment, tag).commitAllowingStateLoss()
        }
    }

    /**
     * Removes the fragment currently in containerId only when its exact runtime class equals
     * fragmentClass; subclasses and other screens are left in place.
     */
    fun removeFragmentIfExists(fragmentClass: Class<out Fragment>, containerId: Int) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = fragmentManager.findFragmentById(containerId)
        if (fragment != null && fragment::class.java == fragmentClass) {
            transaction.remove(fragment)
            transaction.commit()
        }
    }
}
