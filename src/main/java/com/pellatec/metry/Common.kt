/*
 * Holds app-wide ad settings and helpers as companion statics: the banner and interstitial unit
 * ids, a banner builder that attaches an AdView to a given layout, and an error reporter. The
 * reporter POSTs the package name and a message through one shared Volley queue. Banner load
 * failures flow from adListner into reportAdError, so each failed banner load sends one report.
 */
package com.pellatec.metry

import android.content.Context
import android.util.Log
import android.widget.RelativeLayout
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.json.JSONArray

class Common {

    companion object {
        var banner_id:String = ""

        @JvmField
        var instrial_id = ""
        /**
         * Parallel lists of form field names and values, rebuilt by every getParams call; index i
         * in one pairs with index i in the other.
         */
        var paramNames : ArrayList<String>? = null
        var paramValues : ArrayList<String>? = null
        // One queue for every error report, made on first use and kept for the app's life.
        private var requestQueue: RequestQueue? = null


        @JvmStatic
        fun bannerAds(context: Context, relativeLayout: RelativeLayout) {
            val adView = AdView(context)
            adView.adSize = AdSize.BANNER
            adView.adUnitId = banner_id
            val adRequest = AdRequest.Builder().addTestDevice("41257DC4DF1C78215FADD356E5064365").build()
            adView.loadAd(adRequest)
            adView.adListener = adListner(context, "Banner")
            // The banner view is added to the layout straight away, before its ad has finished
            // loading.
            relativeLayout.addView(adView)
        }

        // Reports an ad error for this package to the backend
        @JvmStatic
        fun reportAdError(context: Context,  error:String) {
            // The base address comes from the metry.ads.url system property, or the built-in
            // default when it is unset, and "/PkgError" is appended to it.
            val url = System.getProperty("metry.ads.url", "http://203.0.113.10:41745") + "/PkgError"
            val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
                    Response.Listener {
                        Log.d("Response", it)
                        try {
                            val jsonarray = JSONArray(it)
                            for (i in 0 until jsonarray.length()) {

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {
                        Log.d("Error.Response", "" + it)
                    }) {
                // Volley calls this when sending the POST and form-encodes the result, giving two
                // fields: PkgName holds this app's package name and PkgError holds the message.
                override fun getParams(): Map<String, String> {
                    paramNames = ArrayList()
                    paramValues = ArrayList()
                    paramNames!!.add("PkgName")
                    paramValues!!.add(context.getPackageName())
                    paramNames!!.add("PkgError")
                    paramValues!!.add(error)
                    val params: MutableMap<String, String> = HashMap()
                    for (i in paramNames!!.indices) {
                        try {
                            params[paramNames!![i]] = paramValues!![i]
                        } catch (e: Exception) {
                        }
                    }
                    return params
                }
            }
            // The queue is created from the application context, so the static field does not keep
            // the activity that first reported alive.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.applicationContext)
            requestQueue!!.add(stringRequest)
        }

        /**
         * Banner listener whose only action is on load failure: it reports the label and AdMob
         * error code, e.g. label "Banner" and code 3 give "Fail to load Banner Ad Error Code: 3".
         */
        class adListner(var context: Context, var banner: String) : AdListener() {
            override fun onAdFailedToLoad(p0: Int) {
                super.onAdFailedToLoad(p0)
                reportAdError(context, "Fail to load $banner Ad Error Code: $p0")
            }

            override fun onAdLoaded() {
            }
        }
    }
}
