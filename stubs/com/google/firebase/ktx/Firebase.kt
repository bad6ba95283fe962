// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx), for this project's
// build only: the `Firebase` object that extensions such as `Firebase.remoteConfig` hang on. Holds nothing.
package com.google.firebase.ktx

object Firebase
