package com.jalvino.app.data.event

/** Asks the discover list on screen to scroll to the top and load again. */
class NamiuEventDiscoverAutoRefresh
