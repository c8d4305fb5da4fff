/*
 * Formats epoch milliseconds as a calendar date in the device's default time zone and locale.
 */
package com.belvinex.shared.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Milliseconds to "yyyy-MM-dd".
     */
    fun timestampToDate(ts: Long): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(ts))
    }
}
