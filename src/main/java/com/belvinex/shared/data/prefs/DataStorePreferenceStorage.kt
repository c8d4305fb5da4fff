/*
 * Keeps a few app settings in one injected Preferences DataStore: privacy consent, a session id,
 * ad and member strings, and an OAID. Each setter writes its key inside one edit transaction. Most
 * getters read the current snapshot once via first(), while getAppSession and getOaid return live
 * Flows that re-emit on every change. A missing key reads as false or an empty string. Recording
 * consent also stores a fresh session id.
 */
package com.belvinex.shared.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * PreferenceStorage 的 DataStore 实现。
 * @param dataStore 注入的 Preferences DataStore 实例。
 */
@Singleton
class DataStorePreferenceStorage @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : PreferenceStorage {

    /**
     * These key names are the stored identifiers, so renaming one leaves values saved under the
     * old name unreadable.
     */
    object PreferencesKeys {
        val PREF_IS_AGREE_PRIVACY = booleanPreferencesKey("pref_is_agree_privacy")
        val PREF_APP_SESSION = stringPreferencesKey("pref_app_session")
        val PREF_AD_CONFIG = stringPreferencesKey("pref_ad_config")
        /**
         * Backs setMemberInfo and getMemberInfo despite its config name.
         */
        val PREF_MEMBER_CONFIG = stringPreferencesKey("pref_member_config")
        val PREF_OAID = stringPreferencesKey("pref_oaid")
    }

    override suspend fun agreePrivacy(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.PREF_IS_AGREE_PRIVACY] = value
        }
        // Runs only after the consent write finishes, for true and false alike, so each call
        // replaces the session id with a new random UUID.
        appSession(UUID.randomUUID().toString())
    }

    override suspend fun getAgreePrivacy(): Boolean {
        // first() returns the current snapshot and stops collecting; on a fresh install the key is
        // absent and this yields false.
        return dataStore.data.map { preferences ->
            preferences[PreferencesKeys.PREF_IS_AGREE_PRIVACY] ?: false
        }.first()
    }

    override suspend fun appSession(value: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.PREF_APP_SESSION] = value
        }
    }

    override fun getAppSession(): Flow<String> {
        // No first() here: collectors get the current id and then every later change, with an
        // empty string until a session id is stored.
        return dataStore.data.map { preferences ->
            preferences[PreferencesKeys.PREF_APP_SESSION] ?: ""
        }
    }

    override suspend fun setAdConfig(value: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.PREF_AD_CONFIG] = value
        }
    }

    override suspend fun getAdConfig(): String {
        return dataStore.data.map { preferences ->
            preferences[PreferencesKeys.PREF_AD_CONFIG] ?: ""
        }.first()
    }

    override suspend fun setMemberInfo(value: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.PREF_MEMBER_CONFIG] = value
        }
    }

    override suspend fun getMemberInfo(): String {
        return dataStore.data.map { preferences ->
            preferences[PreferencesKeys.PREF_MEMBER_CONFIG] ?: ""
        }.first()
    }

    override suspend fun setOaid(value: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.PREF_OAID] = value
        }
    }

    override fun getOaid(): Flow<String> {
        // Stays live like getAppSession and emits an empty string until setOaid stores a value.
        return dataStore.data.map { preferences ->
            preferences[PreferencesKeys.PREF_OAID] ?: ""
        }
    }
}
