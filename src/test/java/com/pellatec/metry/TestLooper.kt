package com.pellatec.metry

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, while background work goes on, until the condition holds (ten seconds at most). */
fun runUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
