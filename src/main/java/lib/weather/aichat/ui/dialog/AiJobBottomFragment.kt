/*
 * A bottom-sheet dialog that lets the user pick a job from preset rows or type a custom one. The
 * choice is saved into the stored TalkUserInfo JSON and reported through onDismiss. When the view
 * is created, it reads the stored job, highlights the matching row and scrolls to it. Tapping a
 * preset saves and dismisses at once. The custom row first reveals an edit box and saves only on a
 * later tap with text present. Outside touches and cancel are disabled, so the sheet closes only
 * through its own controls.
 */
package lib.weather.aichat.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import lib.page.core.SharedPreferenceManager
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.weather.R
import lib.weather.databinding.DialogAiJobBinding
import lib.weather.talk.data.model.TalkUserInfo

/**
 * The callback lives only in this constructor argument, not in the arguments bundle, so a
 * fragment recreated by the system gets an empty callback.
 */
class AiJobBottomFragment(var onDismiss : (job : String?) -> Unit) : BaseCoreBottomSheetDialog(){
    /**
     * The no-argument constructor gives an empty callback, so a dialog built this way saves the
     * job but notifies nobody.
     */
    constructor() : this({})

    /**
     * Set in onCreateView; binding throws if read while this is null.
     */
    var _binding: DialogAiJobBinding? = null
    val binding get() = _binding!!
    /**
     * Read once per dialog instance, and every save writes a copy of this first-read value with
     * only the job changed. A missing key, malformed JSON or a null parse result all fall back to
     * an all-empty TalkUserInfo.
     */
    private val userInfo by lazy {
        val defaultUserInfo = TalkUserInfo("", "", "")
        SharedPreferenceManager.getString("TALK_USER_INFO", null)?.let {
            kotlin.runCatching {
                Gson().fromJson<TalkUserInfo>(it, TalkUserInfo::class.java)
            }.getOrNull() ?: defaultUserInfo
        } ?: defaultUserInfo
    }

