package com.jalvino.app

import android.os.Bundle
import android.view.View
import app.databinding.ActivityMainBinding
import com.jalvino.app.base.NamiuActivity

/** The main screen: the tab pager over the bottom bar (home, match, messages, me). */
class NamiuMainActivity : NamiuActivity() {
    lateinit var binding: ActivityMainBinding

    private val bars by lazy {
        listOf(
            binding.homeBar to binding.homeBarOnView,
            binding.matchBar to binding.matchBarOnView,
            binding.msgBar to binding.msgBarOnView,
            binding.profileBar to binding.profileBarOnView
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflateDetached(layoutInflater)
        setContentView(binding.root)
        binding.mainViewPager.isUserInputEnabled = false
        bars.forEachIndexed { index, (bar, _) -> bar.setOnClickListener { selectTab(index) } }
        selectTab(0)
    }

    /** Shows tab index of the pager and marks its bar. */
    fun selectTab(index: Int) {
        binding.mainViewPager.setCurrentItem(index, false)
        bars.forEachIndexed { i, (bar, onView) ->
            bar.isSelected = i == index
            onView.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
    }
}
