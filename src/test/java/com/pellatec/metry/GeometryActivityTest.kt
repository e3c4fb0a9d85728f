package com.pellatec.metry

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeometryActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun tilesOpenFigureListsAndCalculators() {
        app.okrug = 5
        app.pii = 4
        val menu = Robolectric.buildActivity(GeometryActivity::class.java).setup().get()
        assertEquals(2, app.okrug)
        assertEquals(2, app.pii)

        menu.findViewById<View>(R.id.imageView18).performClick()
        val figures = shadowOf(menu).nextStartedActivity
        assertEquals(figuresActivity::class.java.name, figures.component!!.className)
        assertEquals(18, figures.getIntExtra("imageId", 0))
        assertEquals(6, figures.getIntExtra("images", 0))
        assertEquals(3, figures.getIntExtra("notClick", 0))

        menu.findViewById<View>(R.id.imageView12).performClick()
        val calc = shadowOf(menu).nextStartedActivity
        assertEquals(calcActivity::class.java.name, calc.component!!.className)
        assertEquals("12_1", calc.getStringExtra("id_param"))
    }

    @Test
    fun bannerOnlyWhileConnected() {
        val online = Robolectric.buildActivity(GeometryActivity::class.java).setup().get()
        val banner = online.findViewById<RelativeLayout>(R.id.adView)
        assertEquals(1, banner.childCount)
        assertTrue(banner.getChildAt(0) is AdView)

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(GeometryActivity::class.java).setup().get()
        assertEquals(0, offline.findViewById<RelativeLayout>(R.id.adView).childCount)
    }
}
