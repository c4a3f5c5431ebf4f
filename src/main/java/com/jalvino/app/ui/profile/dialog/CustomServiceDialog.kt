package com.jalvino.app.ui.profile.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogCustomServiceBinding

/**
 * The customer-service sheet at the bottom of the screen: contact us (WhatsApp), help (the FAQ and
 * its chat) and cancel. Each button only calls its listener; the listeners close the sheet.
 */
class CustomServiceDialog(context: Context?) : Dialog(context!!) {
    private val binding = DialogCustomServiceBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        binding.cancelView.setOnClickListener { listener() }
    }

    fun setOnWhatsappClickListener(listener: () -> Unit) {
        binding.contactUs.setOnClickListener { listener() }
    }

    fun setOnHelpClickListener(listener: () -> Unit) {
        binding.faqView.setOnClickListener { listener() }
    }
}
