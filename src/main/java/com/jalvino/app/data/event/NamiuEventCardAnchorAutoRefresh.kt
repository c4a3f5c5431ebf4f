package com.jalvino.app.data.event

/** Asks the meet cards to load again. */
class NamiuEventCardAnchorAutoRefresh
