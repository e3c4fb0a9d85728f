/*
 * Application that publishes itself as a static instance in onCreate, null until then, and carries
 * two mutable Int fields that activities such as GeometryActivity set.
 */
package com.pellatec.metry

import android.app.Application
import android.content.Context

class MyApplication : Application() {
    var okrug = 0
    var pii = 0
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    companion object {
        @get:Synchronized
        var instance: MyApplication? = null
            private set(instance) {
                field = instance
            }
    }
}
