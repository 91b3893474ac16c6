/*
 * Binds one user question row. Its inputs are a Content that wraps a QuestionUserContent and a
 * typed style, plus a delete icon id, a show-character flag and two click handlers. Each setter
 * stores its value, ORs a dirty bit and requests a rebind. executeBindings swaps the bits out and
 * updates only the affected views, deriving enabled state, alpha, date text, counselor image and
 * delete icon from the content. Two listener instances with source ids 1 and 2 share
 * _internalCallbackOnClick, which calls the delete handler or the item handler with the values
 * held at tap time.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.generated.callback.OnClickListener
import lib.weather.personalitytest.utils.bindTextStyle
import lib.weather.personalitytest.utils.setImageResource
import lib.weather.talk.data.model.QuestionUserContentWithStyle.Content

open class ItemQuestionUserContentBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, binds: Array<Any?>) : ItemQuestionUserContentBinding(bindingComponent, root, 0, binds[1] as ImageView, binds[5] as ImageView, binds[2] as LinearLayout, binds[3] as TextView), OnClickListener.Listener {
    private val mboundView0: ConstraintLayout
    /**
     * Bits: 0x1 onClickDelete, 0x2 icDeleteMinus, 0x4 onClickItem, 0x8 showCharacter, 0x10 the
     * content, 0x20 full rebind. Bits from 0x40 up are set only on the local copy inside
     * executeBindings.
     */
    private var mDirtyFlags: Long = -1

    private val mCallback70: View.OnClickListener
    private val mboundView4: TextView
    private val mCallback71: View.OnClickListener

    /**
     * Six views are mapped into binds; this layout has no id-to-slot table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only 0x20, which every mask below contains, so one pass applies all views and
            // attaches both listeners.
            mDirtyFlags = 32
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for ids not listed; each listed id matches the notifyPropertyChanged call in
     * its setter.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setOnClickDelete(variable as ((QuestionUserContent) -> Unit)?)

            7 -> setIcDeleteMinus(variable as Int?)

            17 -> setOnClickItem(variable as ((Content) -> Unit)?)

            27 -> setShowCharacter(variable as Boolean?)

            22 -> setQuestionUserContentWithStyle(variable as Content?)

            else -> return false
        }
        return true
    }

    override fun setOnClickDelete(onClickDelete: ((QuestionUserContent) -> Unit)?) {
        this.mOnClickDelete = onClickDelete
        synchronized(this) {
            // No view reads onClickDelete in executeBindings; the handler is fetched when the
            // delete icon is tapped.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setIcDeleteMinus(icDeleteMinus: Int?) {
        this.mIcDeleteMinus = icDeleteMinus
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setOnClickItem(onClickItem: ((Content) -> Unit)?) {
        this.mOnClickItem = onClickItem
        synchronized(this) {
            // Like the delete handler, onClickItem is read only at tap time, so its bit triggers
            // no view change.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setShowCharacter(showCharacter: Boolean?) {
        this.mShowCharacter = showCharacter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setQuestionUserContentWithStyle(questionUserContentWithStyle: Content?) {
        this.mQuestionUserContentWithStyle = questionUserContentWithStyle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: kotlin.Long
        // These defaults reach the views when the content or its parts are null: dataEnable false,
        // questionDate 0 (shown as the epoch day in the default time zone) and
        // smallImageDrawableId 0.
        var dataEnable = false
        var questionDate: kotlin.Long = 0
        var linearLayout3_alpha = 0.0f
        var smallImageDrawableId = 0
        val imgCounselor_visibility: Int
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Int? (not the Java field's platform type), so the android:src adapter takes it and a null (a placeholder row,
        // disabled content) clears the image instead of failing to unbox in ImageView.setImageResource(int).
        var icDeleteMinus: Int? = this.mIcDeleteMinus
        val showCharacter = this.mShowCharacter
        val questionUserContentWithStyle = this.mQuestionUserContentWithStyle
        // 0x28 is showCharacter (0x8) or full rebind. A null flag unboxes to false and gives
        // INVISIBLE, which, unlike GONE, keeps the counselor image's space in the layout.
        if ((dirtyFlags and 0x28L) != 0L) {
            val showCharacter_safeUnbox: kotlin.Boolean = ViewDataBinding.safeUnbox(showCharacter)
            if ((dirtyFlags and 0x28L) != 0L) {
                if (showCharacter_safeUnbox) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    // is false
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            imgCounselor_visibility = (if (showCharacter_safeUnbox) View.VISIBLE else View.INVISIBLE)
        } else {
            imgCounselor_visibility = 0
        }

        // 0x32 covers the icon id, the content and a full rebind, because the delete icon depends
        // on both the id and dataEnable. A null wrapper or a null inner QuestionUserContent leaves
        // dataEnable false.
        if ((dirtyFlags and 0x32L) != 0L) {
            val questionUserContent = questionUserContentWithStyle?.questionUserContent
            if (questionUserContent != null) {
                dataEnable = questionUserContent.dataEnable
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                if (dataEnable) {
                    // is true
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                if (dataEnable) {
                    // is true
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    // is false
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                // Example: disabled content gives 0.7, so the row appears dimmed but keeps its
                // place.
                linearLayout3_alpha = if (dataEnable) 1.0f else 0.7f
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                if (questionUserContent != null) {
                    questionDate = questionUserContent.date
                }
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                val typedStyle = questionUserContentWithStyle?.typedStyle
                if (typedStyle != null) {
                    smallImageDrawableId = typedStyle.smallImageDrawableId
                }
            }
        }
        // the delete icon is only shown for enabled content
        if ((dirtyFlags and 0x32L) == 0L || !dataEnable) {
            // Example: an icon id with enabled content is shown, while the same id with disabled
            // content or no content becomes null.
            icDeleteMinus = null
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // Attached only on full rebind because the callback reads the handler and the content
            // at click time. bindTextStyle likewise runs once per full rebind, not on each content
            // change.
            imageView4.setOnClickListener(mCallback70)
            question.bindTextStyle()
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            imageView4.setImageResource(icDeleteMinus)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            this@ItemQuestionUserContentBindingImpl.imgCounselor.setVisibility(imgCounselor_visibility)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // 0x30 is content or full rebind. The row listener is attached with clickable set to
            // dataEnable, so taps on linearLayout3 do nothing for disabled content.
            imgCounselor.setImageResource(smallImageDrawableId)
            ViewBindingAdapter.setOnClick(linearLayout3, mCallback71, dataEnable)
            // A new formatter is built on every pass with the device's default locale;
            // questionDate is read as epoch milliseconds.
            mboundView4.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(questionDate))
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                linearLayout3.setAlpha(linearLayout3_alpha)
            }
        }
    }

    // Listener
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        when (sourceId) {
            1 -> {
                val questionUserContentWithStyle = this.mQuestionUserContentWithStyle
                val onClickDelete = this.mOnClickDelete
                // Delete needs both a handler and content, and it passes the inner
                // QuestionUserContent, not the wrapper.
                if (onClickDelete != null && questionUserContentWithStyle != null) {
                    onClickDelete(questionUserContentWithStyle.questionUserContent)
                }
            }
            2 -> {
                val questionUserContentWithStyle = this.mQuestionUserContentWithStyle
                val onClickItem = this.mOnClickItem
                // Only the handler is checked; the wrapper is passed as it stands.
                if (onClickItem != null) {
                    onClickItem(questionUserContentWithStyle)
                }
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }

    init {
        imageView4.tag = null
        imgCounselor.tag = null
        linearLayout3.tag = null
        mboundView0 = binds[0] as ConstraintLayout
        this@ItemQuestionUserContentBindingImpl.mboundView0.tag = null
        mboundView4 = binds[4] as TextView
        this@ItemQuestionUserContentBindingImpl.mboundView4.tag = null
        question.tag = null
        setRootTag(root)
        // Source ids 1 and 2 select the branches in _internalCallbackOnClick: 1 for the delete
        // icon and 2 for the row.
        mCallback70 = OnClickListener(this, 1)
        mCallback71 = OnClickListener(this, 2)
        invalidateAll()
    }
}
