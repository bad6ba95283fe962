/*
 * Holds view-model state shared across screens: the Firebase Remote Config instance, a PRO flag
 * kept as LiveData, consent flags and an onboarding flag. initRemoteConfig must run before values
 * are read to get the fetch interval and XML defaults in place. setLogSuperProperties snapshots
 * the PRO flag and hands it, with any extra pairs, to Common for logging.
 */
package com.vellevo.len

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.vellevo.len.common.Common

open class MainViewModelBase : ViewModel() {

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return remoteConfig
    }

    fun initRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // 3600 seconds is one hour, so repeated fetches within an hour are served from the
            // cached config instead of the server.
            minimumFetchIntervalInSeconds = 3600
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        try {
            // The returned task is not awaited, so fetched values become active later in the
            // background and reads made right after this call may still see defaults.
            remoteConfig.fetchAndActivate()
        } catch (e: Exception) {
        }
    }

    fun isPRO(): Boolean {
        // isPROLive starts with no value, so null reads as false until setPRO is first called.
        return isPROLive.value ?: false
    }

    fun setPRO(value: Boolean) {
        // Assigning value is LiveData's setValue, which must run on the main thread.
        isPROLive.value = value
    }

    fun getPostponeConsentForm(): Boolean = postponeConsentForm
    fun setPostponeConsentForm(value: Boolean) {
        postponeConsentForm = value
    }

    private val remoteConfig: FirebaseRemoteConfig
    val isPROLive = MutableLiveData<Boolean>()
    val consentLoadedLive = MutableLiveData<Boolean>(false)

    init {
        remoteConfig = Firebase.remoteConfig
    }

    private var postponeConsentForm = false

    var onboardingSpreadSaved: Boolean = false

    fun setLogSuperProperties(context: Context, additionalParams: List<Pair<String, Any?>>? = null) {
        val params = mutableListOf<Pair<String, Any?>>(
            Pair("isPRO", isPRO()),
        )

        if (additionalParams != null) {
            params.addAll(additionalParams)
        }

        Common.setLogSuperProperties(context, params)
    }
}
