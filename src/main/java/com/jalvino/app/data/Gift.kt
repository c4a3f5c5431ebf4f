package com.jalvino.app.data

/**
 * A gift of the catalogue. animation_type: 0 normal, 1 middle, 2 big (also played full screen
 * from animation_url); min_duration and max_duration are how long its banner shows, in ms.
 */
class Gift(
    var id: Long = 0,
    var name: String = "",
    var icon: String = "",
    var price: Int = 0,
    var animation_type: Int = 0,
    var animation_url: String? = null,
    var min_duration: Long = 0,
    var max_duration: Long = 0
) {
    /** Picked in the gift panel. */
    var selected: Boolean = false
}
