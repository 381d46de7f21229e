/*
 * Builds Preferences DataStore instances, each backed by one file per name with the
 * .preferences_pb suffix. create combines a file storage using the preferences serializer, the
 * caller's migrations, a corruption handler, and a coroutine scope on Dispatchers.IO with a
 * SupervisorJob, so one failing child coroutine does not cancel the store's scope.
 * replaceCorruptedPreferences handles a CorruptionException by reporting it to Crashlytics and
 * returning empty preferences in place of the unreadable data.
 */
package com.example.general.data;

import android.content.Context;

import androidx.datastore.DataStoreFile;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.DataStoreFactory;
import unnamed.IndexedBinding;
import unnamed.IndexedFunction;
import unnamed.IndexedSuspendLambda;
import unnamed.IndexedWrapper;
import unnamed.PrefsAndFontAdapter;

public final class DataStoreFactoryImpl implements DataStoreFactory {
    public static final int $stable = 8;
    private final Context context;

    public DataStoreFactoryImpl(Context context) {
        this.context = context;
    }

    public static File getDataStoreFile(DataStoreFactoryImpl factory, String name) {
        Context context = factory.context;
        // For the name "settings" this gives settings.preferences_pb in the app's datastore
        // directory under its files directory.
        return DataStoreFile.dataStoreFile(context, name.concat(".preferences_pb"));
    }

    @Override
    public DataStore<Preferences> create(String name, List<? extends DataMigration<Preferences>> list) {
        IndexedFunction fallback = new IndexedFunction(17);
        CorruptionHandler corruptionHandler = new CorruptionHandler(4, fallback);
        // Each call builds a new store with its own scope. The migrations list is wrapped in a
        // single IndexedSuspendLambda, which DataStoreImpl receives as its list of init tasks.
        return new PreferenceDataStore(new PreferenceDataStore(new DataStoreImpl(new FileStorage(PrefsAndFontAdapter.PREFERENCES_SERIALIZER, new IndexedFunction(26), new IndexedWrapper(2, new IndexedBinding(5, this, name))), CollectionsKt.listOf(new IndexedSuspendLambda(list, 14)), corruptionHandler, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))))));
    }

    // Reports the corrupted store and replaces it with fresh preferences.
    public static Preferences replaceCorruptedPreferences(CorruptionException exception) {
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics != null) {
            crashlytics.recordException(exception);
            // The returned preferences are empty, so every key stored in the corrupted file is
            // lost.
            return new MutablePreferences(true);
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
