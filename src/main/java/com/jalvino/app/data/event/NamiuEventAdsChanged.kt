package com.jalvino.app.data.event

import com.jalvino.app.data.AdsData

/** Posted with today's rewarded-ad counts after they were read again. */
class NamiuEventAdsChanged(val adsData: AdsData?)
