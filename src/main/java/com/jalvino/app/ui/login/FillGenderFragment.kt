package com.jalvino.app.ui.login

import android.text.TextUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.ui.profile.dialog.ConfirmDialog
import app.databinding.FragmentFillGenderBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Gender choice and the birthday (bio) live on NamiuFillProfileActivity, so they are
 * kept when this fragment is recreated; the fragment only mirrors them in its views.
 */
class FillGenderFragment : BindingFragment<FragmentFillGenderBinding>() {
    companion object {
        /**
         * Shared by all instances. SimpleDateFormat is not thread-safe, so format only on the main
         * thread, as the picker callback does.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        
        enum class Gender {
            NONE, MALE, FEMALE
        }
    }

    private fun updateConfirmButton() {
        // The confirm button's selected state doubles as its enabled flag: it needs a gender other
        // than NONE and a birthday.
        binding.confirmButton.isSelected = fillProfileActivity.gender != Gender.NONE && !TextUtils.isEmpty(fillProfileActivity.bio)
    }

    private fun updateGender(gender: Gender) {
        binding.maleButton.isSelected = gender == Gender.MALE
        binding.femaleButton.isSelected = gender == Gender.FEMALE
        fillProfileActivity.gender = gender
        updateConfirmButton()
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws if the host is
     * another activity, so call this only while attached to NamiuFillProfileActivity.
     */
    private val fillProfileActivity
        get() = requireActivity() as NamiuFillProfileActivity

    private fun showDatePicker() {
        // Default selection: 18 years ago
        val selectedDate = Calendar.getInstance()
        // Calendar is lenient by default, so Feb 29 minus 18 years in a non-leap year rolls over.
        // For example, 2024-02-29 becomes 2006-03-01.
        selectedDate.set(
            selectedDate.get(Calendar.YEAR) - 18,
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )
        // The lower bound is 60 years before today. The fields are kept, so the time of day stays
        // the current one.
        val startDate = Calendar.getInstance()
        startDate.set(
            startDate.get(Calendar.YEAR) - 60,
            startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH)
        )
        val endDate = Calendar.getInstance()
        // This resets to today, which keeps future dates out of the picker.
        endDate.set(
            endDate.get(Calendar.YEAR),
            endDate.get(Calendar.MONTH),
            endDate.get(Calendar.DAY_OF_MONTH)
        )
        
        // Initialize pickerView with selectedDate as default
        val pickerView: BasePickerView = TimePickerBuilder(context) { date, v ->
            // Handle date selection
            date?.let {
                StringBuilder().append("FillGenderFragment showDatePicker ").append(it.time)
                fillProfileActivity.bio = dateFormat.format(it)
                binding.birthdayText.text = fillProfileActivity.bio
                binding.birthdayText.setTextColor(getColorValue(R.color.b1))
                updateConfirmButton()
            }
        }
        .setTitleText(getString(R.string.namiu_string_select_date)) // Set title
        .setDate(selectedDate) // Set default date
        .isCyclic(false) // Disable cyclic mode
        .setRangeDate(startDate, endDate) // Set date range 
        .isCenterLabel(true)
        .setSubmitText(getString(R.string.namiu_string_submit)) // Set confirm button text
        .setSubmitColor(getColorValue(R.color.namiu_color_5A5ADA)) // Set confirm button color
        .setCancelText(getString(R.string.namiu_string_cancel)) // Set cancel button text
        .setCancelColor(getColorValue(R.color.b1)) // Set cancel button color
        .setTitleBgColor(getColorValue(R.color.white))
        .setLabel("", "", "", null, null, null) // Set labels for Year, Month, Day
        .setContentTextSize(17)
        .setOutSideCancelable(true)
        .build()

        // Customize top bar background
        val dialog = pickerView.findViewById(R.id.rv_topbar)
        dialog.setBackgroundResource(R.drawable.namiu_dra_panel_bg_white)

        // Show picker
        pickerView.show()
    }

    /**
     * This is reused across clicks. The listeners are set again on every show.
     */
    private var confirmDialog: ConfirmDialog? = null
    private fun showConfirmDialog() {
        // Create the dialog once and reuse it
        if(confirmDialog == null) confirmDialog = ConfirmDialog(activity)
        confirmDialog?.setOnConfirmClickListener {
            fillProfileActivity.showAvatarUploadFragment()
            confirmDialog!!.dismiss()
        }
        confirmDialog?.setOnCancelClickListener {
            onDialogCancelClicked(confirmDialog!!)
        }
        
        // Show the dialog
        confirmDialog?.show()
    }
    
    private fun onDialogCancelClicked(dialog: ConfirmDialog) {
        dialog.dismiss()
    }


    override fun initView() {
        val activity = fillProfileActivity
        // This restores the stored gender into the buttons and also refreshes the confirm button
        // state.
        updateGender(activity.gender)
        // Handle birthday
        if (TextUtils.isEmpty(activity.bio)) {
            binding.birthdayText.setTextColor(getColorValue(R.color.namiu_color_666666))
            binding.birthdayText.text = getString(R.string.namiu_string_gender_birthday_hint)
        } else {
            binding.birthdayText.setTextColor(getColorValue(R.color.b1))
            binding.birthdayText.text = activity.bio
        }
        
        binding.maleButton.setOnClickListener {
            updateGender(Gender.MALE)
        }
        
        binding.femaleButton.setOnClickListener {
            updateGender(Gender.FEMALE)
        }

        binding.confirmButton.setOnClickListener {
            // Taps while the button is not selected do nothing.
            if (binding.confirmButton.isSelected) {
                showConfirmDialog()
            }
        }

        binding.backButton.setOnClickListener {
            val currentActivity = getActivity()
            // This is a type check rather than the cast in fillProfileActivity, so a tap after
            // detaching does not throw.
            if(currentActivity is NamiuFillProfileActivity) currentActivity.onBackPressed()
        }

        binding.birthdayLayout.setOnClickListener {
            showDatePicker()
        }
    }
}
