package com.vellevo.len.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vellevo.len.common.Notifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the daily alarm set by Notifications.scheduleNotification and posts the daily card
 * notification. The card is read from the database, so the work runs off the main thread while
 * the broadcast is kept alive with goAsync.
 */
class DailyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Notifications.showDailyCardNotification(context)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
