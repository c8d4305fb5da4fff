package com.bradelin.noteelf.di

import android.content.Context
import com.belvinex.shared.data.net.AppHeaders
import com.belvinex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import java.util.UUID

/**
 * The values the shared library's API client needs. The base URL is a setting: the system property
 * `noteelf.api.url`, else the API stand-in on this machine (README).
 */
@Module
class RetrofitHeaderModule {

    private val randomMark = UUID.randomUUID().toString().substring(0, 8)

    @Provides
    fun provideAppHeaders(
        context: Context,
        preferenceStorage: PreferenceStorage,
        randomMark: String
    ): AppHeaders = AppHeaders(context, APP_ID, CHANNEL_ID, APP_VERSION_CODE, preferenceStorage, randomMark)

    @Provides
    fun provideAppMemberAgreementUrl(): String = provideBaseUrl() + "agreement/member"

    @Provides
    fun provideAppSHA256(): String = APP_SHA256

    @Provides
    fun provideBaseUrl(): String = System.getProperty("noteelf.api.url") ?: DEFAULT_BASE_URL

    @Provides
    fun provideRandomMark(): String = randomMark

    companion object {
        const val APP_ID = 1
        const val CHANNEL_ID = 1
        const val APP_VERSION_CODE = 1
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"
        /** The release signing certificate's fingerprint; no key for it is made here. */
        const val APP_SHA256 = "release-certificate-sha256"
    }
}
