/*
 * RecyclerView adapter for QuestionContent suggestions. submitList swaps the whole list and
 * rebinds every row, and QuestionViewHolder sets the data and click on each bind. When
 * isQuestionFragment is set, each bind also slides the row in from one row-width to the left,
 * staggered by position. The slide starts at once if the row already has a valid layout; otherwise
 * it waits for the row's next layout change so the width is known.
 */
package lib.weather.aichat.ui.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.room.QuestionContent
import lib.weather.databinding.ItemAiRecommendBinding

class QuestionAdapter(
    val viewModel: ChatViewmodel,
    val onClick: (QuestionContent) -> Unit,
    val isQuestionFragment:Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * submitList replaces this list with a copy of its input, so later edits to the caller's list
     * do not reach the adapter.
     */
    var items: List<QuestionContent> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list leaves the holder unbound instead of throwing.
        val itemPosition = items.getOrNull(position) ?: return
        with(holder as QuestionViewHolder) {
            bind(itemPosition, onClick)

            if (isQuestionFragment) {

                val root = holder.binding.root

                // A row that is laid out with no pending layout has its real width. A fresh row
                // may not have one yet, and a zero width would make the slide move nothing.
                if (root.isLaidOut && !root.isLayoutRequested) {

                    val animator = ObjectAnimator.ofFloat(
                        holder.binding.root,
                        View.TRANSLATION_X,
                        -holder.binding.root.width.toFloat(),
                        0f
                    )
                    animator.duration = 300
                    // The delay is staggered by position: position 0 starts after 100 ms and
                    // position 2 after 300 ms, and each slide then lasts 300 ms.
                    animator.startDelay = ((position + 1) * 100).toLong()
                    animator.start()
                    // The row is hidden so it does not appear at its resting place while it waits;
                    // the start listener makes it visible again.
                    holder.binding.root.visibility = View.INVISIBLE
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            holder.binding.root.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                } else {
                    root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself first, so later layout passes of this
                            // row do not start the slide again.
                            v?.removeOnLayoutChangeListener(this)

                            val animator = ObjectAnimator.ofFloat(
                                holder.binding.root,
                                View.TRANSLATION_X,
                                -holder.binding.root.width.toFloat(),
                                0f
                            )
                            animator.duration = 300
                            animator.startDelay = ((position + 1) * 100).toLong()
                            animator.start()
                            holder.binding.root.visibility = View.INVISIBLE
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                    holder.binding.root.visibility = View.VISIBLE
                                }

                                override fun onAnimationEnd(animation: Animator) {}
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })

                        }
                    })
                }

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return QuestionViewHolder(ItemAiRecommendBinding.inflate(inflater, parent, false).also {
            it.vm = viewModel
        })
    }

    /**
     * This copies the list and redraws every row; with isQuestionFragment set, the slide-in
     * replays on every visible row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<QuestionContent>) {
        this@QuestionAdapter.items = list.toMutableList()
        notifyDataSetChanged()
    }

}
