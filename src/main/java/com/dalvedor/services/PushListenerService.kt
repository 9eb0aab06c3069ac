package com.dalvedor.services

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalvedor.MainActivity
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.models.NotificationModel

/**
 *
 * Service that receives push messages, stores them as the current
 * notification, hands them to Pinpoint and broadcasts them within
 * the app while it is in the foreground.
 *
 */
class PushListenerService : FirebaseMessagingService() {
    /**
     * One butler per service instance. It keeps the most recent notification.
     */
    val butler = AppSessionButler()
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Register the token of the current endpoint with Pinpoint
        println("Registering push notifications token: $token")
        val pinpointManager: PinpointManager? =
            MainActivity.getPinpointManager(applicationContext)
        // If no manager or notification client is available, the new token is not registered here.
        pinpointManager?.notificationClient?.registerDeviceToken(token)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from
     * Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        println("Notification Message: " + remoteMessage.data)

        // Title and body are null when the payload lacks these keys. The notification is stored
        // before Pinpoint sees the message, so it is kept even when Pinpoint does not handle the
        // push.
        butler.setNotification(
            this,
            NotificationModel(remoteMessage.data["pinpoint.notification.title"], remoteMessage.data["pinpoint.notification.body"])
        )
        val pinpointManager: PinpointManager? =
            MainActivity.getPinpointManager(applicationContext)
        // Unlike onNewToken, a missing manager throws here instead of being skipped.
        val notificationClient: NotificationClient =
            pinpointManager!!.notificationClient

        // Pass the message received to the Pinpoint SDK
        val result = notificationClient.handleCampaignPush(
            NotificationDetails.builder()
                .from(remoteMessage.from)
                .mapData(remoteMessage.data)
                .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
                .build()
        )

        // Identity comparison works because the results are enum constants.
        if (NotificationClient.CampaignPushResult.NOT_HANDLED !== result) {
            // The push notification was handled by the Amazon Pinpoint SDK.
            if (NotificationClient.CampaignPushResult.APP_IN_FOREGROUND === result) {
                println("Working "+ result)
                // The data is copied into a HashMap so that it can go into the intent as a
                // Serializable extra.
                val dataMap: HashMap<String, String> =
                    HashMap(remoteMessage.data)
                broadcast(remoteMessage.from, dataMap)
            }
        }
    }

    /**
     * Relays the message data that is received from the push notification
     * to any Activity or Fragment that is actively listening for it.
     *
     * @param from sender of the message
     * @param dataMap message data
     */
    private fun broadcast(from: String?, dataMap: HashMap<String, String>) {
        val intent = Intent(ACTION_PUSH_NOTIFICATION) // action filter
        intent.putExtra(INTENT_SNS_NOTIFICATION_FROM, from)
        intent.putExtra(INTENT_SNS_NOTIFICATION_DATA, dataMap)
        // Local broadcasts reach only receivers registered within this app.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    companion object {
        const val ACTION_PUSH_NOTIFICATION = "push-notification"
        const val INTENT_SNS_NOTIFICATION_FROM = "from"
        const val INTENT_SNS_NOTIFICATION_DATA = "data"

        /**
         * Helper method to extract push message from bundle.
         *
         * @param data bundle
         * @return message string from push notification
         */
        fun getMessage(data: Bundle): String {
            // Expects the "data" entry to hold a HashMap. A missing entry or any other type makes
            // the cast throw.
            return (data["data"] as HashMap<*, *>).toString()
        }
    }
}
