/*
 * Shows a menu of twenty tappable images and opens a screen for the chosen one. onCreate loads a
 * banner when connected, asks the interstitial stored on SplashScreen to show, and sets two
 * counters on MyApplication to 2. It then looks up each ImageView and routes its clicks to this
 * activity. onClick plays a click animation and maps the tapped view's id either to
 * figuresActivity, with three integer extras, or to calcActivity, with a string id. The layout
 * must contain all twenty image ids, because each lookup is dereferenced with !!.
 */
package com.pellatec.metry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import com.unit.converter.helper.ConnectivityReceiver

class GeometryActivity : Activity(), View.OnClickListener {
    /**
     * Handles for the twenty menu images, filled in onCreate and used only to register click
     * listeners.
     */
    private var image1: ImageView? = null
    private var image2: ImageView? = null
    private var image3: ImageView? = null
    private var image4: ImageView? = null
    private var image5: ImageView? = null
    private var image6: ImageView? = null
    private var image7: ImageView? = null
    private var image8: ImageView? = null
    private var image9: ImageView? = null
    private var image10: ImageView? = null
    private var image11: ImageView? = null
    private var image12: ImageView? = null
    private var image13: ImageView? = null
    private var image14: ImageView? = null
    private var image15: ImageView? = null
    private var image16: ImageView? = null
    private var image17: ImageView? = null
    private var image18: ImageView? = null
    private var image19: ImageView? = null
    private var image20: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.geometry)
        // The banner is requested only while connected; offline, the adView container stays empty.
        if (ConnectivityReceiver.isConnected) {
            val adView = findViewById<RelativeLayout>(R.id.adView)
            Common.bannerAds(this, adView)
        }
        // When SplashScreen holds an AdsClass, every creation of this screen tries to show its
        // interstitial. That call may start a new load instead, and it does nothing while offline.
        if (SplashScreen.adsClass != null) {
            SplashScreen.adsClass?.showInterstitial()
        }
        (getApplication() as MyApplication).okrug = 2
        (getApplication() as MyApplication).pii = 2

        image1 = findViewById(R.id.imageView1)
        image2 = findViewById(R.id.imageView2)
        image3 = findViewById(R.id.imageView3)
        image4 = findViewById(R.id.imageView4)
        image5 = findViewById(R.id.imageView5)


        image6 = findViewById(R.id.imageView6)
        image7 = findViewById(R.id.imageView7)
        image8 = findViewById(R.id.imageView8)
        image9 = findViewById(R.id.imageView9)
        image10 = findViewById(R.id.imageView10)
        image11 = findViewById(R.id.imageView11)
        image12 = findViewById(R.id.imageView12)
        image13 = findViewById(R.id.imageView13)
        image14 = findViewById(R.id.imageView14)
        image15 = findViewById(R.id.imageView15)
        image16 = findViewById(R.id.imageView16)
        image17 = findViewById(R.id.imageView17)
        image18 = findViewById(R.id.imageView18)
        image19 = findViewById(R.id.imageView19)
        image20 = findViewById(R.id.imageView20)

        // Every image uses this activity as its listener, so all taps arrive in the single onClick
        // below.
        image1!!.setOnClickListener(this@GeometryActivity)
        image2!!.setOnClickListener(this@GeometryActivity)
        image3!!.setOnClickListener(this@GeometryActivity)
        image4!!.setOnClickListener(this@GeometryActivity)
        image5!!.setOnClickListener(this@GeometryActivity)

        image6!!.setOnClickListener(this@GeometryActivity)
        image7!!.setOnClickListener(this@GeometryActivity)
        image8!!.setOnClickListener(this@GeometryActivity)
        image9!!.setOnClickListener(this@GeometryActivity)
        image10!!.setOnClickListener(this@GeometryActivity)
        image11!!.setOnClickListener(this@GeometryActivity)
        image12!!.setOnClickListener(this@GeometryActivity)
        image13!!.setOnClickListener(this@GeometryActivity)
        image14!!.setOnClickListener(this@GeometryActivity)
        image15!!.setOnClickListener(this@GeometryActivity)
        image16!!.setOnClickListener(this@GeometryActivity)
        image17!!.setOnClickListener(this@GeometryActivity)
        image18!!.setOnClickListener(this@GeometryActivity)
        image19!!.setOnClickListener(this@GeometryActivity)
        image20!!.setOnClickListener(this@GeometryActivity)
    }

    override fun onClick(v: View) {
        // The animation is loaded again on every tap and plays on the tapped view while the next
        // activity launches.
        val animation = AnimationUtils.loadAnimation(this, R.anim.image_click)
        v.startAnimation(animation)
        when (v.id) {
            // Arguments are the image id, the image count and the notClick value. For example,
            // imageView7 sends 7, 4, 3; most entries send notClick 0, and only 7, 17, 18 and 19
            // send 3.
            R.id.imageView1 -> startfiguresActivity(1, 7, 0)
            R.id.imageView2 -> startfiguresActivity(2, 2, 0)
            R.id.imageView3 -> startfiguresActivity(3, 2, 0)
            R.id.imageView4 -> startfiguresActivity(4, 2, 0)
            R.id.imageView5 -> startfiguresActivity(5, 3, 0)
            R.id.imageView6 -> startfiguresActivity(6, 2, 0)
            R.id.imageView7 -> startfiguresActivity(7, 4, 3)
            R.id.imageView8 -> startfiguresActivity(8, 3, 0)
            R.id.imageView9 -> startfiguresActivity(9, 2, 0)
            // Images 10 to 13 and 20 open calcActivity instead, with an id_param of the form
            // "<number>_1", e.g. "10_1".
            R.id.imageView10 -> startcalcActivity("10_1")
            R.id.imageView11 -> startcalcActivity("11_1")
            R.id.imageView12 -> startcalcActivity("12_1")
            R.id.imageView13 -> startcalcActivity("13_1")
            R.id.imageView14 -> startfiguresActivity(14, 2, 0)
            R.id.imageView15 -> startfiguresActivity(15, 4, 0)
            R.id.imageView16 -> startfiguresActivity(16, 4, 0)
            R.id.imageView17 -> startfiguresActivity(17, 4, 3)
            R.id.imageView18 -> startfiguresActivity(18, 6, 3)
            R.id.imageView19 -> startfiguresActivity(19, 5, 3)
            R.id.imageView20 -> startcalcActivity("20_1")
        }
    }

    /**
     * Sends the three values as Int extras under the keys imageId, images and notClick; the
     * receiving screen must read these same keys.
     */
    private fun startfiguresActivity(imageId: Int, images: Int, notClickable: Int) {
        val intent = Intent(this, figuresActivity::class.java)
        intent.putExtra("imageId", imageId)
        intent.putExtra("images", images)
        intent.putExtra("notClick", notClickable)
        startActivity(intent)
    }

    /**
     * Passes the string id under the extra key id_param.
     */
    private fun startcalcActivity(id_param: String) {
        val intent = Intent(this, calcActivity::class.java)
        intent.putExtra("id_param", id_param)
        startActivity(intent)
    }
}
