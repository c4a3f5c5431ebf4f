package com.jalvino.app.data.event

/** Posted when the call in progress is over and its screen should let go of it. */
class NamiuEventFinishCall
