package com.vellevo.len.encyclopedia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.vellevo.len.database.EncyclopediaAd
import com.vellevo.len.database.EncyclopediaCategoryModel
import com.vellevo.len.database.EncyclopediaItem
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.database.SymbolDisplayModel

/**
 * The title row of the encyclopedia list.
 */
class EncyclopediaTitle(override val name: String) : EncyclopediaItem() {
    override val id: Int = 0
}

/**
 * Builds the encyclopedia list: the title, an ad slot only without PRO, then each category
 * followed by its symbols.
 */
class EncyclopediaViewModel(val title: String, val repository: SpreadsRepository) : ViewModel() {
    private val encCategoryModelsLive: LiveData<List<EncyclopediaCategoryModel>> =
        repository.loadEncCategoryModelsLive()
    private val symbolModelsLive: LiveData<List<SymbolDisplayModel>> =
        repository.loadSymbolModelsLive()

    val encyclopediaItemsLive = MediatorLiveData<List<EncyclopediaItem>>()

    private var pro = false

    init {
        // Either source rebuilds the whole list; nothing is emitted until both have values.
        encyclopediaItemsLive.addSource(encCategoryModelsLive) { loadItems() }
        encyclopediaItemsLive.addSource(symbolModelsLive) { loadItems() }
    }

    fun isPRO(): Boolean = pro

    /**
     * Only a real change rebuilds the list, which adds or removes the ad slot and the locks.
     */
    fun setPRO(isPRO: Boolean) {
        if (pro != isPRO) {
            pro = isPRO
            loadItems()
        }
    }

    private fun loadItems() {
        val categories = encCategoryModelsLive.value ?: return
        val symbols = symbolModelsLive.value ?: return

        val items = mutableListOf<EncyclopediaItem>(EncyclopediaTitle(title))
        if (!pro) {
            items.add(EncyclopediaAd(0, ""))
        }
        // Symbols are counted in the order shown; without PRO every third symbol, starting
        // with the second one, is locked (the rule of the detailed card's symbols).
        var index = 0
        for (category in categories) {
            items.add(category)
            for (symbol in symbols.filter { it.categoryId == category.id }) {
                symbol.locked = !pro && (index - 1) % 3 == 0
                items.add(symbol)
                index++
            }
        }
        encyclopediaItemsLive.value = items
    }

    companion object {
        @JvmStatic
        fun invokeObserverCallback(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
