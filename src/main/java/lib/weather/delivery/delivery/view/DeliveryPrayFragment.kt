/*
 * Shows one pray entry from the content table held by the activity-scoped DeliveryOthersViewModel.
 * onCreateView inflates the data-binding layout and registers the observer. Each emitted table
 * scrolls the page back to the top, loads the main image as a webp through Glide and fills five
 * text views. Each text view is shown when its key is present and hidden when it is absent.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryPrayBinding
import java.util.Hashtable
import lib.page.core.util.CLog
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
import lib.weather.delivery.delivery.contentUrl

class DeliveryPrayFragment : DeliveryFragment(), View.OnClickListener {
    /**
     * Scoped to the activity, so this fragment reads the same content instance as any other
     * fragment of that activity that uses activityViewModels.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    lateinit var binding: FragmentDeliveryPrayBinding
    
    protected lateinit var category: Hashtable<String, String>

    private var copybuffer = ""
    private var isAnswer = false

    /**
     * This must run after binding is assigned, since the observer body dereferences it; the
     * observer is tied to viewLifecycleOwner and stops with the view.
     */
    fun observeContent() {
        viewModel.content.observe(viewLifecycleOwner) {
            val items = arrayListOf<Any>()
            // Each new table resets the scroll position to the top before the views change.
            binding.layoutScroll.fullScroll(ScrollView.FOCUS_UP)
            // A null emission throws NullPointerException here.
            val table = it!!
            val image1 = table.get("image_1")
            image1?.let {
                // Only the part before the first dot is kept and .webp is appended, so
                // "pray01.jpg" becomes pray01.webp; a name with no dot is used whole.
                val oss = it.split(".")
                val image1 = oss.get(0)
                CLog.e("image1 Url : ${image1}, https://content.example/bible/datas/prays/${image1}.webp")
                Glide.with(binding.root.context).load(contentUrl("https://content.example/bible/datas/prays/${image1}.webp")).into(binding.imageMain)
            }
            // Visibility depends on the key being present, not on its text. An empty string stays
            // visible with no text, unlike ContentUpdater, which hides rows whose value is empty.
            val main_content = table.get("main_content")
            main_content?.also {
                binding.textMainContent.visibility = View.VISIBLE
                binding.textMainContent.setText(it)
            } ?: run {
                binding.textMainContent.visibility = View.GONE
            }
            val explanation = table.get("explanation")
            explanation?.also {
                binding.textExplanation.visibility = View.VISIBLE
                binding.textExplanation.setText(it)
            } ?: run {
                binding.textExplanation.visibility = View.GONE
            }
            val similar = table.get("similar")
            similar?.also {
                binding.textSimilar.visibility = View.VISIBLE
                binding.textSimilar.setText(it)
            } ?: run {
                binding.textSimilar.visibility = View.GONE
            }

            val word = table.get("word")
            word?.also {
                binding.textWord.visibility = View.VISIBLE
                binding.textWord.setText(it)
            } ?: run {
                binding.textWord.visibility = View.GONE
            }

            val example1 = table.get("example1")
            example1?.also {
                binding.textExample1.visibility = View.VISIBLE
                binding.textExample1.setText(it)
            } ?: run {
                binding.textExample1.visibility = View.GONE
            }
        }

    }
    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_pray, container, false
        )
        // This lets binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        CLog.d("DeliveryLog", "onCreateView PrayMainFragment ")
        // This is called only once binding holds the inflated layout, which observeContent needs.
        observeContent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * This fragment supplies no bitmap, whatever the value of gone.
     */
    override suspend fun goneBtnForScreen(gone: Boolean): Bitmap? {
        return null
    }
}
