package com.jalvino.app.data.event

/** Posted when the user became VIP. */
class NamiuEventVIPSuccess
