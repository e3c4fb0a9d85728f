package com.pellatec.metry

import adbackend.AdBackend
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.RelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun adsLog() = ShadowLog.getLogsForTag("AdsClass").map { it.msg }

    @Test
    fun failedBannerIsReportedToBackend() {
        val backend = AdBackend.start(0, folder.newFile().toPath())
        System.setProperty("metry.ads.url", backend.url())
        Common.banner_id = ""
        val layout = RelativeLayout(activity)
        Common.bannerAds(activity, layout)
        assertEquals(1, layout.childCount)
        runUntil { backend.reports("com.pellatec.metry").isNotEmpty() }
        backend.stop()
        assertEquals(listOf("Fail to load Banner Ad Error Code: 1"), backend.reports("com.pellatec.metry"))
    }

    @Test
    fun loadedInterstitialIsShownThenReplaced() {
        Common.instrial_id = "p-1"
        val ads = AdsClass(activity)
        ads.loadFullscreenAds()
        runUntil { adsLog().isNotEmpty() }
        ads.showInterstitial()
        runUntil { adsLog().size == 4 }
        assertEquals(listOf("onAdLoaded: ", "onAdOpened: ", "onAdClosed: ", "onAdLoaded: "), adsLog())
    }

    @Test
    fun interstitialNotReadyStartsNewLoadAndNothingOffline() {
        Common.instrial_id = ""
        val ads = AdsClass(activity)
        ads.loadFullscreenAds()
        runUntil { adsLog().isNotEmpty() }
        ads.showInterstitial()
        runUntil { adsLog().size == 2 }
        assertEquals(listOf("onAdFailedToLoad: ", "onAdFailedToLoad: "), adsLog())

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ads.showInterstitial()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adsLog().size)
    }
}
