/*
 * Shows the stored details of one payment for an order. onCreate reads the whereFrom, orderId and
 * name extras, then sets up the toolbar and a copyable info row. It then queries the Amplify API
 * for every Payment whose order id equals orderId and hands each result to setData, which fills
 * the views on the UI thread. If several records match, each one overwrites the views in turn, so
 * the last one shown stays. The back button's target depends on whereFrom, which the web view flow
 * sets to "PAYMENT".
 */
package com.dalvedor.payment

import android.os.Bundle
import android.text.TextUtils
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Payment
import com.dalvedor.BaseActivity
import com.dalvedor.MainActivity
import com.dalvedor.R
import com.dalvedor.databinding.ActivityPaymentBinding
import com.dalvedor.extensions.asColor
import com.dalvedor.extensions.copyToClipboard
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.utils.Utils
import io.sentry.Sentry
import org.json.JSONObject

class PaymentActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are required: a missing one comes back as null and the cast to String
        // throws, so every caller must put whereFrom and orderId.
        val whereFrom = intent.getStringExtra("whereFrom") as String
        val orderId = intent.getStringExtra("orderId") as String

        binding.paymentToolbar.mstTxt.text = getString(R.string.transactions)
        binding.paymentToolbar.mstMenuBtn.gone()
        binding.paymentToolbar.mstBackBtn.setOnClickListener {
            backPressed(whereFrom)
        }

        binding.include2.graybackCopyableTextIcon.gone()
        binding.include2.graybackCopyableTextText.text = getString(R.string.payment_info)
        binding.include2.graybackCopyableTextContainer.setSafeOnClickListener {
            copyToClipboard("phone", "+976 99001122")
        }

        binding.paymentItemTitle.text = intent.getStringExtra("name")

        Amplify.API.query(
            ModelQuery.list(
                Payment::class.java,
                Payment.ORDER_ID.eq(orderId)
            ),
            { response ->
                if (response.hasData()) {
                    // Records are applied in list order and each overwrites the same views, so
                    // with duplicates only the last record remains visible.
                    for (record in response.data.items) {
                        setData(record)
                    }
                }
            },
            { error ->
                println("Could not query DataStore $error")
                // On failure the screen keeps its layout defaults; the error is only printed and
                // sent to Sentry.
                Sentry.captureMessage("GET PAYMENT DOCUMENT orderID : $orderId error : $error")
            }
        )
    }

    private fun setData(payment: Payment) {
        // Amplify calls its result callback off the main thread, so view updates are posted to the
        // UI thread here.
        runOnUiThread {
            if (TextUtils.equals(payment.status, "ERROR")) {
                // Only an exact "ERROR" status turns the details text red; any other status leaves
                // the layout's colour.
                binding.pdDetails.setTextColor(R.color.md_red.asColor(applicationContext))
            }
            // verify must hold a JSON object string, or the JSONObject constructor throws;
            // optString yields an empty value for a missing key, so absent card fields keep the
            // layout text.
            if (JSONObject(payment.verify).optString("cardNumber").isNotEmpty()) {
                binding.pdCardNumber.text =
                    JSONObject(payment.verify).optString("cardNumber")
            }
            if (JSONObject(payment.verify).optString("cardHolder").isNotEmpty()) {
                binding.pdCardOwner.text =
                    JSONObject(payment.verify).optString("cardHolder")
            }
            binding.pdAmount.text = payment.amount.currencyFormat()
            binding.pdDetails.text = payment.message
        }
    }

    private fun backPressed(whereFrom: String) {
        // Coming straight from the payment flow: return to the main screen instead of the web view
        if (TextUtils.equals(whereFrom, "PAYMENT")) {
            Utils().sendToActivityWithNoHistory(applicationContext, MainActivity::class.java)
        } else {
            onBackPressed()
        }
    }
}
