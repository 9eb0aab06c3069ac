/*
 * Shows an order passed in through the intent, lets the user pick one of two payment providers,
 * and on the buy button posts an invoice request through Amplify's REST API. onCreate fills the
 * key/value rows from the OrderModel and wires the clicks. The buy click builds a path and JSON
 * body from the chosen PaymentType and the order's OrderType, then hands them to sendRequest.
 * sendRequest reads the reply and opens PaymentWebView for GOLOMT or QpayPaymentActivity for QPAY,
 * passing invoice fields as extras. paymentType is the shared state: the selection clicks write
 * it, and the buy click and checkActive read it.
 */
package com.dalvedor.payment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.core.Amplify
import com.dalvedor.BaseActivity
import com.dalvedor.R
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.databinding.ActivityOrderBinding
import com.dalvedor.enums.OrderType
import com.dalvedor.enums.PaymentType
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.showShortToast
import com.dalvedor.models.OrderModel
import com.dalvedor.utils.Utils
import io.sentry.Sentry
import org.json.JSONException
import org.json.JSONObject
import kotlin.text.Charsets

class OrderActivity : BaseActivity() {

    /**
     * Set only in onCreate from the "details" extra; being lateinit, any read before that throws.
     */
    private lateinit var details: OrderModel
    private lateinit var binding: ActivityOrderBinding
    private lateinit var inflater: LayoutInflater
    /**
     * Provider used when the user taps buy without choosing; the two container clicks overwrite
     * it.
     */
    private var paymentType: PaymentType = PaymentType.GOLOMT
    /**
     * Used only by loadingBtn to toggle the three tappable views.
     */
    private val utils = Utils()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.orderToolbar.mstMenuBtn.visibility = View.GONE
        binding.orderToolbar.mstTxt.text = getString(R.string.create_order)
        binding.orderToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        binding.unlockButton.roundedBtnTxt.text = getString(R.string.buy_now)
        binding.unlockButton.roundedBtnContainer.setBackgroundResource(R.drawable.gray_button)

