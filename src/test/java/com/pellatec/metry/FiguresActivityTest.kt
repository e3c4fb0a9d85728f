package com.pellatec.metry

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pellatec.metry.views.MyImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FiguresActivityTest {

    private fun open(group: Int, images: Int, notClick: Int): figuresActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), figuresActivity::class.java)
            .putExtra("imageId", group).putExtra("images", images).putExtra("notClick", notClick)
        return Robolectric.buildActivity(figuresActivity::class.java, intent).setup().get()
    }

    /** The grid's rows, each as its list of cells. */
    private fun rows(activity: figuresActivity): List<List<MyImageView>> {
        val table = activity.findViewById<LinearLayout>(R.id.second_linear_layout).getChildAt(0) as ViewGroup
        return (0 until table.childCount).map { row ->
            val cells = table.getChildAt(row) as ViewGroup
            (0 until cells.childCount).map { cells.getChildAt(it) as MyImageView }
        }.filter { it.isNotEmpty() }
    }

    @Test
    fun portraitGridTwoARowWithLastImagesUntappable() {
        val activity = open(7, 4, 3)
        val rows = rows(activity)
        assertEquals(listOf(2, 2), rows.map { it.size })
        assertEquals(listOf(true, false, false, false), rows.flatten().map { it.hasOnClickListeners() })

        rows[0][0].performClick()
        val calc = shadowOf(activity).nextStartedActivity
        assertEquals(calcActivity::class.java.name, calc.component!!.className)
        assertEquals("7_1", calc.getStringExtra("id_param"))
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeGridThreeARow() {
        val activity = open(15, 4, 0)
        val rows = rows(activity)
        assertEquals(listOf(3, 1), rows.map { it.size })
        assertEquals(4, rows.flatten().count { it.hasOnClickListeners() })

        rows[1][0].performClick()
        assertEquals("15_4", shadowOf(activity).nextStartedActivity.getStringExtra("id_param"))
    }
}
