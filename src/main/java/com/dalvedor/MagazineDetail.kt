/*
 * Shows one magazine, deserialized from the "details" JSON extra, and picks which of the read,
 * download, purchase and preview buttons to show. onCreate first checks for a local file and reads
 * the session user. A lifecycle coroutine then asks AmplifyController whether that user bought the
 * magazine. The click handlers share the captured isDownloaded and isPurchasedMagazine values.
 * Purchase opens OrderActivity with an OrderModel, read and preview open PdfView with string
 * extras, and download hands a DownloadedFileModel to ContentDownloader.
 */
package com.dalvedor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.amplifyframework.datastore.generated.model.Magazine
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.R
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.controller.AmplifyController
import com.dalvedor.databinding.ActivityMagazineDetailBinding
import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.enums.DownloadedFileType
import com.dalvedor.enums.OrderType
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.visible
import com.dalvedor.models.DownloadedFileModel
import com.dalvedor.models.OrderModel
import com.dalvedor.payment.OrderActivity
import com.dalvedor.utils.ContentDownloader
import com.dalvedor.utils.GsonDeserializer
import com.dalvedor.utils.Utils
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MagazineDetail : BaseActivity() {

    lateinit var binding: ActivityMagazineDetailBinding
    val amplifyController = AmplifyController()
    val contentDownloader = ContentDownloader()
    private val utils = Utils()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMagazineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.magazineDetailToolbar.mstTxt.text = getString(R.string.magazine)
        binding.magazineDetailToolbar.mstMenuBtn.gone()
        binding.magazineDetailToolbar.mstBackBtn.setOnClickListener {
            finish()
        }

        // The cast assumes the "details" extra holds a Magazine as JSON; the same raw string is
        // passed on again by the download and preview handlers.
        val magazine =
            GsonDeserializer().deSerialize(intent.getStringExtra("details"), Magazine::class.java) as Magazine
        val butler = UserSessionButler()
        val user: Users? = butler.getUser(applicationContext)
        // This is a captured var written inside the coroutine below, so every click handler sees
        // false until the purchase lookup has finished and assigned it.
        var isPurchasedMagazine = false
        // The local-file check runs right away on the calling thread, before the coroutine starts,
        // and its value never changes for this activity instance.
        val isDownloaded = check(magazine.fileName)
        lifecycleScope.launch {
            if (isDownloaded) {
                // The download button is hidden here, so the read button gets the full row width
                // at a 45dp height; at density 2.0 that is 90px.
                binding.mdReadBtn.roundedBtnContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(applicationContext)
                )
                binding.mdDownloadBtn.roundedBtnContainer.gone()

                binding.mdReadBtn.roundedBtnContainer.visible()
            } else {
                // With no session user the coroutine stops here, and none of the buttons'
                // visibility is changed.
                val usr = user ?: return@launch
                isPurchasedMagazine = amplifyController.isPurchasedMagazine(usr.id, magazine.id, applicationContext)
                // A purchased but not yet downloaded magazine shows read and download, and hides
                // purchase and preview.
                if (isPurchasedMagazine) {
                    binding.mdReadBtn.roundedBtnContainer.visible()
                    binding.mdPurchaseBtn.roundedBtnContainer.gone()
                    binding.mdPreviewBtn.roundedBtnContainer.gone()
                    binding.mdDownloadBtn.roundedBtnContainer.visible()
                } else {
                    binding.mdPurchaseBtn.roundedBtnContainer.visible()
                    binding.mdPreviewBtn.roundedBtnContainer.visible()
                }
            }
        }

        binding.mdPurchaseBtn.roundedBtnTxt.text = getString(R.string.purchase)
        binding.mdPreviewBtn.roundedBtnTxt.text = getString(R.string.preview)
        binding.mdReadBtn.roundedBtnTxt.text = getString(R.string.read)
        binding.mdDownloadBtn.roundedBtnTxt.text = getString(R.string.download)
        binding.mdTitle.text = magazine.title
        binding.mdCreator.text = getString(R.string.by_creator, magazine.creator)
        binding.mdDetails.text = magazine.description
        binding.mdPrice.text = magazine.price.currencyFormat()
        binding.mdFullDate.text = magazine.year.toString()
        utils.imageDownloadFromUrl(applicationContext, magazine.imageUrl,binding.mdImage.image)
        // A null count is shown as 0 rather than passing null into the format string.
        if(magazine.purchaseCount==null){
            binding.mdPurchaseCount.text = getString(R.string.percent, 0)
        }else{
            binding.mdPurchaseCount.text = getString(R.string.percent,magazine.purchaseCount)
        }
        if(magazine.viewCount == null)
        {
            binding.mdViewCount.text = getString(R.string.view_count, 0)
        }
        else{
            binding.mdViewCount.text = getString(R.string.view_count, magazine.viewCount)
        }
        binding.mdPreviewBtn.roundedBtnContainer.setBackgroundResource(R.drawable.grayroundstyle)
        binding.mdPurchaseBtn.roundedBtnContainer.setSafeOnClickListener {
            println("isPurchaseMagazine $isPurchasedMagazine")
            // A purchase is only started for a logged-in user who has not bought the magazine; a
            // purchased magazine's button does nothing when tapped.
            if (user != null) {
                if (!isPurchasedMagazine) {
                    val intent = Intent(applicationContext, OrderActivity::class.java)
                    intent.putExtra(
                        "details", OrderModel(
                            magazine.id,
                            magazine.title,
                            OrderType.MAGAZINE,
                            magazine.description,
                            magazine.price.toInt()
                        )
                    )
                    startActivity(intent)
                }
            } else {
                Toast.makeText(applicationContext, "Please Login", Toast.LENGTH_LONG).show()
                println("Please Login")
            }
        }
        binding.mdReadBtn.roundedBtnContainer.setSafeOnClickListener {
            val intent = Intent(applicationContext, PdfView::class.java)
            // PdfView receives every value as a String, including the page count and the "0"/"1"
            // flags.
            intent.putExtra("pageCount1", magazine.pdfTotalPageCount.toString())
            intent.putExtra("fileName1", magazine.fileName)
            intent.putExtra("preview", "0")
            // This flag comes from the check made in onCreate, so a download started from this
            // screen still opens the reader with "0".
            if (isDownloaded) {
                intent.putExtra("isDownload", "1")
            } else {
                intent.putExtra("isDownload", "0")
            }
            startActivity(intent)
        }
        binding.mdDownloadBtn.roundedBtnContainer.setSafeOnClickListener {
            // The download only runs once the purchase lookup has set this to true; an already
            // downloaded file keeps it false, but its download button is hidden anyway.
            if (isPurchasedMagazine) {
                // With no local variable named intent in this handler, this reads the activity's
                // launch intent. If the extra is missing, no model is built and no download
                // starts, but the layout change below still happens.
                val downloadedFileDetail = intent.getStringExtra("details")?.let {
                    DownloadedFileModel(
                        magazine.fileName,
                        it,
                        "",
                        DownloadedFileType.Magazine,
                        DownloadStatusType.START,
                        0
                    )
                }
                // This repeats the downloaded-state layout from the coroutine so the button row
                // matches before the download finishes.
                binding.mdReadBtn.roundedBtnContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(applicationContext)
                )
                binding.mdDownloadBtn.roundedBtnContainer.gone()
                downloadedFileDetail?.let {
                    contentDownloader.downloadMagazine(
                        magazine.pdfTotalPageCount!!,
                        magazine.fileName,
                        applicationContext,
                        magazine.title,
                        downloadedFileDetail
                    )
                }
            }
        }

        binding.mdPreviewBtn.roundedBtnContainer.setSafeOnClickListener {
            val intent = Intent(applicationContext, PdfView::class.java)
            // The preview always opens with a 5-page limit, whatever the real page count. It
            // passes the original details JSON, and its pages come from the CDN, not from files.
            intent.putExtra("pageCount1", "5")
            intent.putExtra("preview", "1")
            intent.putExtra("isDownload", "0")
            // getIntent() is needed here because the local variable named intent shadows the
            // activity's own intent.
            intent.putExtra("details", getIntent().getStringExtra("details"))
            intent.putExtra("fileName1", magazine.fileName)
            startActivity(intent) }
    }
    /**
     * A non-empty result from checkFileDownloaded counts as downloaded.
     */
    private fun check(name: String): Boolean{
        val data = contentDownloader.checkFileDownloaded(name,applicationContext)

        return !data.isEmpty()
    }
    // Height of a 45dp button in pixels
    fun dpToPx(context: Context): Int = (context.resources.displayMetrics.density * 45f).roundToInt()
}
