package com.vellevo.len.spread

import com.vellevo.len.models.CardModel
import com.vellevo.len.models.HintModel
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel

/**
 * What a spread screen needs before it can lay out the spread: the spread, the deck, the hints of
 * the positions and, for a spread opened from the journal, the saved spread.
 */
open class SpreadDataModelBase {
    var spreadModel: SpreadModel? = null
    var cardModels: List<CardModel> = emptyList()
    var hintModels: List<HintModel> = emptyList()
    var savedSpreadModel: SavedSpreadModel? = null

    var spreadLoaded = false
    var cardsLoaded = false
    var hintsLoaded = false
    var savedSpreadLoaded = false

    open fun check(): Boolean = spreadLoaded && cardsLoaded && hintsLoaded && savedSpreadLoaded
}
