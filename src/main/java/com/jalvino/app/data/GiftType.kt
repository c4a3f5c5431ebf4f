package com.jalvino.app.data

/** A group of gifts in the gift panel, shown in pages of eight. */
class GiftType(var gifts: List<Gift>? = null) {

    val pageCount: Int
        get() = ((gifts?.size ?: 0) + PAGE_SIZE - 1) / PAGE_SIZE

    fun getPageData(page: Int): List<Gift> {
        val all = gifts ?: return emptyList()
        return all.subList(page * PAGE_SIZE, minOf(all.size, (page + 1) * PAGE_SIZE))
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
