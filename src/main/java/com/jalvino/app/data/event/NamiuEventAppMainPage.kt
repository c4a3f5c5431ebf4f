package com.jalvino.app.data.event

/** Asks the main screen to show its tab at the index (0 the home page). */
class NamiuEventAppMainPage(val index: Int)
