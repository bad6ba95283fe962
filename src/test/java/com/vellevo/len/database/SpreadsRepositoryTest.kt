package com.vellevo.len.database

import com.vellevo.len.TestApp
import com.vellevo.len.models.CardHintSide
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The content database as the app opens it: Spreads.db copied from the asset Spreads.sqlite. */
@RunWith(RobolectricTestRunner::class)
class SpreadsRepositoryTest {
    private val repository get() = TestApp.app.repository

    @Test
    fun spreadsByCategoryAndByTag() {
        val categories = repository.loadCategoryModelsLive().await()!!
        val spreads = repository.loadSpreadModelsLive().await()!!
        // every category has spreads, each spread's positions match its card count
        categories.forEach { category -> assertTrue(spreads.any { it.category_id == category.id }) }
        spreads.forEach { assertEquals(it.tag.toString(), it.number_of_cards, it.cards_positions.size) }
        val love = runBlocking { SpreadsDatabase.getDatabase(TestApp.app).spreadDao().loadSpreads(2) }
        assertEquals(listOf(5, 51, 53, 6, 61), love.map { it.tag })

        val daily = repository.loadSpreadByTagLive(1).await()!!
        assertEquals(1, daily.number_of_cards)
        assertTrue(daily.isFree())
        // the love spread places the three personal cards; a paid spread is not free
        assertEquals(3, repository.loadSpreadByTagLive(5).await()!!.personal_cards_positions.size)
        assertTrue(!repository.loadSpreadByTagLive(10).await()!!.isFree())
        assertNull(repository.loadSpreadByTagLive(12345).await())
    }

    @Test
    fun cardByNumberWithShortTexts() {
        val card = runBlocking { repository.loadCardModel(24) }!!
        assertEquals(24, card.num)
        assertEquals("Heart", card.name)
        val live = repository.loadCardModelLive(24).await()!!
        assertEquals("Love and tenderness.", live.shortDescription)
        assertTrue(live.keywords!!.contains("love"))
        assertEquals(live.description, repository.loadNYCardModelLive(24).await()!!.description)
        assertNull(runBlocking { repository.loadCardModel(99) })
    }

    @Test
    fun hintsOfASpread() {
        val hints = repository.loadHintsLive(3).await()!!
        assertEquals(listOf("Past", "Present", "Future"), hints.map { it.name })
        assertEquals(CardHintSide.BOTTOM, hints[0].hintPosition.side)
        // positions 2 and 3 of the nine squares show the text of position 1
        assertEquals(1, repository.loadHintsLive(9).await()!![1].hintPosition.text_ref)
        assertEquals(emptyList<Any>(), repository.loadHintsLive(12345).await())
    }

    @Test
    fun symbolsOfDrawnCardsAndTheirCards() {
        // Heart links 24, 9 and 25; Ring links 25 and 24; Flower only 9 of these: left out
        val symbols = repository.loadSymbolModelsLive(listOf(24, 25, 9)).await()!!
        assertEquals(listOf("Ring" to 2, "Heart" to 3), symbols.map { it.name to it.cardsCount })
        val ofCard = repository.loadSymbolModelsLive(24).await()!!
        assertEquals(setOf("Ring", "Heart"), ofCard.map { it.name }.toSet())
        // the encyclopedia passes a symbol's card numbers to a query on card.id
        val heart = repository.loadSymbolModelLive(symbols[1].id).await()!!
        val cards = repository.loadCardsLive(heart.cards!!).await()!!
        assertEquals(listOf(9, 24, 25), cards.map { it.num })
        assertEquals(listOf("Bouquet", "Heart", "Ring"), cards.map { it.name })
    }

    @Test
    fun comboOfAPairInEitherOrder() {
        val combos = repository.loadCardComboModelsLive(listOf(25, 3, 24)).await()!!
        assertEquals(1, combos.size)
        val combo = combos[0]
        assertEquals(24 to 25, combo.card1_num to combo.card2_num)
        assertEquals(combo.description, repository.loadCardComboModelLive(combo.id).await()!!.description)
        assertEquals(emptyList<Any>(), repository.loadCardComboModelsLive(listOf(24)).await())
    }
}
