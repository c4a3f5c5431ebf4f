package com.jalvino.app.data.event

import com.jalvino.app.data.Gift

/** The user chose to send the gift in the call. */
class NamiuEventSendGift(val gift: Gift)
