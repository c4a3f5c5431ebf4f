package com.jalvino.app.data

/** The first-recharge offer of an operational activity. */
class FirstChargeActivityVO
