package com.vellevo.len.common

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * App-wide helpers: the language of the texts, timestamps, analytics and the standard dialogs.
 */
object Common {
    private var analytics: FirebaseAnalytics? = null

    /** Seconds since the epoch: the unit of the journal timestamps and of the ad pacing. */
    val currentTimestampL: Long
        get() = System.currentTimeMillis() / 1000

    /** The `lang` value of the texts' translations; a language without them falls back to the base text. */
    fun getLangCode(): String = Locale.getDefault().language

    private fun analytics(context: Context) =
        FirebaseAnalytics.getInstance(context.applicationContext).also { analytics = it }

    private fun bundleOf(params: List<Pair<String, Any?>>?) = Bundle().apply {
        params?.forEach { (key, value) -> putString(key, value?.toString()) }
    }

    fun logEvent(context: Context, name: String) = logEvent(context, name, null as List<Pair<String, Any?>>?)

    fun logEvent(context: Context, name: String, vararg params: Pair<String, Any?>) =
        logEvent(context, name, params.toList())

    fun logEvent(context: Context, name: String, params: List<Pair<String, Any?>>?) {
        analytics(context).logEvent(name, bundleOf(params))
    }

    /** For callers with no context at hand: logged once analytics was reached through a context. */
    fun logEventFirebase(name: String, params: List<Pair<String, Any>>) {
        analytics?.logEvent(name, bundleOf(params))
    }

    fun setLogSuperProperties(context: Context, params: List<Pair<String, Any?>>) {
        val analytics = analytics(context)
        params.forEach { (key, value) -> analytics.setUserProperty(key, value?.toString()) }
        analytics.setDefaultEventParameters(bundleOf(params))
    }

    fun confirmDialog(
        context: Context, title: String, message: String,
        cancelText: String, cancelAction: (() -> Unit)?,
        okText: String, okAction: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancelText) { _, _ -> cancelAction?.invoke() }
            .setPositiveButton(okText) { _, _ -> okAction() }
            .show()
    }

    fun alertDialog(context: Context, title: String, message: String, okText: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText, null)
            .show()
    }

    /** [onDateSet] gets the year, the 0-based month and the day of month. */
    fun datePickerDialog(context: Context, year: Int, month: Int, day: Int, onDateSet: (Int, Int, Int) -> Unit) {
        DatePickerDialog(context, { _, y, m, d -> onDateSet(y, m, d) }, year, month, day).show()
    }
}
