package com.pellatec.metry

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettinActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun showsCurrentChoicesAndStoresNewOnesForLaterResults() {
        app.okrug = 3
        app.pii = 4
        val settings = Robolectric.buildActivity(settinActivity::class.java).setup().get()
        assertTrue(settings.findViewById<RadioButton>(R.id.rg1Button2).isChecked)
        assertTrue(settings.findViewById<RadioButton>(R.id.rg2Button3).isChecked)

        settings.findViewById<RadioButton>(R.id.rg1Button4).isChecked = true
        settings.findViewById<RadioButton>(R.id.rg2Button4).isChecked = true
        settings.findViewById<TextView>(R.id.setbutton1).performClick()
        assertEquals(5, app.okrug)
        assertEquals(5, app.pii)
        assertTrue(settings.isFinishing)

        val intent = Intent(app, calcActivity::class.java).putExtra("id_param", "8_1")
        val calc = Robolectric.buildActivity(calcActivity::class.java, intent).setup().get()
        val row = calc.findViewById<LinearLayout>(R.id.layout_third).getChildAt(0) as ViewGroup
        (row.getChildAt(1) as EditText).setText("1")
        calc.findViewById<TextView>(R.id.ok_button).performClick()
        assertEquals("S = 3.14159", calc.findViewById<TextView>(R.id.textView1).text.toString())
    }
}
