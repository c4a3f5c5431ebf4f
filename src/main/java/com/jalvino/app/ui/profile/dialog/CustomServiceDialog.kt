/*
 * Inflates its binding on construction and sets a full-width, content-high window with a
 * transparent background. Each setter wires one view's click to the caller's lambda; none closes
 * the dialog, so callers dismiss it themselves.
 */
package com.jalvino.app.ui.profile.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogCustomServiceBinding

/** The customer service choices: contact us (WhatsApp), the help center (FAQ), or cancel. */
class CustomServiceDialog(context: Context?) : Dialog(context!!) {
    private val binding = DialogCustomServiceBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        // A view whose setter was never called does nothing on tap.
        binding.cancelView.setOnClickListener { listener() }
    }

    fun setOnWhatsappClickListener(listener: () -> Unit) {
        binding.contactUs.setOnClickListener { listener() }
    }

    fun setOnHelpClickListener(listener: () -> Unit) {
        binding.faqView.setOnClickListener { listener() }
    }
}
