package com.vellevo.len.detailedCard

import com.vellevo.len.database.SymbolDisplayModel

/**
 * Everything the detailed card screen shows, filled piece by piece by DetailedCardViewModel.
 */
class DetailedCardData {
    var title: String = ""
    var description: String = ""
    var shortDescription: String = ""
    var keywords: String = ""
    var hintTitle: String? = null
    var hintDescription: String? = null
    var symbols: List<SymbolDisplayModel>? = null

    var cardLoaded = false
    var hintLoaded = false
    var symbolsLoaded = false

    /** True once the card texts, the hint and the symbols have all arrived. */
    fun check(): Boolean = cardLoaded && hintLoaded && symbolsLoaded
}
