/*
 * Divides pixels by the system display density: 300 px at 2.0 gives 150.0.
 */
package com.belvinex.ad.core.utils

import android.content.res.Resources

object SizeUtils {

    fun px2dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
