package com.vellevo.len.common

import com.vellevo.len.models.SavedSpreadModel

/**
 * A legacy journal record turned into a saved spread that is not stored yet. spreadImageUri is the
 * bare name of its screenshot file in filesDir, or null when the record had none.
 */
data class ImportedSavedSpread(val savedSpreadModel: SavedSpreadModel, val spreadImageUri: String?)
