/*
 * Shows one magazine page as an image inside a pager. It reads the page index from its arguments,
 * and the rest of its setup (page count, file name, mode flags, magazine details, tap callback)
 * from companion fields that callers set before pages are created. onViewCreated builds URL lists
 * for full pages and thumbnails, then picks a source: a downloaded local .webp file, the CDN with
 * Glide preloading of the pages ahead, or a preview that opens OrderActivity on page 4 or 5.
 * Remote requests carry a Basic Authorization header. The companion state is shared by every
 * instance, so it must be set before any page's view is created.
 */
package com.dalvedor.fragments.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.amplifyframework.datastore.generated.model.Magazine
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalvedor.R
import com.dalvedor.databinding.ItemPdfBinding
import com.dalvedor.enums.OrderType
import com.dalvedor.models.OrderModel
import com.dalvedor.payment.OrderActivity
import com.dalvedor.utils.GsonDeserializer
import com.dalvedor.utils.Utils.BasicAuthorization

import jp.wasabeef.glide.transformations.BlurTransformation

import java.io.File
import java.io.IOException

class PdfFragment : Fragment() {

    /**
     * Set in onCreateView; the image methods write into binding.pdfImageView, so they must run
     * after it.
     */
    private lateinit var binding: ItemPdfBinding
    /**
     * Index i holds the URL of page i, filled by loadUrls and loadThumbUrls with totalPage + 1
     * entries each.
     */
    private val fromArray: MutableList<String> = ArrayList()
    private val thumbArray: MutableList<String> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This local pageNum, not the companion field of the same name, is used in the rest of
        // this method.
        val pageNum = requireArguments().getInt(ARG_POSITION)

        loadUrls()
        loadThumbUrls()

        binding.pdfImageView.setOnClickListener {
            println("CLICKED")
            itemClick()
        }

        // Downloaded mode wins over preview; if the local file is missing, the image is left
        // empty.
        if (isDownload == 1) {
            // For example, fileName "issue" and page 3 give "issue3.webp" inside the app's files
            // directory.
            val fileToLoad = "$fileName$pageNum.webp"
            val file = File(context?.filesDir, fileToLoad)

            if (file.isFile) {
                context?.let { it1 -> setImageFromFile(it1, file) }
            }
        } else if (isPreview == 0) {
            context?.let { setImageFromUrl(it, fromArray[pageNum], thumbArray[pageNum]) }
            // Only even pages at least 10 from the end preload. With totalPage 40, pages 0, 2, ...
            // 30 qualify, and page 30 caches pages 31 to 35.
            if (pageNum <= totalPage - 10 && pageNum % 2 == 0) {
                context?.let { preDownload(it, pageNum) }
            }
        } else {
            // The preview stops here: open the order screen for the full magazine
            if (pageNum == 4 || pageNum == 5) {
                val magazine = GsonDeserializer().deSerialize(details, Magazine::class.java) as Magazine
                val intent = Intent(requireContext(), OrderActivity::class.java)
                intent.putExtra("details", OrderModel(magazine.id, magazine.title, OrderType.MAGAZINE, magazine.description, magazine.price.toInt()))
                startActivity(intent)
                activity?.onBackPressed()
            }
            // The page image is still requested after the order screen is launched.
            context?.let { setImageFromUrl(it, fromArray[pageNum], thumbArray[pageNum]) }
            // In preview only page 0 preloads, caching pages 1 to 5.
            if (pageNum == 0) {
                context?.let { preDownload(it, pageNum) }
            }
        }
    }


    private fun loadUrls() {
        // The range is inclusive, so totalPage 40 yields 41 URLs.
        for (i in 0..totalPage) {
            fromArray.add(getPageUrl(i))
        }
    }

    private fun loadThumbUrls() {
        for (i in 0..totalPage) {
            thumbArray.add(getPageThumbUrl(i))
        }
    }

    private fun getPageUrl(pageNum: Int): String {
        // For example, fileName "issue" and page 3 give "$baseUrl/issue/document-page3.webp".
        return "$baseUrl/$fileName/document-page${pageNum}.webp"
    }

    private fun getPageThumbUrl(pageNum: Int): String {
        // The thumbnail name puts 350 before the page number, so page 3 becomes
        // "document-page3503.webp".
        return "$baseUrl/$fileName/document-page350${pageNum}.webp"
    }

    private fun preDownload(context: Context, from: Int) {
        val glide: RequestManager = Glide.with(context)
        // Caches pages from + 1 through from + 5 on disk at original size, without a target view,
        // so swiping ahead can load them from cache.
        for (i in 1..5) {
            val headers = LazyHeaders.Builder()
                    .addHeader("Authorization", BasicAuthorization("username", "PASSWORD_PLACEHOLDER"))
                    .build()
            try {
                val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_ARGB_8888)

                glide.load(GlideUrl(fromArray[i + from], headers))
                    .apply(requestOptions)
                    .preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    R.string.image_loading_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setImageFromUrl(context: Context, url: String, thumb: String) {

        // The same header is used for both the thumbnail and the full-page request.
        val headers: Headers = LazyHeaders.Builder()
                .addHeader("Authorization", BasicAuthorization("username", "PASSWORD_PLACEHOLDER"))
                .build()
        try {
            // The thumbnail is blurred and shown in the view until the full-size page finishes
            // loading.
            val thumbnail = Glide.with(context).load(
                    GlideUrl(
                        thumb,
                        headers
                    )
            ).transform(BlurTransformation(7, 1))

            // SIZE_ORIGINAL decodes the page at full resolution instead of the view's size.
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(Target.SIZE_ORIGINAL)

            Glide.with(context)
                    .load(GlideUrl(url, headers))
                    .thumbnail(thumbnail)
                .apply(requestOptions)
                .into(binding.pdfImageView)

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(
                    context,
                    R.string.image_loading_error,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setImageFromFile(context: Context, file: File) {
        try {

            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .dontTransform()

            Glide.with(context).load(file)
                    .apply(requestOptions)
                .into(binding.pdfImageView)

        } catch (e: IOException) {
            e.printStackTrace()
            // Deleting the file makes later views of this page skip the file branch.
            file.delete()
            Toast.makeText(
                    context,
                    R.string.image_loading_error,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Fields here act as shared reader settings that every PdfFragment reads in onViewCreated.
     */
    companion object {
        const val ARG_POSITION = "position"
        const val baseUrl = "https://cdn.magazine-host.example/magazine/extract"
        var totalPage = 0
        var pageNum = 0
        var fileName = ""
        var isDownload = 0
        /**
         * Defaults to preview mode unless the caller sets it to 0.
         */
        var isPreview = 1
        var details = ""
        /**
         * Starts as a no-op until getInstance stores a listener.
         */
        var itemClick: () -> Unit = {}

        /**
         * Each call replaces the shared itemClick, so the most recent listener applies to every
         * page.
         */
        fun getInstance(position: Int, itemClickListener: () -> Unit): Fragment {
            val fragment = PdfFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            // The function is stored, to be called when a page image is tapped.
            itemClick = itemClickListener
            return fragment
        }
    }
}
