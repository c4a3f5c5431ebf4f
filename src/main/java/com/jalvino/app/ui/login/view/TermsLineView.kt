/*
 * Builds a one-line terms notice: the view inflates its layout into itself, takes a localized
 * sentence and turns two ranges of it into underlined links that open the user agreement and
 * privacy policy URLs through AppNavigator. The ranges are fixed character offsets chosen by the
 * default locale's language, so they must line up with the translated string for that language.
 * All of this runs once, from the constructor, in initLayout.
 */
package com.jalvino.app.ui.login.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalvino.app.AppNavigator
import com.jalvino.app.R
import com.jalvino.app.base.AgreementUrls
import app.databinding.ViewTermslineBinding
import java.util.Locale

class TermsLineView constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this LinearLayout right
     * away.
     */
    private val binding = ViewTermslineBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Starts as true and can only be set inside this class; nothing in this class assigns it, so
     * callers always read true.
     */
    var isChecked = true
        private set

    init {
        initLayout()
    }

    private fun initLayout() {
        this.setOrientation(HORIZONTAL);
        binding.termslineView.setOnClickListener { v -> onCheckClicked(v) }
        val termText = context.getString(R.string.namiu_string_termsline_text)
        val termStr = SpannableStringBuilder(termText)
        // These starting values are replaced in every branch below; the two end offsets are left
        // unassigned because every branch sets them before setSpan uses them.
        var userAgreementStart = 36
        var userAgreementEnd: Int
        var privacyStart = 49
        var privacyEnd: Int

        // The size is in pixels, since the one-argument constructor does not treat it as dip, and
        // the span covers the whole string from 0 to its length.
        val mSizeSpan = AbsoluteSizeSpan(36)
        val userAgreementUnderline = UnderlineSpan()
        val privacyUnderline = UnderlineSpan()

        // The language is read once, when the view is built; changing the locale afterwards does
        // not move the link ranges.
        val currentLanguage = Locale.getDefault().language
        StringBuilder().append("TermsLineView initLayout language:").append(currentLanguage)
        termStr.setSpan(mSizeSpan, 0, termText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (currentLanguage != null) {
            // Each branch gives start-inclusive, end-exclusive offsets. For example, "es" links
            // characters 30 to 47 (18 characters) to the agreement and 53 to the end to the
            // privacy policy. Offsets past the string's length make setSpan throw
            // IndexOutOfBoundsException.
            when (currentLanguage) {
                "es" -> {
                    userAgreementStart = 30
                    userAgreementEnd = 48
                    privacyStart = 53
                    privacyEnd = termText.length
                }
                "pt" -> {
                    userAgreementStart = 36
                    userAgreementEnd = 55
                    privacyStart = 60
                    privacyEnd = termText.length
                }
                "ur" -> {
                    // Unlike most branches, "ur", "hi" and "tr" end the privacy link at a fixed
                    // offset, so any text after it is not linked.
                    userAgreementStart = 13
                    userAgreementEnd = 19
                    privacyStart = 24
                    privacyEnd = 40
                }
                "hi" -> {
                    userAgreementStart = 16
                    userAgreementEnd = 33
                    privacyStart = 37
                    privacyEnd = 50
                }
                "ar" -> {
                    userAgreementStart = 31
                    userAgreementEnd = 47
                    privacyStart = 49
                    privacyEnd = termText.length
                }
                "ru" -> {
                    userAgreementStart = 10
                    userAgreementEnd = 40
                    privacyStart = 42
                    privacyEnd = termText.length
                }
                "th" -> {
                    userAgreementStart = 47
                    userAgreementEnd = 61
                    privacyStart = 64
                    privacyEnd = termText.length
                }
                "vi" -> {
                    userAgreementStart = 36
                    userAgreementEnd = 57
                    privacyStart = 61
                    privacyEnd = termText.length
                }
                "tr" -> {
                    userAgreementStart = 15
                    userAgreementEnd = 37
                    privacyStart = 41
                    privacyEnd = 62
                }
                "in" -> {
                    userAgreementStart = 46
                    userAgreementEnd = 65
                    privacyStart = 70
                    privacyEnd = termText.length
                }
                "fil" -> {
                    userAgreementStart = 50
                    userAgreementEnd = 66
                    privacyStart = 71
                    privacyEnd = termText.length
                }
                else -> {
                    userAgreementStart = 31
                    userAgreementEnd = 45
                    privacyStart = 49
                    privacyEnd = termText.length
                }
            }
        } else {
            // Uses the same offsets as the when's else branch.
            userAgreementStart = 31
            userAgreementEnd = 45
            privacyStart = 49
            privacyEnd = termText.length
        }
        
        // Create click handlers for span
        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the view's own context, so opening the URL starts from whatever context
                // inflated this view.
                AppNavigator.openUrl(context, AgreementUrls.getUserAgreementUrl())
            }
            // Overriding without calling super skips ClickableSpan's default of link color plus
            // underline. The text keeps the TextView's color, and the underline comes only from
            // the separate UnderlineSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        
        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppNavigator.openUrl(context, AgreementUrls.getPrivacyPolicyUrl())
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        
        // Apply spans
        termStr.setSpan(userAgreementClick, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termStr.setSpan(privacyClick, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        // Apply underlines
        termStr.setSpan(userAgreementUnderline, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termStr.setSpan(privacyUnderline, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        // Set up TextView
        binding.termslineText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.termslineText.setText(termStr)
        // A highlight color of 0 is fully transparent, so pressing a link shows no selection
        // background.
        binding.termslineText.setHighlightColor(0)
    }

    // Clicks on the terms view are intentionally ignored
    private fun onCheckClicked(v: View) {
    }


}
