/*
 * Shows a one-off dialog built from an inflated layout binding, writes false under a preference
 * key the moment it appears, and closes when OK is tapped. The companion exposes the key name
 * read-only.
 */
package com.jalvino.app.ui.home.view

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.base.dlg.FcCommonDlg
import app.databinding.DialogGreenBinding
import app.ui.helpers.UiUtils

class FirstTimeGreenDialog(private val hostActivity: NamiuActivity) :
    FcCommonDlg(hostActivity) {

    companion object {
        // Preference flag, cleared as soon as the dialog is shown
        private var prefKey = "first_time_green_dialog"
        val key: String
            get() = prefKey
    }

    private val binding: DialogGreenBinding

    init {
        // The binding must be assigned before setupViews runs, because setupViews reads it for the
        // content view and the OK listener.
        binding = createBinding()
        setupViews()
    }

    private fun createBinding(): DialogGreenBinding {
        val inflater = LayoutInflater.from(hostActivity)
        return DialogGreenBinding.inflate(inflater)
    }

    private fun setupViews() {
        setContentView(binding.getRoot())

        initWindow();
        setOnShowListener { this.markFirstTimeShown(it) }

        binding.okButton.setOnClickListener { this.onOkClicked(this, it) }

        val uiUtils = UiUtils

        // The title is made bold before the gradient text effect is applied; the OK button is only
        // made bold.
        uiUtils.applyBold(binding.title)
        uiUtils.applyGradientText(binding.title)
        uiUtils.applyBold(binding.okButton)
    }

    private fun markFirstTimeShown(di: DialogInterface) {
        PrefsHelper.setPrefBoolean(key, false)
    }

    private fun onOkClicked(dialog: FirstTimeGreenDialog, view: View) {
        dialog.dismiss()
    }
}
