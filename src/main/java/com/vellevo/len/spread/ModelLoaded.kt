/*
 * Acts as the callback for a finished SpreadDataModelBase load by telling the fragment.
 */
package com.vellevo.len.spread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModelLoaded(
    private val fragment: SpreadFragmentBase,
) : (SpreadDataModelBase) -> Unit {
    override fun invoke(spreadDataModelBase: SpreadDataModelBase) {
        // The loaded model is ignored, and a new Main-dispatcher scope keeps onModelLoaded on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            fragment.onModelLoaded()
        }
    }
}
