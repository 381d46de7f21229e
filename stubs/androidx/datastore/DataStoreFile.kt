/* Stand-in for Jetpack DataStore's file helper (an AAR): a store's file lies under files/datastore. */
@file:JvmName("DataStoreFile")

package androidx.datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File = File(applicationContext.filesDir, "datastore/$fileName")
