package com.jalvino.app.data.event

/** Posted after the user blocked someone; lists drop the blocked user. */
class NamiuEventBlockSync
