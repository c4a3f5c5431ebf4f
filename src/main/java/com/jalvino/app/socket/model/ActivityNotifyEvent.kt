package com.jalvino.app.socket.model

/** Posted when the server tells of a change to the app's activities; the lists reload. */
class ActivityNotifyEvent
