/*
 * Supplies app-wide Dagger bindings: one Json configuration, the default SharedPreferences, a
 * preferences DataStore and the IO dispatcher.
 */
package com.bradelin.noteelf.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

@Module
abstract class AppModule {

    companion object {
        @Provides
        fun provideJson(): Json = Json {
            // Lets the injected Json decode objects that carry keys the target class lacks,
            // instead of throwing.
            ignoreUnknownKeys = true
            // Writes properties that equal their defaults, such as hidden = false or reminder =
            // null, so encoded output lists every field.
            encodeDefaults = true
        }

        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        @Provides
        fun provideDataStore(context: Context): DataStore<Preferences> =
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("belvinex_settings") }

        /**
         * Bound to the plain CoroutineDispatcher type, so IO is what any unqualified dispatcher
         * injection receives.
         */
        @Provides
        fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO
    }
}
