package com.bradelin.noteelf

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, and gives the app's background threads time, until [condition] holds. */
fun waitFor(condition: () -> Boolean) {
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        Thread.sleep(30)
    }
    throw AssertionError("condition not met")
}
