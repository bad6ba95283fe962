/*
 * Handles a successful spread save. It logs the event, shows a confirmation dialog, and attaches a
 * screenshot of the selected cards to the saved model.
 */
package com.vellevo.len.spread

import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.models.SavedSpreadModel

class SaveSpreadCompleted(
    private val fragment: SpreadFragmentBase,
) : (SavedSpreadModel) -> Unit {
    override fun invoke(savedSpreadModel: SavedSpreadModel) {
        fragment.logEvent("SpreadSaveOK")

        Common.alertDialog(
            fragment.mContext,
            fragment.mContext.getString(R.string.SPREAD_SAVED),
            "",
            fragment.mContext.getString(R.string.OK)
        )
        // setImage runs only when fieldScreenshot returns non-null; a null screenshot skips it.
        fragment
            .fieldScreenshot(
                fragment.cardViewsSelected()
            )?.let {
                savedSpreadModel.setImage(it, fragment.mContext)
            }
    }
}
