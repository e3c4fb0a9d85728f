/*
 * Starts the app by registering for ads and then checking for a newer published version before
 * opening the main screen. onCreate records the installed version name and then sends this
 * package's name in a POST request. Whether that request succeeds or fails, GetVersionCode reads
 * the store page in the background. Its onPostExecute then either shows an update dialog or opens
 * GeometryActivity and finishes. The response fills the shared ad ids in Common and the companion
 * adsClass, which later screens read to show an interstitial.
 */
package com.pellatec.metry

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.widget.Button
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class SplashScreen : AppCompatActivity() {
    var paramNames: ArrayList<String>? = null
    var paramValues: ArrayList<String>? = null
    /**
     * Filled from the installed package's versionName in onCreate and read with !! in
     * onPostExecute; it stays "" if the package lookup fails.
     */
    private var currentVersion: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        try {
            currentVersion = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Called after currentVersion is set, because the chain it starts ends in onPostExecute,
        // which compares against that value.
        getAdsID()

    }

    private fun getAdsID() {
        // The base URL comes from the system property metry.ads.url, or the built-in default when
        // it is unset, and "/Applist" is appended to it.
        val stringRequest: StringRequest = object : StringRequest(Method.POST, System.getProperty("metry.ads.url", "http://203.0.113.13:41745") + "/Applist",
            Response.Listener { response ->
                Log.d("Response", response)
                try {
                    val jsonArray = JSONArray(response)
                    var i = 0
                    // Each object overwrites the same two Common fields, so only the last
                    // element's banner and popUp ids remain. A missing key throws, which skips ad
                    // loading, but the version check still runs.
                    while (i < jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        Common.banner_id = jsonObject.getString("banner")
                        Common.instrial_id = jsonObject.getString("popUp")
                        i++
                    }
                    // With an empty array adsClass keeps its previous value, and calcActivity's
                    // null check then skips the interstitial.
                    if (jsonArray.length() > 0) {
                        adsClass = AdsClass(this@SplashScreen)
                        adsClass!!.loadFullscreenAds()
                    }



                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs once whatever the answer held, so the user always leaves this screen.
                GetVersionCode().execute()
            },
            Response.ErrorListener { error ->
                Log.d("Error.Response", "" + error)
                // On a network or server error the Common ids and adsClass are left untouched, and
                // startup still goes on to the version check.
                GetVersionCode().execute()

            })
        {
            // Volley calls this while building the POST body, and each call rebuilds both lists
            // with the single "PkgName" pair.
            override fun getParams(): MutableMap<String, String> {
                paramNames = ArrayList()
                paramValues = ArrayList()
                paramNames!!.add("PkgName")
                paramValues!!.add(this@SplashScreen.packageName)

                val params: MutableMap<String, String> = HashMap()

                // Keys and values are paired by index, so paramValues needs at least as many
                // entries as paramNames.
                for (i in paramNames!!.indices) {
                    try {
                        // A missing value for a name is swallowed, so that key is left out of the
                        // body.
                        params[paramNames!![i]] = paramValues!![i]
                    } catch (e: Exception) {
                        // Do Nth
                    }
                }

                return params
            }
        }


        // A new request queue is created each time this runs.
        val requestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }


    /**
     * As an inner class it holds the activity, which onPostExecute uses for dialogs and
     * navigation.
     */
    @SuppressLint("StaticFieldLeak")
    inner class GetVersionCode : AsyncTask<Void?, String?, String?>() {
        // Reads the published version from the Play Store page; the last sibling of "Current Version" wins
        override fun doInBackground(vararg voids: Void?): String? {
            // Stays null when the page has no match or the fetch throws IOException, and
            // onPostExecute treats null as no update.
            var newVersion: String?= null
            try {
                // The URL is built from the metry.store.url property or its default, with the
                // package name as id and hl=en so that the English label can be found. The timeout
                // is 50000 ms, that is 50 seconds.
                val document: Document = Jsoup.connect(
                    System.getProperty("metry.store.url", "https://play.google.com/store/apps/details") + "?id=" +
                            this@SplashScreen.packageName + "&hl=en"
                )
                    .timeout(50000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                if (document != null) {
                    // Every element whose own text contains the label is scanned. A later match
                    // overwrites the value found for an earlier one, and no match leaves null.
                    val elements = document.getElementsContainingOwnText("Current Version")

                    for (ele in elements) {
                        if (ele.siblingElements() != null) {
                            val sibElemets = ele.siblingElements()

                            for (sibElemet in sibElemets) {
                                newVersion = sibElemet.text()
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught here, so any other exception from the fetch or the
                // parse is not handled in this method.
                e.printStackTrace()
                return newVersion
            }
            return newVersion
        }

        /**
         * Runs on the main thread with three outcomes: dialog, or straight to GeometryActivity for
         * a lower-or-equal store version or a missing one. For example, "1.9" keys as
         * "0000000001.0000000009" and "1.10" as "0000000001.0000000010", so 1.9 is lower. "1.2"
         * keys below "1.2.0" and so counts as lower too.
         */
        override fun onPostExecute(onlineVersion: String?) {
            super.onPostExecute(onlineVersion)
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // The two version names are compared part by part, each numbered part as a number,
                // so 1.10 is above 1.9. Only a strictly lower current version shows the dialog.
                if (versionKey(currentVersion!!) < versionKey(onlineVersion)) {
                    // The button ids are looked up in the inflated dialog view. If either button
                    // is missing, that choice gets no listener.
                    val view = layoutInflater.inflate(R.layout.dialogtitel, null)
                    val btnno: Button? = view.findViewById(R.id.btnno)
                    val btnyes: Button? = view.findViewById(R.id.btnyes)
                    val builder = AlertDialog.Builder(this@SplashScreen)
                    builder.setView(view)
                    // Not cancelable, so the dialog closes only through the two buttons.
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()
                    if (btnno != null) {
                        // Declining the update continues to the main screen and finishes the
                        // splash, so Back does not return here.
                        btnno.setOnClickListener {
                            dialog.dismiss()
                            startActivity(
                                Intent(
                                    this@SplashScreen,
                                    GeometryActivity::class.java
                                )
                            )
                            finish()
                        }
                    }
                    if (btnyes != null) {
                        // This opens the store entry for this package but does not finish the
                        // splash, which stays underneath with the dialog dismissed.
                        btnyes.setOnClickListener {
                            dialog.dismiss()
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + this@SplashScreen.packageName)
                                )
                            )
                        }
                    }
                } else {
                    // Reached when the installed version is equal to or higher than the store
                    // version.
                    startActivity(Intent(this@SplashScreen, GeometryActivity::class.java))
                    finish()
                }
            } else {
                // Reached when the lookup gave null or empty text.
                startActivity(Intent(this@SplashScreen, GeometryActivity::class.java))
                finish()
            }
            Log.d("update", "Current version ${currentVersion}playstore version $onlineVersion")
        }

        // Pads each dotted part to the same width, so the parts of two names compare as numbers.
        private fun versionKey(version: String) = version.split(".").joinToString(".") { it.padStart(10, '0') }
    }

    companion object{
        @JvmStatic
        var adsClass: AdsClass?=null
    }
}
