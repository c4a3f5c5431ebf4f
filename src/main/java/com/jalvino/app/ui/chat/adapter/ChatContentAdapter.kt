/*
 * Holds one conversation's Snap list and draws each row by its kind. getItemViewType maps a Snap
 * to header, text, gift or unknown; onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it by checking which binding the holder holds. Messages being sent are
 * found again by container id, so their rows can be redrawn once the send succeeds or fails. Row
 * clicks and long clicks go to the listeners set from outside. syncSnaps calls the
 * scroll-to-bottom listener only when its caller says the sync changed something.
 */
package com.jalvino.app.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.ChatImGiftItemBinding
import app.databinding.ChatTextItemBinding
import app.databinding.ChatWeakMsgItemBinding
import app.databinding.ListItemChatContentUnknownBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.data.ChatJsonMessage
import com.jalvino.app.data.Snap
import com.jalvino.app.ui.chat.ChatManager
import image.ImageLoader
import util.ChatCallFormatter
import java.text.DateFormat
import java.util.Date

/**
 * The messages of one conversation, oldest first: the header (type -100, the other user at the
 * start of the history), text messages, gifts, and a plain row for kinds this version can't show.
 * The user's own messages sit on the right; one that failed to send shows its error mark.
 */
class ChatContentAdapter(private val activity: Activity, private val mode: Int) :
    RecyclerView.Adapter<ChatContentAdapter.Holder>() {
    /**
     * This is the backing list, and dataList returns this same list rather than a copy.
     */
    private val items = ArrayList<Snap>()
    private var onScrollToBottom: () -> Unit = {}
    private var onSnapClick: (Snap) -> Unit = {}
    private var onSnapLongClick: (Snap) -> Unit = {}

    val dataList: List<Snap>
        get() = items

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setDataList(list: List<Snap>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Puts the header on top, or only replaces the one there when add is false. */
    fun setHeaderSnap(snap: Snap, add: Boolean) {
        // Only index 0 is checked for a header, so the header has to stay first. With add false
        // and no header there, nothing changes.
        if (items.firstOrNull()?.type == TYPE_HEADER) {
            items[0] = snap
            notifyItemChanged(0)
        } else if (add) {
            items.add(0, snap)
            notifyItemInserted(0)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addSnap(snap: Snap) {
        items.add(snap)
        // New messages go at the end, the newest position in this oldest-first list.
        notifyItemInserted(items.size - 1)
    }

    fun onSnapSent(containerId: Long, messageType: Int) {
        // Redraws the row of the message with this container id, so its current send status is
        // bound again.
        notifyContainer(containerId)
    }

    fun markSendFailed(containerId: Long) {
        notifyContainer(containerId)
    }

    fun updateSnap(snap: Snap) {
        // Matches by identity first, so a message still being sent (id 0) is found as the same
        // object. It matches by id only when the server has numbered the message, because unsent
        // messages share id 0.
        val index = items.indexOfFirst { it === snap || (snap.id > 0 && it.id == snap.id) }
        if (index >= 0) {
            items[index] = snap
            notifyItemChanged(index)
        }
    }

    fun setOnScrollToBottom(listener: () -> Unit) {
        onScrollToBottom = listener
    }

    fun setOnSnapClick(listener: (Snap) -> Unit) {
        onSnapClick = listener
    }

    fun setOnSnapLongClick(listener: (Snap) -> Unit) {
        onSnapLongClick = listener
    }

    /** The id of the oldest message the server numbered; null when there is none. */
    fun getOldestSnapId(): Long? = items.filter { it.id > 0 }.minOfOrNull { it.id }

    /** Applies a sync: changed messages replaced, deleted ones dropped, new ones added at the end. */
    fun syncSnaps(addSnaps: List<Snap>, updateSnaps: List<Snap>, deleteIds: Set<Long>, changed: Boolean) {
        // A sync applies replacements first, then deletions, then additions. An update whose id is
        // not in the list is dropped rather than added.
        for (snap in updateSnaps) {
            val index = items.indexOfFirst { it.id == snap.id }
            if (index >= 0) items[index] = snap
        }
        // The id > 0 test keeps messages without a server id, even when deleteIds contains 0.
        items.removeAll { it.id > 0 && it.id in deleteIds }
        for (snap in addSnaps) {
            // A new message whose id is already present is skipped. For example, with ids [5, 6]
            // and addSnaps [6, 7], only 7 is appended.
            if (items.none { it.id == snap.id }) items.add(snap)
        }
        // The whole list is redrawn because replacements, removals and additions can all shift
        // positions.
        notifyDataSetChanged()
        if (changed) {
            onScrollToBottom()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val snap = items[position]
        return when {
            snap.type == TYPE_HEADER -> TYPE_HEADER
            snap.type == TYPE_TEXT -> TYPE_TEXT
            // A JSON message becomes a gift row only when its decoded content has category 8.
            // Other JSON messages, and those whose decode yields null, fall through to the unknown
            // row.
            snap.type == TYPE_JSON && jsonOf(snap)?.category == CATEGORY_GIFT -> TYPE_GIFT
            else -> TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(activity)
        return Holder(
            when (viewType) {
                TYPE_HEADER -> ChatWeakMsgItemBinding.inflate(inflater, parent, false)
                TYPE_TEXT -> ChatTextItemBinding.inflate(inflater, parent, false)
                TYPE_GIFT -> ChatImGiftItemBinding.inflate(inflater, parent, false)
                else -> ListItemChatContentUnknownBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val snap = items[position]
        // A message is the user's own when its sender uid equals the current user's uid; this
        // decides which side it sits on.
        val mine = snap.from_uid == NamiuApplication.getInstance().currentUser.uid
        when (val binding = holder.binding) {
            is ChatWeakMsgItemBinding -> {
                val user = snap.oppizeUser
                ImageLoader.load(user?.avatar_url, binding.chatWeakHead, HEAD_SIZE, HEAD_SIZE)
                binding.chatWeakMsg.text = user?.displayNameOrNickName ?: ""
                // The header shows the date of the message right after it, which is the first of
                // the history. With no messages yet, the date is left empty.
                val first = items.getOrNull(position + 1)
                binding.chatWeakDate.text =
                    if (first == null) "" else DateFormat.getDateInstance().format(Date(first.create_time))
            }
            is ChatTextItemBinding -> {
                binding.chatText.text = snap.content
                placeMine(binding.chatText, binding.chatTextErrorImage, mine)
                binding.chatTextErrorImage.visibility =
                    if (snap.send_status == ChatManager.SEND_FAILED) View.VISIBLE else View.GONE
            }
            is ChatImGiftItemBinding -> {
                binding.giftTitle.text = snap.content
                placeMine(binding.giftLayout, binding.errorImage, mine)
                binding.errorImage.visibility =
                    if (snap.send_status == ChatManager.SEND_FAILED) View.VISIBLE else View.GONE
            }
        }
        // Listeners are set again on every bind, so a recycled view always reports the snap now at
        // its position.
        holder.itemView.setOnClickListener { onSnapClick(snap) }
        holder.itemView.setOnLongClickListener {
            onSnapLongClick(snap)
            // Returning true consumes the long click, so no plain click follows it.
            true
        }
    }

    /** The user's own message on the right with its error mark before it; the other's on the left. */
    private fun placeMine(content: View, errorMark: View, mine: Boolean) {
        val contentParams = content.layoutParams as RelativeLayout.LayoutParams
        val markParams = errorMark.layoutParams as RelativeLayout.LayoutParams
        // Rules are removed as well as added because views are recycled. A row last bound for the
        // other side would otherwise keep its old alignment rule alongside the new one.
        if (mine) {
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            markParams.removeRule(RelativeLayout.END_OF)
            markParams.addRule(RelativeLayout.START_OF, content.id)
        } else {
            contentParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            markParams.removeRule(RelativeLayout.START_OF)
            markParams.addRule(RelativeLayout.END_OF, content.id)
        }
        // Setting the params back on the views makes them lay out again with the changed rules.
        content.layoutParams = contentParams
        errorMark.layoutParams = markParams
    }

    private fun notifyContainer(containerId: Long) {
        // A container id of 0 never matches, so rows whose container_id is 0 are not redrawn
        // through this path.
        val index = items.indexOfFirst { it.container_id == containerId && containerId != 0L }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    private fun jsonOf(snap: Snap): ChatJsonMessage? = ChatCallFormatter.fromJson(snap.json_content, ChatJsonMessage::class.java)

    companion object {
        // TYPE_HEADER, TYPE_TEXT and TYPE_JSON are Snap.type values. TYPE_GIFT and TYPE_UNKNOWN
        // exist only as view types, and the header and text values double as their own view types.
        const val TYPE_HEADER = -100
        const val TYPE_TEXT = 1
        const val TYPE_JSON = 6
        const val TYPE_GIFT = 1006
        const val TYPE_UNKNOWN = 0
        const val CATEGORY_GIFT = 8
        private const val HEAD_SIZE = 72
    }
}
