package com.belvinex.shared.utils

import android.content.Context
import android.content.pm.PackageManager
import com.belvinex.shared.data.model.HeaderModel
import java.security.MessageDigest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object ApiSignUtils {

    /**
     * MD5 of the request URL and the header fields filled so far.
     */
    fun getSign(context: Context, header: HeaderModel, url: String): String? {
        return getMD5(context.packageName + url + Json.encodeToString(header))
    }

    /**
     * SHA-256 of the first signing certificate as colon-separated upper-case hex, or null when
     * there is none.
     */
    @Suppress("DEPRECATION")
    fun getSHA256Signature(pm: PackageManager, packageName: String): String? {
        val signature = try {
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return null
        return MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
            .joinToString(":") { "%02X".format(it) }
    }

    fun getMD5(s: String): String {
        return MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
