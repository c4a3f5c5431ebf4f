/*
 * Shows a rating prompt with a star bar; the title and the description each take a fixed name
 * literal through format strings. The close image only dismisses the dialog. The caller supplies
 * the buy button's action through setStarListener, and that action receives the bar's current
 * rating.
 */
package com.jalvino.app.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.RateDialogBinding as DialogRatingBinding
import com.jalvino.app.R
import com.jalvino.base.dlg.FcCommonDlg

class RatingDialog(activity: Context) : FcCommonDlg(activity) {

    private val binding: DialogRatingBinding
    private var starCallback: (Int) -> Unit = {}

    init {
        binding = DialogRatingBinding.inflate(LayoutInflater.from(activity))
        initViews()
    }

    private fun initViews() {
        setContentView(binding.root)
        binding.title.text = context.getString(R.string.namiu_string_do_you_like, "Namiu")
        binding.descText.text = context.getString(R.string.namiu_string_rate_desc, "Namiu")
        binding.closedImage.setOnClickListener { v: View? -> onCloseClick(v) }
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun onStarClick(getStar: (Float) -> Unit, v: View?) {
        getStar(binding.ratingBar.rating)
    }

    /**
     * The button has no listener from this class until this is called. Each call replaces the
     * previous listener, and nothing here dismisses the dialog.
     */
    fun setStarListener(getStar: (Float) -> Unit) {
        binding.toBuy.setOnClickListener { v: View? -> onStarClick(getStar, v) }
    }
}
