/*
 * Reads the display width and height in pixels from the context's resources, on each call.
 */
package com.belvinex.ad.core.utils

import android.content.Context

/**
 * Screen size in pixels.
 */
object ScreenUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
