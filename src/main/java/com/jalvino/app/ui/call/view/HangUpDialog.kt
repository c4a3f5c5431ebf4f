/*
 * A hang-up confirmation dialog built on FcCommonDlg. Construction sets the inflated layout as
 * content, bolds the title and both buttons, and picks one of five confirmation titles at random.
 * Only the cancel button gets a listener here, and it dismisses the dialog. The binding is public,
 * so code holding the dialog can reach the ok button directly.
 */
package com.jalvino.app.ui.call.view

import android.view.LayoutInflater
import android.view.View
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import app.databinding.DialogHangUpBinding
import app.ui.helpers.UiUtils
import com.jalvino.base.dlg.FcCommonDlg

class HangUpDialog constructor(private val activity: NamiuActivity) :
    FcCommonDlg(activity) {

    val binding = DialogHangUpBinding.inflate(LayoutInflater.from(activity))

    init {
        setupViews()
    }

    private fun setupViews() {
        setContentView(binding.root)
        initWindow()

        binding.title.apply {
            UiUtils.applyBold(this)

            // random() is evaluated once per construction, so each new dialog may show a different
            // title, while a dialog that is shown again keeps its title.
            setText(
                listOf(
                    R.string.namiu_string_phone_call_hang_up_confirm_title,
                    R.string.namiu_string_phone_call_hang_up_confirm_title2,
                    R.string.namiu_string_phone_call_hang_up_confirm_title3,
                    R.string.namiu_string_phone_call_hang_up_confirm_title4,
                    R.string.namiu_string_phone_call_hang_up_confirm_title5
                ).random()
            )
        }
        binding.cancel.apply {
            UiUtils.applyBold(this)
        }
        binding.ok.apply {
            UiUtils.applyBold(this)
        }
        binding.cancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
