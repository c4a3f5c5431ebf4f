package com.jalvino.app.socket.model

import com.jalvino.app.data.Snap

/**
 * Posted when the server's messages have reached the local store: the new, changed and deleted
 * ones, each read per conversation.
 */
class SnapSyncDone(
    private val addList: List<Snap>,
    private val updateList: List<Snap>,
    private val deleteList: List<Snap>
) {
    fun getAddList(chatBoxId: Long): List<Snap> = addList.filter { it.chatbox_id == chatBoxId }

    fun getUpdateList(chatBoxId: Long): List<Snap> = updateList.filter { it.chatbox_id == chatBoxId }

    fun getDeleteList(chatBoxId: Long): List<Snap> = deleteList.filter { it.chatbox_id == chatBoxId }
}
