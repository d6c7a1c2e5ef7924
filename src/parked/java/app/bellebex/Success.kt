package app.bellebex

import app.streams.StreamItem

/**
 * Holds the StreamItem. As a data class, its equality follows that item.
 */
data class Success(val stream: StreamItem) : HistoryRemoveRequest()
