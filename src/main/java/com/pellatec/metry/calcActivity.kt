/*
 * Shows one calculation picked by the ID_PARAM extra: its picture, one labelled number field per
 * variable, and up to five result lines. Variable count, labels, result names and formula numbers
 * come from Util.getDataObject. On OK every field is parsed and any zero is rejected. Each result
 * is then computed by Util.count with the rounding and pi settings read from MyApplication.
 * editTexts, filled in onCreate, is shared with the Clear menu action.
 */
package com.pellatec.metry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.pellatec.metry.views.SquareImageView
import com.unit.converter.helper.ConnectivityReceiver
import java.util.ArrayList

class calcActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calc)
        // The banner is added only when ConnectivityReceiver reports a connection.
        if (ConnectivityReceiver.isConnected) {
            Common.bannerAds(
                this, findViewById<RelativeLayout>(
                    R.id.adView
                )
            )
        }
        // Each time this screen is created it asks the instance loaded by SplashScreen to show an
        // interstitial.
        if (SplashScreen.adsClass!= null) {
            SplashScreen.adsClass?.showInterstitial()
        }
        // The id serves both as the data key and as part of the drawable name. For example, id
        // "12" needs a drawable named image12_1, and it must exist for every id passed in.
        val calcId = intent.getStringExtra(ID_PARAM)
        val imageView = findViewById<SquareImageView>(R.id.third_imageview)
        imageView.setImageDrawable(
            resources.getDrawable(
                resources.getIdentifier(
                    "image${calcId}_1", "drawable",
                    packageName
                )
            )
        )
        // varNames needs at least variableNumber entries. resultsNames and formulaNums need at
        // least formulaNumber entries.
        val thirdScreenObject = Util.getDataObject(calcId)
        val variables = thirdScreenObject.variableNumber
        val varNames: Array<String?> = thirdScreenObject.varNames
        val resultsNames: Array<String?> = thirdScreenObject.resultsNames
        val formulasNums: IntArray = thirdScreenObject.formulaNums
        // One row per variable, each a label followed by its input field, is appended to
        // layout_third.
        for (i in 0 until variables) {
            val linearLayout = LinearLayout(
                this
            )
            linearLayout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
            linearLayout.orientation = LinearLayout.HORIZONTAL
            val textView = TextView(this)
            textView.text = varNames[i]
            textView.setPadding(10, 0, 10, 0)
            val editText = EditText(this)
            editText.setTextColor(resources.getColor(R.color.white))
            editText.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            editText.gravity = 4
            editText.id = i + 1
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            // The list order follows varNames, so values[i] in the click handler belongs to
            // variable i.
            editTexts.add(editText)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayout.addView(textView)
            linearLayout.addView(editText, param)
            findViewById<LinearLayout>(R.id.layout_third).addView(linearLayout)
        }
        val okButton = findViewById<Button>(R.id.ok_button)
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View) {
                // Any blank or non-numeric field ends the click with the "error" toast.
                val values = arrayOfNulls<Double>(variables)
                try {
                    for (i in 0 until variables) values[i] =
                        editTexts[i].text.toString().toDouble()
                } catch (e: Exception) {
                    Toast.makeText(this@calcActivity, "error", Toast.LENGTH_LONG).show()
                    return
                }
                var noZeros = true
                // One exact zero blocks every result. For example, inputs 2 and 0 give the
                // "error=0" toast and no output.
                for (i in 0 until variables) if (values[i]==0.0) {
                    noZeros = false
                    break
                }
                if (noZeros) {
                    val formulaNumber = thirdScreenObject.formulaNumber
                    // Rounding and pi precision are read on every click, so changes made in
                    // settings apply at the next OK.
                    val okrug= (application as MyApplication).okrug
                    var pI= 0.0
                    // A pii value of n from 2 to 5 gives pi with n decimals, such as 4 giving
                    // 3.1415. Any other value leaves pI at 0.0.
                    when((application as MyApplication).pii){
                        2 -> pI= 3.14
                        3 -> pI=3.141
                        4 -> pI=3.1415
                        5 -> pI=3.14159
                    }
                    // Only five result views exist, so formulaNumber must be 5 or less.
                    val textViews = arrayOf(
                        findViewById<TextView>(R.id.textView1), findViewById<TextView>(
                            R.id.textView2
                        ), findViewById<TextView>(R.id.textView3), findViewById<TextView>(
                            R.id.textView4
                        ), findViewById<TextView>(R.id.textView5)
                    )
                    for (i in 0 until formulaNumber) {
                        // Each line reads "name = result", where the result is Util.count applied
                        // to the inputs with that formula number, the rounding and pI.
                        textViews[i].text = String.format(
                            resultsNames[i] + " = " + Util.count(
                                values,
                                formulasNums[i],
                                okrug,
                                pI
                            )
                        )
                    }
                } else Toast.makeText(this@calcActivity, "error=0", Toast.LENGTH_LONG).show()
            }
        })
    }

    companion object {
        /**
         * Key of the extra that holds the calculation id read in onCreate.
         */
        private var ID_PARAM = "id_param"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.calc, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Clear empties every input and all five result lines but computes nothing.
            R.id.clear -> {
                for (i in editTexts.indices) {
                    editTexts[i].setText("")
                }
                findViewById<TextView>(R.id.textView1).text = ""
                findViewById<TextView>(R.id.textView2).text = ""
                findViewById<TextView>(R.id.textView3).text = ""
                findViewById<TextView>(R.id.textView4).text = ""
                findViewById<TextView>(R.id.textView5).text = ""
                true
            }
            // Opens settings, and the new values are picked up at the next OK click.
            R.id.settings -> {
                val intent =
                    Intent(this@calcActivity, settinActivity::class.java)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Initialised when the activity is constructed, before onCreate, even though it is declared
     * last.
     */
    private val editTexts = ArrayList<EditText>()

}
