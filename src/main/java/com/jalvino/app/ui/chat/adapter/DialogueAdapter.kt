/*
 * Holds the conversation rows in one list that callers replace, extend or trim through setItems,
 * appendItems and removeItem, each followed by the matching RecyclerView notification. Reward rows
 * get the ad layout and every other type shares the conversation layout, so system and help rows
 * are told apart only while binding. A full bind paints the name, avatar, text, time, unread badge
 * and online mark, while a bind with any payload repaints only the online mark. Row clicks go to
 * the owner's click listener, and long clicks reach its long-click listener only for type 0.
 */
package com.jalvino.app.ui.chat.adapter

import android.app.Activity
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.ListItemDialogueAdMessageBinding
import app.databinding.ListItemDialogueBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.data.ChatBox
import image.ImageLoader
import recycler.RecyclerHolderBase
import java.text.DateFormat
import java.util.Date

/**
 * The conversation list: conversations (type 0) with the other user's avatar, online mark, the
 * newest message and the unread count, and the list's own rows: system notices (5), help (100)
 * and the reward video (102).
 */
class DialogueAdapter(private val activity: Activity) : RecyclerView.Adapter<DialogueAdapter.Holder>() {
    /**
     * Owned by the adapter; every change goes through the methods below so the notifications
     * always match the list.
     */
    private val items = ArrayList<ChatBox>()
    private var onItemClickListener: RecyclerHolderBase.OnItemClickListener<ChatBox>? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    interface OnItemLongClickListener {
        fun onItemLongClick(i: Int, chatbox: ChatBox, view: View)
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: RecyclerHolderBase.OnItemClickListener<ChatBox>) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        onItemLongClickListener = listener
    }

    fun setItems(list: List<ChatBox>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: List<ChatBox>) {
        val start = items.size
        items.addAll(list)
        // Only the new tail is announced: appending 3 rows to 10 inserts positions 10 to 12.
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it bypasses the
     * notifications.
     */
    fun getItems(): List<ChatBox?> = items

    fun removeItem(chatBox: ChatBox) {
        // A row matches by identity or by equal type and id, so a fresh object for the same
        // conversation still removes it; only the first match goes, and no match changes nothing.
        val index = items.indexOfFirst { it === chatBox || (it.type == chatBox.type && it.id == chatBox.id) }
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only type 102 gets its own view type; types 0, 5, 100 and any other share view type 0 and
     * the conversation layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].type == TYPE_REWARD) TYPE_REWARD else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(activity)
        return Holder(
            if (viewType == TYPE_REWARD) ListItemDialogueAdMessageBinding.inflate(inflater, parent, false)
            else ListItemDialogueBinding.inflate(inflater, parent, false)
        )
    }

    /** A payload (the online-status sync passes false) redraws only the online mark. */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        val binding = holder.binding
        // Reward rows have no online mark, so a payload for one falls through to the full bind.
        if (payloads.isNotEmpty() && binding is ListItemDialogueBinding) {
            bindOnline(binding, items[position])
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val chatBox = items[position]
        when (val binding = holder.binding) {
            is ListItemDialogueAdMessageBinding -> {
                binding.adsTitle.setText(R.string.namiu_string_ads_title)
                binding.adsDesc.setText(R.string.namiu_string_ads_desc)
            }
            is ListItemDialogueBinding -> {
                binding.dialogueContent.text = chatBox.additional_info
                // A time of 0 or less clears the text, since a recycled row could still show
                // another conversation's time.
                binding.dialogueTime.text = if (chatBox.update_time > 0) timeText(chatBox.update_time) else ""
                binding.dialogueUnread.text = chatBox.unread_count.toString()
                // The count text is written even when hidden; a count of 0 hides the badge.
                binding.dialogueUnread.visibility = if (chatBox.unread_count > 0) View.VISIBLE else View.GONE
                when (chatBox.type) {
                    TYPE_SYSTEM -> {
                        binding.dialogueName.setText(R.string.namiu_string_system_notification)
                        binding.dialogueAvatar.setImageResource(R.drawable.namiu_drawable_main_msg_icon)
                    }
                    TYPE_HELP -> {
                        binding.dialogueName.setText(R.string.namiu_string_customer_service)
                        // Runs after the content was set from additional_info, so help rows show
                        // the contact text instead.
                        binding.dialogueContent.setText(R.string.namiu_string_contact_us)
                        binding.dialogueAvatar.setImageResource(R.drawable.namiu_drawable_mb_msg_icon)
                    }
                    else -> {
                        // Type 0 and any type other than 5 and 100 land here; a null user leaves
                        // the name empty and passes a null avatar url.
                        val user = chatBox.getSingleUser(NamiuApplication.getInstance().currentUser.uid)
                        binding.dialogueName.text = user?.displayNameOrNickName
                        ImageLoader.loadAvatar(user?.avatar_url, binding.dialogueAvatar, AVATAR_SIZE, AVATAR_SIZE)
                    }
                }
                // Runs for every conversation-layout row so a recycled row drops a stale mark;
                // system and help rows end with it hidden.
                bindOnline(binding, chatBox)
            }
        }
        // The item is captured at bind time, but the position is read at click time, so it follows
        // moves made since then.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(holder.bindingAdapterPosition, chatBox) }
        holder.itemView.setOnLongClickListener {
            // Only type 0 reaches the long-click listener, yet every row returns true, consuming
            // the long press so no click follows it.
            if (chatBox.type == 0) {
                onItemLongClickListener?.onItemLongClick(holder.bindingAdapterPosition, chatBox, it)
            }
            true
        }
    }

    /** Busy or online shows its mark; offline or unknown none. */
    private fun bindOnline(binding: ListItemDialogueBinding, chatBox: ChatBox) {
        val user = if (chatBox.type == 0) chatBox.getSingleUser(NamiuApplication.getInstance().currentUser.uid) else null
        // The application's live status wins over the one stored on the user; with neither, or for
        // rows other than type 0, status is null and the mark hides.
        val status = user?.let { NamiuApplication.getInstance().getOnlineStatus(it.uid) ?: it.onlineStatus }
        when {
            status == null -> binding.dialogueOnline.visibility = View.GONE
            // Checked before isOnline, so a user both on a call and online shows the busy mark.
            status.isOn_call -> {
                binding.dialogueOnline.visibility = View.VISIBLE
                binding.dialogueOnline.setImageResource(R.drawable.namiu_drawable_adapter_busy_icon)
            }
            status.isOnline -> {
                binding.dialogueOnline.visibility = View.VISIBLE
                binding.dialogueOnline.setImageResource(R.drawable.namiu_drawable_adapter_online_icon)
            }
            else -> binding.dialogueOnline.visibility = View.GONE
        }
    }

    /** Today's time as the time of day, older ones as the date. */
    private fun timeText(time: Long): String =
        if (DateUtils.isToday(time)) DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time))
        else DateFormat.getDateInstance(DateFormat.SHORT).format(Date(time))

    companion object {
        const val TYPE_SYSTEM = 5
        const val TYPE_HELP = 100
        const val TYPE_REWARD = 102
        // Pixel size passed as both width and height to the avatar loader.
        private const val AVATAR_SIZE = 144
    }
}
