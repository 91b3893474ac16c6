package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryIdiomBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseFragment
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel

class DeliveryIdiomFragment: BaseFragment() {
    private val viewModel by activityViewModels<DeliveryOthersViewModel>()
    lateinit var binding: FragmentDeliveryIdiomBinding
    lateinit var screenjob: Job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_idiom, container, false)
        binding.lifecycleOwner = this
        observeContent()
        btnOnClick()
        return binding.root
    }

    fun observeContent() {
        // ContentUpdater fills the views from the content row, then asks for observeIdiomContent.
        val updater = ContentUpdater(this, 1)
        viewModel.content.observe(viewLifecycleOwner) { updater.invoke(it) }
    }

    /** Scrolls back to the top once the new content has been laid out. */
    fun observeIdiomContent() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
        }
    }

    fun btnOnClick(){
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // If the bitmap is null, the safe call skips saving.
                goneBtnForScreen(false)?.let { binding.btnFunDownload.saveBitmap(it) }
            }
        }
        binding.btnFunShare.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { bitmap -> view!!.shareBitmap(bitmap) }
            }
        }
    }

    //2번 getBitmapFromView 함수를 호출하여 bitmap return
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        // The caller stays suspended until the Main block below completes this.
        val deferred = CompletableDeferred<Bitmap?>()
        //3.screenjob 코루틴 시작
        screenjob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            //4.1초 대기
            delay(1000)

            //5.메인 뷰로 적용될 영역의 Bitmap 만들기
            var bitmap = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )

            //6.bitmap bg 적용
            val canvas = Canvas(bitmap)
            val bgDrawable = view.background
            // The background draws first so the content is painted over it. Here view is
            // layoutFunScroll, so its background fills the image.
            if (bgDrawable != null) //7.bg drawable이 있는 경우 caanvs에 적용 아니면 black
                bgDrawable.draw(canvas)
            else
                canvas.drawColor(Color.BLACK)
            //8.main coroutine 시작
            launch(Dispatchers.Main) {
                //9.canvas에 main view 그리기
                binding.layoutFunMain.draw(canvas)
                //10.goneBtnForScreen(true) 호출
                goneBtnForScreen(true)
                //11.deferred 값 return
                deferred.complete(bitmap)
                //12.screenjob 종료
                screenjob.cancel()
            }
        }
        screenjob.invokeOnCompletion { deferred.complete(null) }
        // The bitmap covers the scroll child's full height, not just the visible part. A 1080x3000
        // px child makes an ARGB_8888 bitmap of 1080*3000*4 = 12,960,000 bytes.
        return deferred.await()
    }

    //1. bitmap이 비동기로 return될 수 있게 suspend 함수로
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        //2.if
        if (ok) {
            //3.각종 뷰 visible, invisible 값 적용
            binding.layoutFunMain.background = null
            // The cast only holds while layoutFunMain sits directly in a FrameLayout. Setting the
            // margins to 0 removes the 40dp frame that was added for the capture.
            val mainParams = binding.layoutFunMain.getLayoutParams() as FrameLayout.LayoutParams
            mainParams.leftMargin = UiUtil.dpToPx(0)
            mainParams.topMargin = UiUtil.dpToPx(0)
            mainParams.bottomMargin = UiUtil.dpToPx(0)
            mainParams.rightMargin = UiUtil.dpToPx(0)

            binding.imageLogo.visibility = View.GONE
            // This restores the buttons after the capture. A true argument always runs after the
            // image has been drawn.
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility =View.GONE
        } else {
            //5.각종 뷰 visible, invisible 값 적용
            binding.imageLogo.visibility = View.VISIBLE
            // INVISIBLE keeps the buttons out of the image but still reserves their space in the
            // layout.
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
            val mainParams = binding.layoutFunMain.getLayoutParams() as FrameLayout.LayoutParams
            // A 40dp margin on every side lets bg_delivery_shape show as a border around the
            // content in the saved image.
            mainParams.leftMargin = UiUtil.dpToPx(40)
            mainParams.topMargin = UiUtil.dpToPx(40)
            mainParams.bottomMargin = UiUtil.dpToPx(40)
            mainParams.rightMargin = UiUtil.dpToPx(40)

            //6.background setting
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }

        val deferred = CompletableDeferred<Bitmap?>()
        //7.main coroutine 시작
        CoroutineScope(Dispatchers.Main).launch {
            //8.if
            if (ok) {
                // A true argument hands the caller null at once and starts no capture.
                deferred.complete(null)
                return@launch
            }
            //9.bitmap creat : 각각의 뷰 크기 (width, height) 맞춰서
            val view = binding.layoutFunScroll
            var width = binding.layoutFunScroll.getChildAt(0).width
            var height = binding.layoutFunScroll.getChildAt(0).height
            //10.bitmapdata suspend function 호출
            //11.deferred.complete(bitmap)
            var bitmap = getBitmapFromView(view, width, height)
            // A false argument never completes earlier, so this is the only value the caller
            // receives.
            deferred.complete(bitmap)
        }
        return deferred.await()
    }
}
