/*
 * Stand-in for Firebase Crashlytics (not served here): the crash reporter of CrashReporterStubs,
 * which writes what it is given to Android's log under the tag "FirebaseCrashlytics".
 */
package com.google.firebase.crashlytics

import com.google.firebase.Firebase
import unnamed.CrashReporter

class FirebaseCrashlytics internal constructor() : CrashReporter()

val Firebase.crashlytics: FirebaseCrashlytics get() = CrashReporter.instance as FirebaseCrashlytics
