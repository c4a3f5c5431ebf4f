package com.jalvino.app.data.event

/** Posted when the online-status cache has new answers; lists redraw their badges. */
class NamiuEventOnlineStatusSync
