package com.vellevo.len.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigates only when the current destination (or its graph) knows the action, so a second tap
 * during a transition does nothing instead of throwing.
 */
@JvmOverloads
fun NavController.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras? = null) {
    if (currentDestination?.getAction(directions.actionId) == null) return
    if (navigatorExtras != null) navigate(directions, navigatorExtras) else navigate(directions)
}

fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    if (currentDestination?.getAction(resId) == null) return
    navigate(resId, args, navOptions)
}
