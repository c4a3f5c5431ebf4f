package com.jalvino.app.data.event

/** Posted when the signed-in user's profile changed. */
class NamiuEventProfileUserInfoChanged
