package com.jalvino.app.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPrivateChatBinding
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.data.ChatBox
import com.jalvino.app.data.Location
import com.jalvino.app.data.Snap
import com.jalvino.app.data.User
import com.jalvino.app.ui.chat.adapter.ChatContentAdapter
import io.reactivex.disposables.Disposable

/**
 * The chat screen's base: the conversation (argument "CHAT_BOX", opened at the message
 * "TARGET_SNAP_ID" when given), its message list, the text input and the ChatManager that loads
 * and sends the messages. Subclasses make the adapter and load the messages.
 */
abstract class BaseChatFragment : BindingFragment<FragmentPrivateChatBinding>() {
    lateinit var chatContentAdapter: ChatContentAdapter
    val chatManager = ChatManager()
    lateinit var chatBox: ChatBox
    var targetSnapId: Long = 0

    /** How many unread messages are still above what the user has seen. */
    var anchorPosition: Int = 0
    var lastLoadTime: Long = 0

    /** Runs after each layout of the list. */
    var layoutCallback: () -> Unit = {}
    var subscription: Disposable? = null

    /** The other user as the server last gave them. */
    var targetUser: User? = null

    /** Something to share into the conversation as a JSON message once it opens. */
    var sendShareChatMessage: Any? = null

    /** The list's first visible row, 0 before the list is laid out. */
    val firstVisiblePosition: Int
        get() = maxOf(0, (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

    abstract fun initAdapter()

    abstract fun initData()

    abstract fun sendTextMessage(text: String)

    abstract fun sendImages(imgPaths: ArrayList<String>)

    abstract fun sendLocation(location: Location)

    abstract fun sendTextAsync(text: String)

    abstract fun sendFile(videoPath: String)

    abstract fun handleSnapClick(snap: Snap)

    abstract fun onSnapLongClick(snap: Snap)

    @Suppress("DEPRECATION")
    override fun initView() {
        chatBox = requireArguments().getParcelable("CHAT_BOX")!!
        targetSnapId = requireArguments().getLong("TARGET_SNAP_ID")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        initAdapter()
        chatContentAdapter.setOnSnapClick { handleSnapClick(it) }
        chatContentAdapter.setOnSnapLongClick { onSnapLongClick(it) }
        binding.recyclerView.adapter = chatContentAdapter
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener { layoutCallback() }
        binding.sendView.setOnClickListener {
            val text = binding.inputView.text.toString().trim()
            if (text.isNotEmpty()) {
                binding.inputView.setText("")
                sendTextMessage(text)
            }
        }
        initData()
    }

    override fun onDestroyView() {
        chatManager.dispose()
        super.onDestroyView()
    }

    /** No scroll for a position that is not in the list (-1). */
    fun scrollToPosition(position: Int) {
        if (position >= 0) {
            binding.recyclerView.scrollToPosition(position)
        }
    }

    fun scrollToBottom() {
        scrollToPosition(chatContentAdapter.getItemCount() - 1)
    }

    /**
     * The messages of both lists once each, by id, oldest first; the header stays on top and
     * messages still being sent at the bottom.
     */
    fun mergeSnaps(current: List<Snap>, older: List<Snap>): List<Snap> {
        val merged = LinkedHashMap<Any, Snap>()
        for (snap in older + current) {
            merged[if (snap.id > 0) snap.id else snap] = snap
        }
        return merged.values.sortedBy {
            when {
                it.type == -100 -> -1L
                it.id == 0L -> Long.MAX_VALUE
                else -> it.id
            }
        }
    }

    /** Whether a sync brings new or changed messages into this conversation. */
    fun appendSnaps(addSnaps: List<Snap>, updateSnaps: List<Snap>): Boolean =
        addSnaps.isNotEmpty() || updateSnaps.isNotEmpty()

    /** The name to show for a user; one without a name shows as their uid. */
    fun resolveNickname(uid: Long, name: String?): String =
        if (name.isNullOrEmpty()) uid.toString() else name
}