    /**
     * Assigned in onViewCreated before any other use.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    companion object {
        fun newInstance(onDismiss: (job: String?) -> Unit): AiJobBottomFragment {
            // The bundle stays empty; the callback reaches the fragment only through the
            // constructor.
            val args = Bundle()
            
            val fragment = AiJobBottomFragment(onDismiss)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAiJobBinding.inflate(inflater, container, false)
        // Together with setCancelable(false) below, this stops outside taps and cancel from
        // closing the sheet without a choice.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return binding.root
    }

    /**
     * Runs after onViewCreated, so this WRAP_CONTENT height replaces the MATCH_PARENT set there.
     * The sheet then wraps its content, still limited by the 70% maxHeight.
     */
    override fun onStart() {
        super.onStart()
        
        // Make the bottom sheet container transparent and let it wrap its content
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.background = null
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                val params = it.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast requires the dialog and its design_bottom_sheet container to exist by now;
        // otherwise it throws.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Cap the sheet at 70% of the screen height
        (view.parent as View).run {
            ((layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>).apply {
                // For example, a 2400-pixel-tall screen gives a maxHeight of 1680 pixels.
                this.maxHeight = (this@AiJobBottomFragment.resources.displayMetrics.heightPixels * 0.7).toInt()
            }
        }
        // With dragging off, the expanded sheet cannot be swiped away, which matches the
        // non-cancelable dialog.
        bottomSheetBehavior.isDraggable = false

        // A null job becomes an empty string, so no row is highlighted.
        initField(userInfo.job ?: "")
        setClickListener()
    }


    /**
     * The stored job is compared with the current locale's preset labels. A value saved under
     * another language, or typed by the user, falls into the else branch and is shown as custom
     * text. For example, a stored "Teacher" with no matching label selects the custom row and
     * fills its edit box with "Teacher".
     */
    private fun initField(job: String) {
        when (job) {
            resources.getString(R.string.job_office) -> {
                setSelectedInit(binding.fieldOffice, binding.imgOffice, binding.textOffice)
                setScrollToY(x = 0, binding.fieldOffice)
            }
            resources.getString(R.string.job_pro) -> {
                setSelectedInit(binding.fieldPro, binding.imgPro, binding.textPro)
                setScrollToY(x = 0, binding.fieldPro)
            }
            resources.getString(R.string.job_public) -> {
                setSelectedInit(binding.fieldPublic, binding.imgPublic, binding.textPublic)
                setScrollToY(x = 0, binding.fieldPublic)
            }
            resources.getString(R.string.job_self_employed) -> {
                setSelectedInit(binding.fieldSelfEmployed, binding.imgSelfEmployed, binding.textSelfEmployed)
                setScrollToY(x = 0, binding.fieldSelfEmployed)
            }
            resources.getString(R.string.job_freelaner) -> {
                setSelectedInit(binding.fieldFreelaner, binding.imgFreelaner, binding.textFreelaner)
                setScrollToY(x = 0, binding.fieldFreelaner)
            }
            resources.getString(R.string.job_housewife) -> {
                setSelectedInit(binding.fieldHousewife, binding.imgHousewife, binding.textHousewife)
                setScrollToY(x = 0, binding.fieldHousewife)
            }
            resources.getString(R.string.job_student) -> {
                setSelectedInit(binding.fieldStudent, binding.imgStudent, binding.textStudent)
                setScrollToY(x = 0, binding.fieldStudent)
            }
            resources.getString(R.string.job_no) -> {
                setSelectedInit(binding.fieldNo, binding.imgNo, binding.textNo)
                setScrollToY(x = 0, binding.fieldNo)
            }
            resources.getString(R.string.job_not_choice) -> {
                setSelectedInit(binding.fieldNotChoice, binding.imgNotChoice, binding.textNotChoice)
                setScrollToY(x = 0, binding.fieldNotChoice)
            }
            else -> {
                // An empty job leaves every row unselected and the edit box hidden.
                if (job.isNotEmpty()) {
                    setSelectedInit(binding.fieldSelfEdit, binding.imgSelfEdit, binding.textSelfEdit)
                    binding.editSelfEdit.visibility = View.VISIBLE
                    binding.editSelfEdit.setText(job)
                    // Posting waits for layout, so fullScroll sees the final content height,
                    // including the newly visible edit box.
                    binding.scroll.post {
                        binding.scroll.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
        }
    }

    /**
     * Posting is needed because view.top is still 0 until the scroll view has laid out its
     * children.
     */
    private fun setScrollToY(x: Int, view: View) {
        binding.scroll.post {
            binding.scroll.smoothScrollTo(0, view.top)
        }
    }

    /**
     * Covers only the nine preset rows, not the custom row. It is used when switching to the
     * custom row.
     */
    private fun resetAll() {
        resetSelected(binding.fieldOffice, binding.imgOffice, binding.textOffice)
        resetSelected(binding.fieldPro, binding.imgPro, binding.textPro)
        resetSelected(binding.fieldPublic, binding.imgPublic, binding.textPublic)
        resetSelected(binding.fieldSelfEmployed, binding.imgSelfEmployed, binding.textSelfEmployed)
        resetSelected(binding.fieldFreelaner, binding.imgFreelaner, binding.textFreelaner)
        resetSelected(binding.fieldHousewife, binding.imgHousewife, binding.textHousewife)
        resetSelected(binding.fieldStudent, binding.imgStudent, binding.textStudent)
        resetSelected(binding.fieldNo, binding.imgNo, binding.textNo)
        resetSelected(binding.fieldNotChoice, binding.imgNotChoice, binding.textNotChoice)
    }

    /**
     * Only a row that is currently selected is touched. Its drawable background and white text
     * colour are restored, and its check icon is hidden.
     */
    private fun resetSelected(field: View, img: ImageView, text: TextView) {
        if (field.isSelected) {
            field.isSelected = false
            img.visibility = View.GONE
            field.setBackgroundResource(R.drawable.bg_ai_job)
            text.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * A selected row gets a flat dark background, a visible check icon and bold text.
     */
    private fun setSelectedInit(field: View, img: ImageView, text: TextView) {
        field.isSelected = true
        field.setBackgroundColor(Color.parseColor("#2e2e33"))
        img.visibility = View.VISIBLE
        text.typeface = ResourcesCompat.getFont(requireContext(), R.font.pretendard_bold)
        text.setTextColor(Color.parseColor("#ffffff"))
    }

    private fun setClickListener() {
        // Closing saves and reports only a non-empty custom text. With an empty box, it dismisses
        // without calling onDismiss, so the caller receives nothing.
        binding.btnClose.setOnClickListener {
            // A typed custom job is saved even when closing
            if (binding.editSelfEdit.text.isNotEmpty()) {
                SharedPreferenceManager.putString(
                    "TALK_USER_INFO",
                    Gson().toJson(
                        userInfo.copy(job = binding.editSelfEdit.text.toString())
                    )
                )
                onDismiss.invoke(binding.editSelfEdit.text.toString())
            }
            // dismissAllowingStateLoss avoids the exception plain dismiss throws after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }
        // Each preset row passes its label view, whose text becomes the saved job.
        binding.fieldOffice.setOnClickListener {
            clickField(binding.textOffice)
        }
        binding.fieldPro.setOnClickListener {
            clickField(binding.textPro)
        }
        binding.fieldPublic.setOnClickListener {
            clickField(binding.textPublic)
        }
        binding.fieldSelfEmployed.setOnClickListener {
            clickField(binding.textSelfEmployed)
        }
        binding.fieldFreelaner.setOnClickListener {
            clickField(binding.textFreelaner)
        }
        binding.fieldHousewife.setOnClickListener {
            clickField(binding.textHousewife)
        }
        binding.fieldStudent.setOnClickListener {
            clickField(binding.textStudent)
        }
        binding.fieldNo.setOnClickListener {
            clickField(binding.textNo)
        }
        binding.fieldNotChoice.setOnClickListener {
            clickField(binding.textNotChoice)
        }
        // Two-step flow: the first tap with an empty box selects the custom row and reveals the
        // editor. A tap with text saves it, reports it and closes.
        binding.fieldSelfEdit.setOnClickListener {
            if (binding.editSelfEdit.text.isNotEmpty()) {
                SharedPreferenceManager.putString(
                    "TALK_USER_INFO",
                    Gson().toJson(
                        userInfo.copy(job = binding.editSelfEdit.text.toString())
                    )
                )
                onDismiss.invoke(binding.editSelfEdit.text.toString())
                dismissAllowingStateLoss()
            } else {
                resetAll()
                setSelectedInit(binding.fieldSelfEdit, binding.imgSelfEdit, binding.textSelfEdit)
                binding.editSelfEdit.visibility = View.VISIBLE
                binding.scroll.post {
                    binding.scroll.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    /**
     * The steps run in order: persist, notify, dismiss. The casts require the label's text to be a
     * plain String. If any step throws, the exception is swallowed and later steps are skipped, so
     * the sheet stays open.
     */
    private fun clickField(field: TextView) {
        try {
            SharedPreferenceManager.putString(
                "TALK_USER_INFO",
                Gson().toJson(
                    userInfo.copy(job = field.text as String)
                )
            )
            onDismiss.invoke(field.text as String)
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
