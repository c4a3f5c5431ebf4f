package com.jalvino.app.data.event

/** Posted when the user followed or unfollowed someone. */
class NamiuEventProfileFollowedChanged
