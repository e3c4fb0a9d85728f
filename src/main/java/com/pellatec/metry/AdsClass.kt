/*
 * Wraps one AdMob interstitial for a given activity. loadFullscreenAds builds a new ad with the
 * unit id from Common, requests it, and attaches a listener that logs events and loads a fresh ad
 * after each close. showInterstitial shows the ad only when ConnectivityReceiver reports a
 * connection and the ad has loaded; otherwise it starts a new load. loadFullscreenAds must run
 * before showInterstitial, because showInterstitial dereferences the ad with !!.
 */
package com.pellatec.metry

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.unit.converter.helper.ConnectivityReceiver
import java.util.Random

class AdsClass(private val activity: Activity) {
    private var mInterstitialAd: InterstitialAd? = null

    fun loadFullscreenAds() {
        mInterstitialAd = InterstitialAd(activity)
        // Common.instrial_id is read here on each load, so it must be set before the first call; a
        // later change only applies to the next reload.
        mInterstitialAd!!.adUnitId = Common.instrial_id
        val request: AdRequest = AdRequest.Builder()
                .addTestDevice("41257DC4DF1C78215FADD356E5064365")
                .addTestDevice("2DD4C02EA74F2F00A0A2A12C274B70C4")
                .build()
        mInterstitialAd!!.loadAd(request)
        mInterstitialAd!!.adListener = object : AdListener() {

            // Reload a fresh interstitial once the current one is dismissed
            override fun onAdClosed() {
                super.onAdClosed()
                Log.e(TAG, "onAdClosed: ")
                loadFullscreenAds()
            }

            override fun onAdFailedToLoad(i: Int) {
                super.onAdFailedToLoad(i)
                Log.e(TAG, "onAdFailedToLoad: ")
            }

            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
                Log.e(TAG, "onAdLeftApplication: ")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                Log.e(TAG, "onAdOpened: ")
            }

            override fun onAdLoaded() {
                Log.e(TAG, "onAdLoaded: ")
            }
        }
    }

    fun showInterstitial() {
        if (ConnectivityReceiver.isConnected) {
            if (mInterstitialAd!!.isLoaded()) {
                mInterstitialAd!!.show()
            } else {
                // When the ad is not ready yet, a new load starts instead of waiting, so a later
                // call may find it ready.
                loadFullscreenAds()
            }
        }
    }

    private fun getRandomNumber(min: Int, max: Int): Int {
        return Random().nextInt(max - min) + 1
    }

    companion object {
        private const val TAG = "AdsClass"
    }
}
