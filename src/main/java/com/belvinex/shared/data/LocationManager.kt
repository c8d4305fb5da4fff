/*
 * Holds one process-wide coordinate pair, defaulting to 0.0,0.0, and returns it as
 * "longitude,latitude" text.
 */
package com.belvinex.shared.data

object LocationManager {
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    fun setLocation(lat: Double, lon: Double) {
        latitude = lat
        longitude = lon
    }

    fun getLocation(): String {
        return "$longitude,$latitude"
    }
}
