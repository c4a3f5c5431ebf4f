package com.jalvino.app.data.event

/** Posted when the signed-in user's pictures changed. */
class NamiuEventUserPicsUpdate
