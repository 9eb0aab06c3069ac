/*
 * Shows a QR payment screen built from intent extras (order id, a base64 QR image, a JSON array of
 * payment links and a price) and waits for that order's payment to settle. Status reaches the
 * screen two ways: a live subscription to Payment updates started in onCreate, and a manual query
 * when the check button is pressed. Both paths end in checkSuccessOrFailed, which picks the next
 * screen from the payment's status. loadingBtn wraps its view changes in runOnUiThread so the
 * Amplify callbacks can call it. The subscription is kept in a field so onDestroy can cancel it.
 */
package com.dalvedor.payment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.api.graphql.PaginatedResult
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.api.graphql.model.ModelSubscription
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Payment
import com.dalvedor.BaseActivity
import com.dalvedor.MainActivity
import com.dalvedor.R
import com.dalvedor.adapter.QpayUrlsAdapter
import com.dalvedor.databinding.ActivityQpayPaymentBinding
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.showShortToast
import com.dalvedor.utils.Utils
import io.sentry.Sentry
import org.json.JSONArray
import org.json.JSONObject

class QpayPaymentActivity : BaseActivity() {
  private lateinit var binding: ActivityQpayPaymentBinding
  private val adapter = QpayUrlsAdapter()
  private val utils = Utils()
  /**
   * Set once in onCreate and cancelled in onDestroy.
   */
  private var subscription : GraphQLOperation<Payment>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityQpayPaymentBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.qpayToolbar.mstTxt.text = getString(R.string.transactions)
    binding.qpayToolbar.mstBackBtn.setOnClickListener { onBackPressed() }

    // All three extras are required; a missing one throws here, before any view is filled.
    val orderId = intent.getStringExtra("orderId")!!
    val qrImage = intent.getStringExtra("qr_image")!!
    val urls = intent.getStringExtra("urls")!!

    // Each element is re-read as its own JSONObject, and optString turns a missing key into an
    // empty string, so [{"name":"a","link":"b"}] adds one row with an empty logo.
    val res = JSONArray(urls)
    println("orderId ${orderId}")

    for (i in 0 until res.length()) {
      val name = JSONObject(res.get(i).toString()).optString("name")
      val logo = JSONObject(res.get(i).toString()).optString("logo")
      val link = JSONObject(res.get(i).toString()).optString("link")

      adapter.addItem(name, logo, link)
      adapter.notifyItemChanged(i)
    }

    // qr_image carries base64 image bytes, decoded here into the bitmap shown as the QR code.
    val imageAsBytes = Base64.decode(qrImage, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
    binding.qpayQr.setImageBitmap(bitmap)

    // A missing price extra shows as a formatted 0.
    binding.qpayPaymentAmount.text = currencyFormat(intent.getIntExtra("price", 0))

    binding.qpayPaymentBtn.roundedBtnTxt.text = getString(R.string.check_payment)
    binding.qpayPaymentBtn.roundedBtnContainer.setBackgroundResource(R.drawable.gray_button)

    binding.qpayPaymentTypesRv.layoutManager = LinearLayoutManager(applicationContext)
    binding.qpayPaymentTypesRv.adapter = adapter
    binding.qpayPaymentTypesRv.isNestedScrollingEnabled = false

    binding.qpayPaymentBtn.roundedBtnContainer.setSafeOnClickListener {
      checkPayment(orderId)
    }

    // Listen for payment updates and react only to the one for this order
    subscription = Amplify.API.subscribe(
      ModelSubscription.onUpdate(Payment::class.java),
      { println("Subscription established") },
      { res ->
        val data = res.data as Payment

        // Updates for every payment arrive here, so comparing orderId keeps only this screen's
        // order.
        if (data.orderId == orderId)
          checkSuccessOrFailed(data)
      },
      { println("Subscription failed ${it}") },
      { println("Subscription completed") }
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    subscription!!.cancel()
  }

  /**
   * Disables the button and shows its loader, then lists Payment rows whose ORDER_ID equals
   * orderId; every path that does not leave the screen restores the button through
   * loadingBtn(false).
   */
  private fun checkPayment(orderId: String) {
    loadingBtn(true)
    Amplify.API.query(
      ModelQuery.list(Payment::class.java, Payment.ORDER_ID.eq(orderId)),
      { res ->
        if (res.hasData()) {
          val data = res.data as PaginatedResult<Payment>
          val list = data.items

          // Only the first matching payment is checked
          for ((index, value) in list.withIndex()) {
            if (index == 0) {
              checkSuccessOrFailed(value)
            }
          }
          // No payment for this order yet reads as unpaid, like a missing answer.
          if (list.none()) {
            showShortToast(this, getString(R.string.un_bill))
            loadingBtn(false)
          }
        } else {
          showShortToast(this, getString(R.string.un_bill))
          loadingBtn(false)
        }
      },
      { res ->
        Sentry.captureMessage("checkPayment qpay orderID : $orderId error : $res")
        loadingBtn(false)
        println(getString(R.string.something_wrong_try_again))
      }
    )
  }

  /**
   * true hides the label, shows the loader and disables the button; false reverses all three.
   */
  private fun loadingBtn(loading: Boolean) {
    runOnUiThread {
      utils.toggleButton(binding.qpayPaymentBtn.roundedBtnContainer, !loading)

      if (loading) {
        binding.qpayPaymentBtn.roundedBtnTxt.visibility = View.GONE
        binding.qpayPaymentBtn.roundedBtnLoader.visibility = View.VISIBLE
      } else {
        binding.qpayPaymentBtn.roundedBtnTxt.visibility = View.VISIBLE
        binding.qpayPaymentBtn.roundedBtnLoader.visibility = View.GONE
      }
    }
  }

  /**
   * The status must equal "SUCCESS" exactly; any other non-null value, such as "FAILED", shows an
   * error toast and goes to MainActivity without history. On success, orderId and name are taken
   * from this activity's own intent rather than from the payment, so the name extra must be
   * present.
   */
  private fun checkSuccessOrFailed(data: Payment) {
    // A null status means the payment exists but is not settled yet, so it reads as unpaid and the
    // button comes back.
    if (data.status != null) {
      if (data.status == "SUCCESS") {
        val intent = Intent(applicationContext, PaymentActivity::class.java)
        intent.putExtra("whereFrom", "PAYMENT")
        intent.putExtra("orderId", getIntent().getStringExtra("orderId")!!)
        intent.putExtra("name", getIntent().getStringExtra("name")!!)
        intent.putExtra("status", data.status)
        startActivity(intent)
      } else {
        showShortToast(this, getString(R.string.something_wrong_try_again))
        utils.sendToActivityWithNoHistory(applicationContext, MainActivity::class.java)
      }
    } else {
      showShortToast(this, getString(R.string.un_bill))
      loadingBtn(false)
    }
  }
}
