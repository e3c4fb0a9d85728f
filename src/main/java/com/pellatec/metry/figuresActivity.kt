/*
 * Shows a grid of drawable images for one group, with two columns in portrait or three in
 * landscape, and opens calcActivity when a cell is tapped. onCreate reads the image count, group
 * id and notClick value from the launching Intent, then builds a TableLayout row by row and
 * appends it to second_linear_layout. Banner and interstitial ads are requested before the grid is
 * built. Each clickable cell gets a ThirdActivityClickListener carrying that cell's name, which it
 * forwards as the "id_param" extra.
 */
package com.pellatec.metry

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow

import com.pellatec.metry.views.MyImageView
import com.unit.converter.helper.ConnectivityReceiver

class figuresActivity : Activity() {

    /**
     * Pixel width of the default display, captured in onCreate and split across the columns to
     * size each image.
     */
    private var screenWidth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.figures)
        val wm = windowManager
        val display = wm.defaultDisplay
        screenWidth = display.width

        if (ConnectivityReceiver.isConnected) {
            Common.bannerAds(this@figuresActivity, findViewById<RelativeLayout>(R.id.adView))
        }
        if (SplashScreen.adsClass != null) {
            SplashScreen.adsClass?.showInterstitial()
        }

        // Missing extras default to 0; with count 0 the loops still add one empty row and no
        // images.
        val count = intent.getIntExtra("images", 0)
        val notClick = intent.getIntExtra("notClick", 0)
        val groupId = intent.getIntExtra("imageId", 0)

        val res = resources
        if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val tableLayout = TableLayout(this@figuresActivity)

            var i = 0
            // Builds count / 2 + 1 rows, so count 4 gives 3 rows, and the last one stays empty
            // because the break below fires at once.
            while (i < count / 2 + 1) {
                val tableRow = TableRow(this@figuresActivity)
                tableRow.layoutParams = TableRow.LayoutParams(
                        TableRow.LayoutParams.FILL_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT)

                for (j in 0..1) {

                    // tableLayout.childCount equals i here because each row is added only after
                    // its inner loop, so 2 * childCount + j is the zero-based image index; the
                    // loop stops once the index reaches count.
                    if (2 * tableLayout.childCount + j >= count) {
                        break
                    }

                    val padding = findViewById<LinearLayout>(R.id.second_linear_layout).paddingTop
                    // One-based image name within the group, e.g. groupId 7, second row
                    // (childCount 1), j 1 gives "7_4".
                    val name = groupId.toString() + "_" + (2 * tableLayout.childCount + j + 1).toString()

                    val myImage = MyImageView(this@figuresActivity, screenWidth / 2 - padding)
                    myImage.setPadding(padding, padding, padding, padding)
                    myImage.setBackgroundResource(R.drawable.gridbg)
                    // Resolves the drawable named "image" plus the cell name, e.g. "image7_4", by
                    // looking it up at runtime in this package.
                    myImage.setImageDrawable(resources.getDrawable(resources.getIdentifier("image$name", "drawable", packageName)))
                    // When notClick is set, only the first count minus notClick images get a
                    // listener; e.g. count 6 and notClick 2 make images 1 to 4 clickable, and 5
                    // and 6 not.
                    if (notClick != 0 && (i * 2 + j + 1 + notClick) <= count) {
                        myImage.setOnClickListener(ThirdActivityClickListener(name))
                    } else if (notClick == 0) {
                        myImage.setOnClickListener(ThirdActivityClickListener(name))
                    }
                    tableRow.addView(myImage)
                }
                tableLayout.addView(tableRow)
                i++
            }
            findViewById<LinearLayout>(R.id.second_linear_layout).addView(tableLayout)
        } else if (res.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val tableLayout = TableLayout(this@figuresActivity)

            // count 6 gives 3 rows here, the third left empty by the break below.
            for (i in 0 until count / 3 + 1) {
                val tableRow = TableRow(this@figuresActivity)
                tableRow.layoutParams = TableRow.LayoutParams(
                        TableRow.LayoutParams.FILL_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT)

                for (j in 0..2) {

                    if (3 * tableLayout.childCount + j >= count) {
                        break
                    }

                    val padding = findViewById<LinearLayout>(R.id.second_linear_layout).paddingTop
                    val name = groupId.toString() + "_" + (3 * tableLayout.childCount + j + 1).toString()


                    val myImage = MyImageView(this@figuresActivity, screenWidth / 3 - padding)
                    myImage.setPadding(padding, padding, padding, padding)
                    myImage.setBackgroundResource(R.drawable.gridbg)
                    myImage.setImageDrawable(resources.getDrawable(resources.getIdentifier("image$name", "drawable", packageName)))
                    if (notClick != 0 && (i * 3 + j + 1 + notClick) <= count) {
                        myImage.setOnClickListener(ThirdActivityClickListener(name))
                    } else if (notClick == 0) {
                        myImage.setOnClickListener(ThirdActivityClickListener(name))
                    }
                    tableRow.addView(myImage)
                }
                tableLayout.addView(tableRow)
            }
            findViewById<LinearLayout>(R.id.second_linear_layout).addView(tableLayout)
        }
    }



    /**
     * Click handler bound to one cell's name; it plays the image_click animation on the tapped
     * view and starts calcActivity with the name as "id_param".
     */
    internal inner class ThirdActivityClickListener(private val idString: String) : View.OnClickListener {

        override fun onClick(v: View) {
            v.startAnimation(AnimationUtils.loadAnimation(this@figuresActivity, R.anim.image_click))
            val intent = Intent(this@figuresActivity, calcActivity::class.java)
            intent.putExtra("id_param", idString)
            this@figuresActivity.startActivity(intent)
        }

    }
}