        // The !! makes the activity fail at start if the caller put no OrderModel under "details";
        // every later read of details relies on it.
        details = intent.getParcelableExtra("details")!!
        inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Read once at creation; the buy click takes its id for the request body.
        val user = UserSessionButler().getUser(applicationContext)
        binding.orderTitle.keyAndValueKey.text = getString(R.string.name)
        binding.orderTitle.keyAndValueValue.text = details.name
        binding.orderType.keyAndValueKey.text = getString(R.string.type)
        // The when has no else, so it must name every OrderType constant; adding a type stops
        // compiling until a label is added here.
        binding.orderType.keyAndValueValue.text = when(details.type){
            OrderType.COURSE -> getString(R.string.course)
            OrderType.MAGAZINE -> getString(R.string.magazine)
        }
        binding.orderDesc.keyAndValueKey.text = getString(R.string.description)
        binding.orderDesc.keyAndValueValue.textSize = 13f
        binding.orderDesc.keyAndValueValue.text = details.desc
        binding.orderPrice.text = details.price.toString()
        // Choosing a provider only records it and refreshes the markers; nothing is sent until the
        // buy button.
        binding.golomtContainer.setSafeOnClickListener {
            paymentType = PaymentType.GOLOMT
            checkActive()
        }
        binding.socialContainer.setSafeOnClickListener {
            paymentType = PaymentType.QPAY
            checkActive()
        }
        // The loading state is set before the request, so the loader shows and the buttons are
        // toggled while Amplify works.
        binding.unlockButton.roundedBtnContainer.setSafeOnClickListener {
            loadingBtn(true)
            val options = RestOptions.builder()
            // Each provider pairs an API name with a path: GOLOMT posts to /ecommerce/invoice on
            // ecommerceApi, QPAY to /qpay/invoice on qpayApi.
            val apiName = when (paymentType) {
                PaymentType.GOLOMT -> {
                    options.addPath("/ecommerce/invoice")
                    "ecommerceApi"
                }
                PaymentType.QPAY -> {
                    options.addPath("/qpay/invoice")
                    "qpayApi"
                }
                else -> {
                    ""
                }
            }
            // The body is built by string templates; a course with id 7 and user id 3 gives
            // {"courseId":"7", "userId":"3", "type" : "course"}, while a magazine sends magazineId
            // and userId with no type field.
            when(details.type){
                OrderType.COURSE -> {
                    options.addBody("{\"courseId\":\"${details.id}\", \"userId\":\"${user!!.id}\", \"type\" : \"course\"}".toByteArray(Charsets.UTF_8))
                }
                OrderType.MAGAZINE -> {
                    options.addBody("{\"magazineId\":\"${details.id}\", \"userId\":\"${user!!.id}\"}".toByteArray(Charsets.UTF_8))
                }
            }
            val request:RestOptions = options.build()
            sendRequest(apiName, request, paymentType)
        }
    }

    /**
     * true hides the button text, shows the loader and passes false to toggleButton for all three
     * views; false reverses this. It runs on the UI thread because Amplify callbacks call it too.
     */
    private fun loadingBtn(value: Boolean) {
        runOnUiThread {
            utils.toggleButton(binding.unlockButton.roundedBtnContainer, !value)
            utils.toggleButton(binding.golomtContainer, !value)
            utils.toggleButton(binding.socialContainer, !value)
            if (value) {
                binding.unlockButton.roundedBtnTxt.visibility = View.GONE
                binding.unlockButton.roundedBtnLoader.visibility = View.VISIBLE
            } else {
                binding.unlockButton.roundedBtnTxt.visibility = View.VISIBLE
                binding.unlockButton.roundedBtnLoader.visibility = View.GONE
            }
        }
    }

    /**
     * The type argument, not the field, picks the next screen, so switching provider while the
     * request is out does not change how the reply is read.
     */
    private fun sendRequest(
        apiName: String,
        request: RestOptions,
        type: PaymentType
    ) {
        Amplify.API.post(apiName, request, { response ->
            val text = String(response.data.rawBytes, Charsets.UTF_8)
            // Only a "success" status leads on; any other status, or a reply without the JSON
            // it needs, resets the button and tells the user, who may try again.
            try {
                // The reply text is parsed again for each field read; a malformed body throws
                // JSONException on the first parse.
                if (TextUtils.equals(JSONObject(text).optString("status"), "success")) {
                    when (type) {
                        PaymentType.GOLOMT -> {
                            // On this path the loading state stays on; onPause resets it once the
                            // new screen covers this one.
                            val intent = Intent(applicationContext, PaymentWebView::class.java)
                            intent.putExtra("invoice", JSONObject(text).optString("invoice"))
                            intent.putExtra("paymentId", JSONObject(text).optString("paymentId"))
                            intent.putExtra("name", details.name)
                            startActivity(intent)
                        }
                        PaymentType.QPAY -> {
                            // The QPAY reply nests invoice details in "data", read as a string and
                            // parsed again; if "data" is missing, optString gives an empty string and
                            // JSONObject throws into the catch below.
                            val dataObject = JSONObject(text).optString("data")
                            val intent = Intent(applicationContext, QpayPaymentActivity::class.java)
                            // Price and name come from the order; invoice_id, qr_image and urls
                            // come from the nested data, and orderId from the top level.
                            intent.putExtra("price", details.price)
                            intent.putExtra("name", details.name)
                            intent.putExtra("invoice", JSONObject(dataObject).optString("invoice_id"))
                            intent.putExtra("qr_image", JSONObject(dataObject).optString("qr_image"))
                            intent.putExtra("urls", JSONObject(dataObject).optString("urls"))
                            intent.putExtra("orderId", JSONObject(text).optString("orderId"))
                            startActivity(intent)
                        }
                        else -> {}
                    }
                } else {
                    loadingBtn(false)
                    showShortToast(this, getString(R.string.something_wrong_try_again))
                }
            } catch (e: JSONException) {
                loadingBtn(false)
                showShortToast(this, getString(R.string.something_wrong_try_again))
            }
        },
            { error ->
                println("SEND REQUEST ERROR $error")
                loadingBtn(false)
                // Failures are told apart by matching the cause's text: a hostname lookup failure
                // or a timeout gives the connection message with no report, and any other error
                // goes to Sentry with the API name, request and type.
                if (error.cause.toString().contains("No address associated with hostname")) {
                    showShortToast(this, getString(R.string.check_internet_connection))
                } else if (error.cause.toString().contains("timeout")) {
                    showShortToast(this, getString(R.string.check_internet_connection))
                } else {
                    Sentry.captureMessage("SEND PAYMENT REQUEST ERROR : $error, apiName : $apiName, request : $request, type : $type")
                    showShortToast(this, getString(R.string.something_wrong_try_again))
                }
            }
        )
    }

    /**
     * Resets the buttons so that coming back from a payment screen shows them ready again.
     */
    override fun onPause() {
        super.onPause()
        loadingBtn(false)
    }

    /**
     * Shows the active marker of the chosen provider and hides the other; any other PaymentType
     * leaves both as they are.
     */
    private fun checkActive() {
        when (paymentType) {
            PaymentType.GOLOMT -> {
                binding.golomtActive.visibility = View.VISIBLE
                binding.socialActive.visibility = View.GONE
            }
            PaymentType.QPAY -> {
                binding.golomtActive.visibility = View.GONE
                binding.socialActive.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
