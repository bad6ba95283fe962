/*
 * Checks the daily card notification from start to tap. Starting the app must schedule one
 * repeating wake-up alarm for the next 9:00, aimed at DailyAlarmReceiver. Firing that alarm must
 * post a notification with a card's name and description. The notification's tap intent must open
 * the daily spread with that card. The alarm is fired by hand through Robolectric's shadow, and
 * the drawn card is read from the deep-link arguments inside the notification's PendingIntent,
 * then compared with the card loaded straight from the database.
 */
package com.vellevo.len.common

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.custom.DailyAlarmReceiver
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.models.CardModel
import com.vellevo.len.spread.SpreadTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {

    /**
     * Getters, so each use reads the services of the current test's application.
     */
    private val app get() = TestApp.app
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(notificationManager)

    /** Fires the daily alarm the started app set, by hand; the notification it posts. */
    private fun fireDailyAlarm(): Notification {
        // Clearing first makes the poll below find only what this firing posts.
        notificationManager.cancelAll()
        // single() fails unless exactly one alarm is scheduled.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        var posted: Notification? = null
        // Polls up to 100 short settle rounds and stops checking once the notification is there;
        // posted!! fails the test if none arrived.
        repeat(100) { if (posted == null) { TestApp.settle(1); posted = notifications.getNotification(123) } }
        return posted!!
    }

    /** The card the notification draws: the selectedCardNums argument of its deep link. */
    private fun drawnCard(notification: Notification): Int {
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        val args = intent.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
        // single() also checks that the deep link carries exactly one card number.
        return args.getIntArray("selectedCardNums")!!.single()
    }

    private fun cardFromAsset(num: Int): CardModel =
        runBlocking { SpreadsRepository(SpreadsDatabase.getDatabase(app).spreadDao()).loadCardModel(num)!! }

    private fun text(notification: Notification, id: Int): String {
        // The RemoteViews are inflated into a throwaway FrameLayout so that their texts can be
        // read by view id.
        val view = notification.contentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun startSchedulesTheDailyAlarmForTheNext9amToTheReceiver() {
        TestApp.launch()
        // Today at 9:00, or tomorrow if that has passed: at 10:30 the target is tomorrow 9:00, and
        // at 8:00 it is today. Milliseconds are not cleared, hence the comparison in whole seconds
        // below.
        val next9 = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
            if (before(Calendar.getInstance())) add(Calendar.DATE, 1)
        }
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(next9.timeInMillis / 1000, alarm.triggerAtMs / 1000)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        // The alarm's PendingIntent must target DailyAlarmReceiver by class name.
        assertEquals(DailyAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        assertNotNull(notificationManager.getNotificationChannel("bg.mobio.angeltarotlove.daily_card"))
    }

    @Test
    fun firedAlarmPostsTheDrawnCardWithItsNameAndDescription() {
        TestApp.launch()
        // Several days, so that both short descriptions and long ones (cut at 128) come up.
        repeat(6) {
            val notification = fireDailyAlarm()
            val card = cardFromAsset(drawnCard(notification))
            val description = card.description!!
            assertEquals("${app.getString(R.string.SPREAD_TITLE_1)}: ${card.name}", text(notification, R.id.notification_title))
            // For example, a 200-character description shows its first 128 characters followed by
            // "...", while one of exactly 128 is shown whole.
            val expected = if (description.length > 128) description.take(128) + "..." else description
            assertEquals(expected, text(notification, R.id.notification_info))
            assertTrue(notification.smallIcon.resId != 0)
        }
    }

    @Test
    fun tapOpensTheDailySpreadWithTheDrawnCard() {
        TestApp.launch()
        val notification = fireDailyAlarm()
        val card = drawnCard(notification)
        val intent: Intent = shadowOf(notification.contentIntent).savedIntents.last()

        // A new activity built with the notification's intent, as a tap would start it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestApp.settle()

        val entry = TestApp.nav(activity).currentBackStackEntry!!
        assertEquals(R.id.dailySpreadFragment, entry.destination.id)
        assertArrayEquals(intArrayOf(card), entry.arguments!!.getIntArray("selectedCardNums"))
        assertTrue(entry.arguments!!.getBoolean("autoSelect"))
        assertTrue(entry.arguments!!.getBoolean("fromNotification"))
        val screen = SpreadTestSupport.spreadScreen(activity)
        // The view model fills its selected cards asynchronously, so the test waits until they
        // equal the drawn card before asserting.
        SpreadTestSupport.waitFor { screen.spreadViewModel.cardsSelected == listOf(card) }
        assertEquals(listOf(card), screen.spreadViewModel.cardsSelected)
    }
}
