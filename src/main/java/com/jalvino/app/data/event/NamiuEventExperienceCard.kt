package com.jalvino.app.data.event

/** Posted when the experience card (a free call coupon) may have changed. */
class NamiuEventExperienceCard
