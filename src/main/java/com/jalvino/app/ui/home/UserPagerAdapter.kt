/*
 * Pages one MeetAnchorFragment per user and passes the constructor's type to each. Item ids are
 * user uids, so FragmentStateAdapter matches fragments to users rather than to positions.
 * appendUsers reports only the inserted range. setUsers replaces the list and redraws every page.
 * Both ignore null or empty input.
 */
package com.jalvino.app.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvino.app.data.User
import com.jalvino.app.ui.home.fragment.MeetAnchorFragment

class UserPagerAdapter(fragmentActivity: FragmentActivity, private val type: Int) :
    FragmentStateAdapter(fragmentActivity) {

    private val users: ArrayList<User> = ArrayList<User>()

    fun appendUsers(users: List<User>?) {
        if (users == null || users.isEmpty()) {
            return
        }
        // With 3 users held and 2 appended, notifies an insert at 3 of 2 items.
        val startPosition = this.users.size
        this.users.addAll(users)
        notifyItemRangeInserted(startPosition, users.size)
    }

    fun setUsers(users: List<User>?) {
        // An empty or null list leaves the current pages in place rather than clearing them.
        if (users == null || users.isEmpty()) {
            return
        }
        this.users.clear()
        this.users.addAll(users)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val user = users.get(position)
        return MeetAnchorFragment.newInstance(user, type)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun getItemId(position: Int): Long {
        // uid doubles as the stable id, and containsItem checks it the same way so kept fragments
        // can be found again.
        return users.get(position).uid
    }

    override fun containsItem(itemId: Long): Boolean {
        return users.any { it.uid == itemId }
    }
}
