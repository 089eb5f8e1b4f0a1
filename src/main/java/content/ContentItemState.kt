package content

import ua.com.mivodex.subject.api.AdditionalCategory

/** A tapped mode card of the subject screen: its category and whether it can be opened. */
data class ContentItemState(val category: AdditionalCategory, val isEnabled: Boolean)
