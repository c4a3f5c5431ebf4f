/*
 * Backs the four-page home pager. Positions 0 to 3 map to the recommend, meet host, dialogue and
 * profile fragments. Any other position falls back to a new RecommendTabFragment.
 */
package com.jalvino.app.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvino.app.ui.chat.DialogueFragment
import com.jalvino.app.ui.home.fragment.MeetHostFragment
import com.jalvino.app.ui.home.fragment.ProfileFragment
import com.jalvino.app.ui.home.fragment.RecommendTabFragment

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Fixed count, so createFragment only ever receives positions 0 to 3.
     */
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RecommendTabFragment()
            1 -> MeetHostFragment()
            2 -> DialogueFragment()
            3 -> ProfileFragment()
            else -> RecommendTabFragment()
        }
    }
}
