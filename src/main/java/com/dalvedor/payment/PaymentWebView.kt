/*
 * Runs a bank card payment page in a WebView and turns its result redirect into a backend check.
 * onCreate builds the page URL from the invoice extra, wipes web storage, cookies, cache, form
 * data, history and SSL choices, and then loads the page. The WebViewClient intercepts navigation.
 * Links containing "socialpay-payment" are handed to another app. Every other navigation is
 * treated as the result: its query parameters, together with paymentId, go to /ecommerce/inquery
 * on the "ecommerceApi" REST API. On success PaymentActivity opens with the order id taken from
 * the response's "data" field; on failure the user is sent back to MainActivity.
 */
package com.dalvedor.payment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.core.Amplify
import com.dalvedor.MainActivity
import com.dalvedor.R
import com.dalvedor.databinding.ActivityPaymentWebViewBinding
import com.dalvedor.extensions.showShortToast
import com.dalvedor.utils.Utils
import io.sentry.Sentry
import org.json.JSONObject
import java.net.URLDecoder

class PaymentWebView : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentWebViewBinding

    private val utils = Utils()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // invoice, paymentId and name are all required extras; the String cast throws if one is
        // absent.
        val invoice = intent.getStringExtra("invoice") as String
        val paymentId = intent.getStringExtra("paymentId") as String
        val url = "https://ecommerce.golomtbank.com/payment/mn/$invoice"

        val webSettings = binding.paymentWebview.settings
        webSettings.defaultTextEncodingName = "utf-8"

        // Start every payment with a clean web view state
        WebStorage.getInstance().deleteAllData()
        // removeAllCookies runs asynchronously without a callback here, and flush persists the
        // cookie store's current state.
        android.webkit.CookieManager.getInstance().removeAllCookies(null)
        android.webkit.CookieManager.getInstance().flush()
        binding.paymentWebview.clearCache(true)
        binding.paymentWebview.clearFormData()
        binding.paymentWebview.clearHistory()
        binding.paymentWebview.clearSslPreferences()

        binding.paymentWebview.loadUrl(url)
        binding.paymentWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                println("onPageFinished $url")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("shouldOverrideUrlLoading $url")
                // A social payment link cannot complete inside this web view, so it is opened
                // through ACTION_VIEW in whatever app claims it.
                if (url.contains("socialpay-payment")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // With no app able to handle the link, a toast is shown and the payment
                        // page stays where it is.
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.app_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Any other navigation is treated as the bank's result redirect and checked with the backend
                    val uri = url.toUri()
                    // Missing query parameters become null entries; "desc" is decoded only when
                    // the redirect carries it.
                    val params = mapOf(
                        "invoice" to uri.getQueryParameter("invoice"),
                        "status_code" to uri.getQueryParameter("status_code"),
                        "desc" to uri.getQueryParameter("desc")?.let { URLDecoder.decode(it, "UTF-8") },
                        "paymentId" to paymentId
                    )

                    // Missing query parameters appear as null values in this map.
                    println("params $params")

                    // paymentId comes from this activity's extras rather than the redirect, which
                    // lets the backend tie the result to the payment record.
                    val request = RestOptions.builder()
                        .addPath("/ecommerce/inquery")
                        .addQueryParameters(params)
                        .build()

                    Amplify.API.get(
                        "ecommerceApi",
                        request,
                        { response ->
                            println("data ${String(response.data.rawBytes)}")
                            // The response body is parsed again for each field: "data" becomes the
                            // orderId that PaymentActivity queries Payment records by.
                            val intent = Intent(applicationContext, PaymentActivity::class.java)
                            // "PAYMENT" makes PaymentActivity's back button go to MainActivity
                            // instead of returning to this web view.
                            intent.putExtra("whereFrom", "PAYMENT")
                            intent.putExtra(
                                "orderId",
                                JSONObject(String(response.data.rawBytes)).optString("data")
                            )
                            intent.putExtra(
                                "status",
                                JSONObject(String(response.data.rawBytes)).optString("status")
                            )
                            // The item name is forwarded unchanged for PaymentActivity's title.
                            intent.putExtra("name", this@PaymentWebView.intent.getStringExtra("name") as String)
                            startActivity(intent)
                        },
                        { error ->
                            Sentry.captureMessage("GOLOMT API error : $error")
                            println("failed $error")
                            showShortToast(
                                applicationContext,
                                "Somethings wrong, please try again"
                            )
                            // After a failed check the user lands on MainActivity with a toast
                            // rather than staying on the payment page.
                            utils.sendToActivityWithNoHistory(
                                applicationContext,
                                MainActivity::class.java
                            )

                        }
                    )
                }
                // Returning true tells the web view that the navigation was handled here, so an
                // intercepted URL is not loaded in the page.
                return true
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                println("error $error")
                // Load errors are reported to Sentry only; the page is left as the web view shows
                // it.
                Sentry.captureMessage("PAYMENT WEBVIEW ERROR : $error")
                super.onReceivedError(view, request, error)
            }
        }

        binding.paymentWebview.webChromeClient = object : WebChromeClient() {
            // Progress updates are received and ignored.
            override fun onProgressChanged(view: WebView, newProgress: Int) {}
        }

        // JavaScript and DOM storage are enabled in the same onCreate as the load call.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
    }
}
