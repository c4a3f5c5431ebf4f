package com.jalvino.app.data.event

/** Posted when the user bought VIP or coins; screens show what it unlocks. */
class NamiuEventGetVipRecharge
