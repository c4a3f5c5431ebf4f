package com.jalvino.app.data.event

/** Posted when the user hung up a call. */
class NamiuEventHangupCall
