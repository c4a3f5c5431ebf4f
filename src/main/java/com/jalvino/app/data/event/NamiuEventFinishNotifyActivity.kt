package com.jalvino.app.data.event

/** Asks the incoming-call screen to close. */
class NamiuEventFinishNotifyActivity
