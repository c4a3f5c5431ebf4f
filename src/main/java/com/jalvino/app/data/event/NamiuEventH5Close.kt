package com.jalvino.app.data.event

/** An in-app web page closed, with the code it closed with (1: its task, such as a payment, is done). */
class NamiuEventH5Close(val code: Int)
