/*
 * Carries one channel's sync result within a space: snaps added, snaps updated, and ids deleted.
 */
package com.jalvino.app.socket.model

import com.jalvino.app.data.Snap

class ChannelSyncDone(
    val spaceId: Long,
    val channelId: Long,
    val addList: List<Snap>,
    val updateList: List<Snap>,
    val deleteList: List<Long>
) {

}
