/*
 * Reads the active network's capabilities from ConnectivityManager to report whether a VPN is in
 * use and a coarse transport type.
 */
package com.belvinex.shared.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    enum class NetworkType { NONE, WIFI, MOBILE, ETHERNET, OTHER }

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return null
        // A null result, as when there is no active network, makes isVpnActive false and
        // getNetworkType NONE.
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

    fun isVpnActive(context: Context): Boolean {
        return capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    fun getNetworkType(context: Context): NetworkType {
        val caps = capabilities(context) ?: return NetworkType.NONE
        // The order of the checks sets precedence: a network with both Wi-Fi and cellular
        // transports reports WIFI.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.OTHER
        }
    }
}
