/*
 * Lets the user pick two integer settings, okrug and pii, each from the values 2 to 5, which are
 * held on the MyApplication object. onCreate checks the radio button matching each current value,
 * and the setbutton1 handler writes the checked choices back and closes the screen.
 */
package com.pellatec.metry

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup

class settinActivity: Activity() {

    /** Called when the activity is first created.  */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settin)


        val app = application as MyApplication


        val okrug = app.okrug
        val pi = app.pii


        // A value outside 2 to 5 matches no branch, so no button in that group starts checked.
        when (okrug) {
            2 -> findViewById<RadioButton>(R.id.rg1Button1).isChecked = true

            3 -> findViewById<RadioButton>(R.id.rg1Button2).isChecked = true
            4 -> findViewById<RadioButton>(R.id.rg1Button3).isChecked = true
            5 -> findViewById<RadioButton>(R.id.rg1Button4).isChecked = true
        }

        when (pi) {
            2 -> findViewById<RadioButton>(R.id.rg2Button1).isChecked = true

            3 -> findViewById<RadioButton>(R.id.rg2Button2).isChecked = true
            4 -> findViewById<RadioButton>(R.id.rg2Button3).isChecked = true
            5 -> findViewById<RadioButton>(R.id.rg2Button4).isChecked = true
        }
        findViewById<Button>(R.id.setbutton1).setOnClickListener {
            val checkedId = findViewById<RadioGroup>(R.id.rg1).checkedRadioButtonId
            val checkedId2 = findViewById<RadioGroup>(R.id.rg2).checkedRadioButtonId
            // If a group has nothing checked, its id matches no branch and the stored value stays
            // unchanged.
            when (checkedId) {
                R.id.rg1Button1 -> (application as MyApplication).okrug = 2
                R.id.rg1Button2 -> (application as MyApplication).okrug = 3
                R.id.rg1Button3 -> (application as MyApplication).okrug = 4
                R.id.rg1Button4 -> (application as MyApplication).okrug = 5
            }

            when (checkedId2) {
                R.id.rg2Button1 -> (application as MyApplication).pii = 2
                R.id.rg2Button2 -> (application as MyApplication).pii = 3
                R.id.rg2Button3 -> (application as MyApplication).pii = 4
                R.id.rg2Button4 -> (application as MyApplication).pii = 5
            }
            // The new values are written before finish, so the activity that regains focus can
            // read them from the application object.
            finish()
        }


    }
}
