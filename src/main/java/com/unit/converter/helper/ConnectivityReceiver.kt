package com.unit.converter.helper

import android.content.Context
import android.net.ConnectivityManager
import com.pellatec.metry.MyApplication

/**
 * Tells whether the device has an active network connection.
 */
object ConnectivityReceiver {

    val isConnected: Boolean
        get() {
            val manager = MyApplication.instance!!
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
}
