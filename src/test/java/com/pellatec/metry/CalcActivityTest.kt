package com.pellatec.metry

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalcActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val results = listOf(R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5)

    @Before
    fun settings() {
        app.okrug = 2
        app.pii = 2
    }

    private fun open(key: String): calcActivity {
        val intent = Intent(app, calcActivity::class.java).putExtra("id_param", key)
        return Robolectric.buildActivity(calcActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: calcActivity): List<ViewGroup> {
        val layout = activity.findViewById<LinearLayout>(R.id.layout_third)
        return (0 until layout.childCount).map { layout.getChildAt(it) as ViewGroup }
    }

    private fun calculate(activity: calcActivity, vararg values: String): List<String> {
        rows(activity).forEachIndexed { i, row -> (row.getChildAt(1) as EditText).setText(values[i]) }
        activity.findViewById<TextView>(R.id.ok_button).performClick()
        return results.map { activity.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun okShowsEachResultRounded() {
        val activity = open("1_2")
        assertEquals(listOf("a", "b", "c"), rows(activity).map { (it.getChildAt(0) as TextView).text.toString() })
        assertEquals(listOf("S = 6.0", "P = 12.0", "α = 36.87", "β = 53.13", "γ = 90.0"), calculate(activity, "3", "4", "5"))
    }

    @Test
    fun zeroOrBlankInputShowsError() {
        val activity = open("8_1")
        assertEquals(listOf("", "", "", "", ""), calculate(activity, ""))
        assertEquals("error", ShadowToast.getTextOfLatestToast())

        assertEquals(listOf("", "", "", "", ""), calculate(activity, "0"))
        assertEquals("error=0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuClearsAndOpensSettings() {
        val activity = open("10_1")
        calculate(activity, "2", "1")
        shadowOf(activity).clickMenuItem(R.id.clear)
        assertEquals(listOf("", ""), rows(activity).map { (it.getChildAt(1) as EditText).text.toString() })
        assertEquals(listOf("", "", "", "", ""), results.map { activity.findViewById<TextView>(it).text.toString() })

        shadowOf(activity).clickMenuItem(R.id.settings)
        assertEquals(settinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
