package com.pellatec.metry

import adbackend.AdBackend
import android.content.Intent
import android.os.Looper
import android.widget.Button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    private var backend: AdBackend? = null

    @Before
    fun reset() {
        Common.banner_id = ""
        Common.instrial_id = ""
        SplashScreen.adsClass = null
    }

    @After
    fun stop() {
        backend?.stop()
    }

    private fun launch(data: String): SplashScreen {
        val file = folder.newFile("data.properties")
        file.writeText(data)
        backend = AdBackend.start(0, file.toPath())
        System.setProperty("metry.ads.url", backend!!.url())
        System.setProperty("metry.store.url", backend!!.url() + "/details")
        return Robolectric.buildActivity(SplashScreen::class.java).setup().get()
    }

    private fun started(splash: SplashScreen): Intent? {
        runUntil { splash.isFinishing || ShadowDialog.getLatestDialog() != null }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun launchTakesAdIdsFromBackendLoadsInterstitialAndOpensMainMenu() {
        val splash = launch("com.pellatec.metry.banner=b-1\ncom.pellatec.metry.popUp=p-1\ncom.pellatec.metry.version=1.0\n")
        assertEquals(GeometryActivity::class.java.name, started(splash)!!.component!!.className)
        assertEquals("b-1", Common.banner_id)
        assertEquals("p-1", Common.instrial_id)
        assertNotNull(SplashScreen.adsClass)
        assertTrue(ShadowLog.getLogsForTag("AdsClass").any { it.msg == "onAdLoaded: " })
    }

    @Test
    fun unreachableBackendStillReachesMainMenu() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("metry.ads.url", "http://127.0.0.1:$port")
        System.setProperty("metry.store.url", "http://127.0.0.1:$port/details")
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertEquals(GeometryActivity::class.java.name, started(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertNull(SplashScreen.adsClass)
        assertEquals("", Common.banner_id)
    }

    @Test
    fun newerStoreVersionAsksToUpdate() {
        val splash = launch("com.pellatec.metry.banner=b-1\ncom.pellatec.metry.popUp=p-1\ncom.pellatec.metry.version=9.9\n")
        assertNull(started(splash))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val yes = dialog.findViewById<Button>(R.id.btnyes)
        val no = dialog.findViewById<Button>(R.id.btnno)
        assertEquals("Update", yes.text.toString())
        assertEquals("Later", no.text.toString())

        yes.performClick()
        val market = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.pellatec.metry", market.dataString)
        assertFalse(splash.isFinishing)

        no.performClick()
        assertEquals(GeometryActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun packageUnknownToStoreGoesStraightToMainMenu() {
        val splash = launch("com.pellatec.metry.banner=b-1\ncom.pellatec.metry.popUp=p-1\n")
        assertEquals(GeometryActivity::class.java.name, started(splash)!!.component!!.className)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun everyApplistAnswerOpensMainMenuOnce() {
        var answer = ""
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/Applist") { exchange ->
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("metry.ads.url", "http://127.0.0.1:${server.address.port}")
        System.setProperty("metry.store.url", "http://127.0.0.1:${server.address.port}/details")
        try {
            for (body in listOf("""[{"banner":"b-1","popUp":"p-1"},{"banner":"b-2","popUp":"p-2"}]""", "[]", "not json", """[{"banner":"b-1"}]""")) {
                answer = body
                val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
                runUntil { splash.isFinishing }
                Thread.sleep(500)
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(body, GeometryActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
                assertNull(body, shadowOf(splash).nextStartedActivity)
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun versionsCompareByNumberedParts() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo("com.pellatec.metry").versionName = "1.10"
        val splash = launch("com.pellatec.metry.banner=b-1\ncom.pellatec.metry.popUp=p-1\ncom.pellatec.metry.version=1.9\n")
        assertEquals(GeometryActivity::class.java.name, started(splash)!!.component!!.className)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
