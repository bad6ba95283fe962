/*
 * Posts a daily notification for a randomly drawn card and sets up the channel and the alarm it
 * depends on. On API 26+, createNotificationChannel has to register CHANNEL_ID before any
 * notification posted on it can appear. scheduleNotification sets one repeating daily alarm aimed
 * at DailyAlarmReceiver. showDailyCardNotification picks a card number, looks up its model through
 * the repository, and fills collapsed and expanded RemoteViews. It then attaches a deep link into
 * the daily spread screen and posts the notification under a fixed ID.
 */
package com.vellevo.len.common

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellevo.len.R
import com.vellevo.len.custom.DailyAlarmReceiver
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.database.SpreadsRepository
import java.util.Calendar
import kotlin.random.Random
import kotlin.random.nextInt

class Notifications {
    companion object {
        /**
         * Shared by the channel registration and the notification builder, so both must use this
         * same ID for the notification to be shown on API 26+.
         */
        private const val CHANNEL_ID = "bg.mobio.angeltarotlove.daily_card"

        fun createNotificationChannel(context: Context){
            // NotificationChannel exists only on API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.notifications_channel_name)
                val description = context.getString(R.string.notifications_channel_description)
                // High importance lets the notification appear as a heads-up. Once a channel
                // exists, calling this again cannot raise its importance.
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                    this.description = description
                }
                // Register the channel with the system
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Calling this again with the same ID does not create a second channel, so it can
                // run on every start.
                notificationManager.createNotificationChannel(channel)
            }
        }

        fun scheduleNotification(context: Context?) {
            val intent = Intent(context, DailyAlarmReceiver::class.java)
            // Request code 0 and an identical intent give the same PendingIntent each time.
            // AlarmManager matches alarms by PendingIntent, so calling this again replaces the
            // earlier alarm rather than adding another. FLAG_IMMUTABLE is required on API 31+.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val time = Calendar.getInstance()
            val timeNow = Calendar.getInstance()
            // The target is 09:00:00 today in the device time zone. If it is already past, it
            // moves to tomorrow: a call at 10:15 first fires the next day at 9:00, while a call at
            // 08:30 fires the same day.
            time.set(Calendar.HOUR_OF_DAY, 9)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            if (time.before(timeNow)) {
                time.add(Calendar.DATE, 1)
            }

            val alarmManager =
                context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Inexact repeating lets the system shift and batch delivery, so the card can arrive
            // somewhat after 9:00. RTC_WAKEUP wakes the device to deliver it.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, time.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)

            Log.i("NOTIFICATIONS", "Alarm scheduled ${time.timeInMillis}")
        }

        suspend fun showDailyCardNotification(context: Context){
            var title = context.getString(R.string.SPREAD_TITLE_1)
            var info = title

            val numberOfCards = context.resources.getInteger(R.integer.number_of_cards)

            //Get random card
            val rnd = Random(System.nanoTime())
            // The range is inclusive at both ends, so with 78 cards any number from 1 to 78 can be
            // drawn. If the resource is below 1, the range is empty and nextInt throws.
            val selectedCardNum = rnd.nextInt(1..numberOfCards)
            // getIdentifier returns 0 when no drawable such as "card_small7" exists, and the
            // default card is used instead. This image also serves as the status-bar icon.
            val imageIdSmall = context.resources.getIdentifier(
                        "card_small$selectedCardNum", "drawable", context.applicationInfo.packageName
                    ).takeIf { it != 0 } ?: R.drawable.card_small_default
            val imageId = context.resources.getIdentifier(
                "card_$selectedCardNum", "drawable", context.applicationInfo.packageName
            )

            //Prepare daily spread
            val args = Bundle()
            // These become the deep-link destination's arguments. The array holds exactly one card
            // number.
            args.putIntArray("selectedCardNums", intArrayOf(selectedCardNum))
            args.putBoolean("autoSelect", true)
            args.putBoolean("fromNotification", true)

            val database = SpreadsDatabase.getDatabase(context)
            val repository = SpreadsRepository(database.spreadDao())
            val cardModel = repository.loadCardModel(selectedCardNum)

            val crashlytics = FirebaseCrashlytics.getInstance()
            // Keys set here are attached to any crash report recorded after this point, including
            // failures in the lookup below.
            crashlytics.setCustomKey("selectedCardNum", selectedCardNum.toString())
            crashlytics.setCustomKey("numberOfCards", numberOfCards.toString())
            crashlytics.setCustomKey("lang", Common.getLangCode())

            // A card with no stored model falls back to the plain spread title and the generic
            // prompt.
            if(cardModel != null){
                title += ": ${cardModel.name}"
                // Description is cut to at most 128 characters
                val endIndex = if (cardModel.description != null && cardModel.description!!.length > 128) {
                    128
                } else {
                    cardModel.description?.length ?: 0
                }
                // "..." marks a cut text only, so a 300-character description shows as 128
                // characters plus "...", while a 50-character one shows whole.
                info = cardModel.description?.let { if (it.length > endIndex) it.substring(0, endIndex) + "..." else it } ?: context.getString(R.string.DAILY_NOTIFICATIONS_SEE_YOUR_DAILY_CARD)
            } else{
                title = context.getString(R.string.SPREAD_TITLE_1)
                info = context.getString(R.string.DAILY_NOTIFICATIONS_SEE_YOUR_DAILY_CARD)
            }

            // The feature flag decides which of the two daily spread destinations the tap opens.
            val destination = if(LenConfig.hasFeature(context, R.bool.appfeat_ny_edition)){
                R.id.dailySpreadFragmentNY
            } else{
                R.id.dailySpreadFragment
            }

            // Tapping the notification opens the app's navigation graph directly at the chosen
            // destination with the card arguments.
            val pendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.nav_graph)
                .setArguments(args)
                .setDestination(destination)
                .createPendingIntent()

            //Prepare notification layouts
            val contentView =
                RemoteViews(context.packageName, R.layout.notification)
            // The collapsed view shows the small card image and the expanded view the full one,
            // with the same title and text in both.
            val expContentView =
                RemoteViews(
                    context.packageName,
                    R.layout.notification_expanded
                )
            contentView.setTextViewText(R.id.notification_title, title)
            contentView.setTextViewText(R.id.notification_info, info)
            contentView.setImageViewResource(R.id.notification_image, imageIdSmall)
            expContentView.setTextViewText(R.id.notification_title, title)
            expContentView.setTextViewText(R.id.notification_info, info)
            expContentView.setImageViewResource(R.id.notification_image, imageId)

            //Build notification
            val builder =
                NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(imageIdSmall)
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(expContentView)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)

            val notification = builder.build()
            // Dismissed when the user taps it.
            notification.flags = Notification.FLAG_AUTO_CANCEL
            val notificationManager = NotificationManagerCompat.from(context)
            // Because the ID is fixed, each new daily card replaces a previous one that is still
            // showing.
            notificationManager.notify(123, notification)

            Common.logEvent(context, "DailyNotificationShow")
        }
    }
}
