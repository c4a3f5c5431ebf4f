/*
 * Starts the gift player with an animation file name through its static launcher, builds the
 * activity it starts, and runs the main looper for five seconds of virtual time to check that the
 * player has finished by itself.
 */
package com.jalvino.app.ui.call

import android.os.Looper
import com.jalvino.app.ui.call.CallTestSupport.main
import com.jalvino.app.ui.call.CallTestSupport.open
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GiftPlayerTest {
    @Test
    fun aBigGiftPlaysOnceAndTheScreenCloses() {
        NamiuGiftPlayerActivity.startGiftPlayer(main(), "gift_crown.svga")
        val player = open(NamiuGiftPlayerActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(player.isFinishing)
    }
}
