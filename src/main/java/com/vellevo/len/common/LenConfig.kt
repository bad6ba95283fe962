/*
 * Keeps two flags in a private SharedPreferences file and reads feature switches and ad unit ids
 * from the app's resources. The flag accessors go through `prefs`, so they work only after `init`
 * has run, while `onboardingIsCompleted` opens the file by itself. The ad unit ids and feature
 * switches need only a context.
 */
package com.vellevo.len.common

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.BoolRes
import com.vellevo.len.R

/**
 * Settings kept across starts (onboarding done, the saved PRO state), feature switches and the
 * ad unit ids. [init] runs when the application starts.
 */
object LenConfig {
    private const val PREFS = "LenConfig"
    private const val ONBOARDING_COMPLETED = "onboardingCompleted"
    private const val SAVED_IS_PRO = "savedIsPRO"

    /**
     * As a lateinit property, any read or write of a flag before `init` throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    var onboardingCompleted: Boolean
        get() = prefs.getBoolean(ONBOARDING_COMPLETED, false)
        set(value) = prefs.edit().putBoolean(ONBOARDING_COMPLETED, value).apply()

    /**
     * Reads the same key from the same file as `onboardingCompleted` but through the given
     * context, so it also works before `init` has run.
     */
    fun onboardingIsCompleted(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(ONBOARDING_COMPLETED, false)

    /**
     * `apply` writes to disk in the background, but `savedIsPRO` sees the new value at once.
     */
    fun setSavedIsPRO(value: Boolean) = prefs.edit().putBoolean(SAVED_IS_PRO, value).apply()

    fun savedIsPRO(): Boolean = prefs.getBoolean(SAVED_IS_PRO, false)

    fun hasFeature(context: Context, @BoolRes feature: Int): Boolean = context.resources.getBoolean(feature)

    /** The string "<className>_<suffix>_AdUnitID", or "" where the app has none. */
    fun interstitalAdUnitID(context: Context, className: String, suffix: String = "Interstitial"): String {
        // `getIdentifier` returns 0 when no such string exists. For example, className
        // "EncyclopediaFragment" with the default suffix looks up
        // "EncyclopediaFragment_Interstitial_AdUnitID".
        val id = context.resources.getIdentifier("${className}_${suffix}_AdUnitID", "string", context.packageName)
        return if (id != 0) context.getString(id) else ""
    }

    fun cardComboBannerAdUnitID(context: Context) = context.getString(R.string.CardComboFragment_Banner_AdUnitID)

    fun readMoreBannerAdUnitID(context: Context) = context.getString(R.string.DetailedCardFragment_ReadMoreBanner_AdUnitID)

    fun readMoreShortBannerAdUnitID(context: Context) = context.getString(R.string.DetailedCardFragment_ReadMoreShortBanner_AdUnitID)

    fun encyclopediaBannerAdUnitID(context: Context) = context.getString(R.string.EncyclopediaFragment_Banner_AdUnitID)

    fun bottomBannerAdUnitID(context: Context) = context.getString(R.string.MainActivity_Banner_AdUnitID)
}
