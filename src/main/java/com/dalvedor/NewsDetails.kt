/*
 * Shows one news item that arrives as a serialized string extra, renders its header fields and
 * HTML body, and restores where the reader stopped. onCreate deserializes the "details" extra into
 * a News, fills the image, author, title and age, then wraps the content in an HTML page that uses
 * a bundled font. The raw extra string also keys the saved scroll position. onDestroy stores the
 * current scroll offset with the title, and the next onCreate either scrolls back automatically
 * when "continue" is true or offers a snackbar when the stored offset exceeds 10.
 */
package com.dalvedor

import android.os.Bundle
import android.webkit.WebSettings
import com.amplifyframework.datastore.generated.model.News
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvedor.databinding.ActivityNewsDetailsBinding
import com.dalvedor.enums.LastVisitItemType
import com.dalvedor.extensions.getLastVisitedItemPosition
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.saveLastVisited
import com.dalvedor.extensions.snackBarWithAction
import com.dalvedor.models.LastVisited
import com.dalvedor.utils.GsonDeserializer
import com.dalvedor.utils.Utils

class NewsDetails : BaseActivity() {
    private lateinit var binding: ActivityNewsDetailsBinding
    private var intentDetails = ""
    private var name = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ndToolbar.mstTxt.text = getString(R.string.news)
        binding.ndToolbar.mstMenuBtn.setImageResource(R.drawable.ic_more_vertical)
        gone(binding.ndToolbar.mstMenuBtn)
        binding.ndToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        // The "details" extra must be present. The unparsed string is kept because it is the
        // lookup key for the saved position in both setNewPosition and onDestroy.
        intentDetails = intent.getStringExtra("details")!!
        val news = GsonDeserializer().deSerialize(intentDetails, News::class.java) as News
        // Kept in a field so onDestroy can save the title next to the position.
        name = news.title
        val continueFromLastItem = intent.getBooleanExtra("continue", false)
        Glide.with(applicationContext)
            .load(news.image).fitCenter().transform(RoundedCorners(24)).into(binding.ndImage)
        binding.ndType.text = news.author
        binding.ndTitle.text = news.title
        // When createdAt is null, ndTime is left with whatever text the layout gives it.
        if (news.createdAt != null) {
            binding.ndTime.text = Utils().ageFormat(news.createdAt)
        }

        val webSettings: WebSettings = binding.newsDetailsWebview.settings
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        val html = "<HTML><HEAD><LINK href=\"https://cdn.newsreader.example/style.css\" type=\"text/css\" rel=\"stylesheet\"/><style type=\"text/css\">\n" +
                "        @font-face {\n" +
                "            font-family: rubik;\n" +
                "            src: url(\"file:///android_asset/fonts/rubik_regular.ttf\")\n" +
                "        }\n" +
                "        body {\n" +
                "            background-color: #FAFAFA;\n" +
                "            text-align: justify" +
                "        }\n" +
                "        </style></HEAD><body>${news.content}</body></HTML>"
        // The asset base URL places the page under the app's assets, the same location the
        // @font-face rule loads rubik_regular.ttf from.
        binding.newsDetailsWebview.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null)
       if(continueFromLastItem){
           // The automatic scroll is posted with a 300 ms delay instead of running at once in
           // onCreate.
           binding.ndLayout.postDelayed(
               {
                   setNewPosition()
               }, 300)
       }else{
           // Only saved offsets above 10 trigger the prompt. A saved 0 (top of page) or 10 shows
           // nothing, and the reader starts at the top.
           if (getLastVisitedItemPosition(this, intentDetails) > 10) {
               binding.ndLayout.snackBarWithAction(
                   "\u04ae\u0440\u0433\u044d\u043b\u0436\u043b\u04af\u04af\u043b\u044d\u043d \u0443\u043d\u0448\u0438\u0445 \u0443\u0443?",
                   getString(R.string.yes)
               ) { setNewPosition() }
           }
       }



    }

    /**
     * Reads the stored offset again on each call and scrolls vertically only, keeping x at 0.
     */
    private fun setNewPosition() {
        binding.ndLayout.smoothScrollTo(
            0,
            getLastVisitedItemPosition(this, intentDetails)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The current scrollY is stored under the same details string, so reopening that item can
        // find it.
        intent.getStringExtra("details")?.let {
            saveLastVisited(
                this, LastVisited(
                    item = it,
                    itemType = LastVisitItemType.News,
                    position = binding.ndLayout.scrollY,
                    name = name
                ))
        }
    }
}
