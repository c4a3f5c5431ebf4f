/*
 * Lets the user choose a gender from a bottom panel shown over an empty layout. The activity then
 * finishes with RESULT_OK and an int extra "gender": 1 for male, 2 for female, 0 for cancel. The
 * panel cannot be dismissed except through its buttons. finish turns off the transition animation.
 */
package com.jalvino.app.ui.profile

import android.content.Intent
import android.os.Bundle
import com.jalvino.app.R
import com.jalvino.app.base.BottomPanel
import com.jalvino.app.base.NamiuActivity
import app.databinding.GenderSectionBinding

//选择性别
class GenderSectionActivity : NamiuActivity() {
    private lateinit var showPanel: BottomPanel
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.namiu_layout_activity_empty)
    }

    override fun onResume() {
        super.onResume()
        // Built here rather than in onCreate, on the first resume only; later resumes keep the
        // panel that is already showing.
        if (!::showPanel.isInitialized) showGenderPanel()
    }

    companion object

    /**
     * Every button ends here, so the result code is always RESULT_OK, and callers can tell a
     * cancel only by the value 0.
     */
    private fun setResultGender(value: Int) {
        val result = Intent()
        result.putExtra("gender", value)
        setResult(RESULT_OK, result)
        finish()
    }

    private fun showGenderPanel() {
        // Starts at 1, so confirming before choosing male or female returns 1.
        var genderValue = 1
        val bd =
            GenderSectionBinding.inflate(layoutInflater)
        showPanel = BottomPanel(this)
        // The listeners share the local genderValue, so confirm returns whichever of male or
        // female was tapped last.
        showPanel.setContent(bd.root) { _, _ ->
            bd.cancelButton.setOnClickListener { setResultGender(0) }
            bd.maleButton.setOnClickListener {
                genderValue = 1
                // The tapped button is highlighted and the other is cleared, so at most one looks
                // selected.
                bd.maleButton.setBackgroundResource(R.color.namiu_color_F6F6FA)
                bd.femaleButton.setBackgroundResource(R.color.transparent)
            }
            bd.femaleButton.setOnClickListener {
                genderValue = 2
                bd.femaleButton.setBackgroundResource(R.color.namiu_color_F6F6FA)
                bd.maleButton.setBackgroundResource(R.color.transparent)
            }
            bd.confirmButton.setOnClickListener { setResultGender(genderValue) }
        }
        // Being non-cancelable means back presses and outside touches cannot close the panel
        // without a result.
        showPanel.setCancelable(false).show()
    }
}
