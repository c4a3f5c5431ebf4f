package com.jalvino.app.data.event

/** Asks the screen of this class to come back to the front. */
class NamiuEventRestartAc(val activityClass: Class<*>)
