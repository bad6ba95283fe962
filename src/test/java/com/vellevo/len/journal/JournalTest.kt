/*
 * Robolectric tests of the journal screen. Entries saved through the journal repository must
 * appear in its list newest first, reopen their spread read-only, and be deleted only after a
 * confirmation. A legacy SQLite journal built here must be imported when the journal opens. Each
 * test clears the shared journal, seeds data, launches the activity and navigates to the journal,
 * then drives the main looper until the list and dialogs settle before reading views. The legacy
 * helpers write the old tables byte by byte, so the tests can check how the import handles
 * screenshots, photos and unmappable spread ids.
 */
package com.vellevo.len.journal

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.ImageUtils
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.database.await
import com.vellevo.len.extensions.LongKt
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import com.vellevo.len.models.UserDetails
import com.vellevo.len.spread.SpreadFragmentBase
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JournalTest {

    private val app get() = TestApp.app
    /**
     * Loaded by blocking on the repository the first time it is used. JUnit makes a new instance
     * for each test, so each test reads the spreads afresh.
     */
    private val spreads: List<SpreadModel> by lazy { runBlocking { app.repository.loadAllSpreads() } }
    /**
     * Throws NoSuchElementException when no loaded spread has the tag, which fails the test.
     */
    private fun spread(tag: Int) = spreads.first { it.tag == tag }
    /**
     * The card numbers from 1 up to the spread's card count, e.g. [1, 2, 3] for a three-card
     * spread. Used as the drawn cards of saved and imported entries.
     */
    private fun cardsOf(tag: Int) = (1..spread(tag).number_of_cards).toList()

    /** A spread tag other than the daily one that an old journal id maps to, with that old id. */
    private val otherOld by lazy {
        // Takes the first entry, in the map's iteration order, whose new tag is not 1 and names a
        // loaded spread. The key is the old id written into legacy rows; the value is the tag the
        // import should give them. Throws if there is no such entry.
        OldSpreadIDs.spreadIDMap.entries.first { (_, tag) -> tag != 1 && spreads.any { it.tag == tag } }
    }

    /**
     * Saves with a null id and the notes "notes", and returns the same object. The tests read its
     * id afterwards, so they depend on the save filling it in.
     */
    private fun save(tag: Int, timestamp: Long, userDetails: UserDetails? = null) = runBlocking {
        SavedSpreadModel(null, tag, "notes", timestamp, cardsOf(tag), userDetails).also {
            app.journalRepository.saveSpread(it)
        }
    }

    /**
     * The !! fails the test when the live list yields null.
     */
    private fun saved(): List<SavedSpreadModel> = app.journalRepository.savedSpreadsLive.await()!!

    /** The journal database outlives a test (Room keeps it in a static), so each test starts empty. */
    @Before
    fun clearJournal() = runBlocking { saved().forEach { app.journalRepository.deleteSavedSpread(it) } }

    /**
     * Launch has to come before navigation. The settle and the extra second of main-looper time
     * let the list load from the database and lay out its rows before a test reads them.
     */
    private fun openJournal(): MainActivity {
        val activity = TestApp.launch().get()
        TestApp.open(activity, R.id.journalFragment)
        TestApp.settle(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * Returns only the rows the RecyclerView has attached, top first, not the adapter's item
     * count. The tests here list at most two entries.
     */
    private fun rows(activity: MainActivity): List<View> {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    /**
     * The cast fails the test when no dialog has been shown or the latest one is not an
     * AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun savedSpreadsAreListedNewestFirstWithNameAndDate() {
        // Older timestamp and no user details, so it is expected in the second row showing only
        // the spread's name.
        val daily = save(1, 1_600_000_000)
        val later = save(otherOld.value, 1_700_000_000, UserDetails(name = "Ann", partnerName = "Bob",
            relationshipStatus = RelationshipStatus.HAVE_PARTNER))
        // Gives the newer entry a screenshot, so its row's icon has a drawable to assert on.
        later.setImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), app)

        val activity = openJournal()

        val rows = rows(activity)
        assertEquals(2, rows.size)
        // With user details the title is "<name> & <partner name> - <spread name>", here "Ann &
        // Bob - " followed by the spread's name.
        assertEquals(listOf("Ann & Bob - " + spread(later.spread_tag).name, LongKt.toDateString(1_700_000_000)),
            TestApp.texts(rows[0]))
        assertEquals(listOf(spread(1).name, LongKt.toDateString(1_600_000_000)), TestApp.texts(rows[1]))
        assertNotNull(rows[0].findViewById<ImageView>(R.id.SavedSpread_spreadIcon).drawable)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.noSavedSpreadsView).visibility)
        // Requires ids to follow save order, so the older entry also has the smaller id.
        assertTrue(daily.id!! < later.id!!)
    }

    /** The spread screen on top once it has laid out its cards and run their animations. */
    private fun spreadScreen(activity: MainActivity): SpreadFragmentBase {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Looked up again on each try, because the navigation host may replace the fragment while
        // the screen is opening.
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? SpreadFragmentBase
        // Polls up to 200 times, each try being two settles plus 100 ms of looper time, about 20 s
        // of simulated time in all. The early return works because repeat is inline.
        repeat(200) {
            if (screen()?.cardViews?.isNotEmpty() == true) return screen()!!.also {
                // Once cards exist, four more rounds of 500 ms let the deal animations end before
                // the caller inspects positions or faces.
                repeat(4) { TestApp.settle(2); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            }
            TestApp.settle(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("no spread screen")
    }

    @Test
    fun tappingAnEntryReopensItsSpreadReadOnly() {
        // The older non-daily entry lands in the second row and the newer daily one in the first.
        val other = save(otherOld.value, 1_600_000_000)
        val daily = save(1, 1_700_000_000)
        val activity = openJournal()
        val nav = TestApp.nav(activity)

        rows(activity)[0].performClick()
        // A daily entry opens the daily screen with only the saved id. Other entries open the
        // general spread screen and also pass their tag.
        assertEquals(R.id.dailySpreadFragment, nav.currentDestination!!.id)
        assertEquals(daily.id, nav.currentBackStackEntry!!.arguments!!.getLong("savedSpreadID"))
        assertEquals(daily.selectedCardNums, spreadScreen(activity).spreadViewModel.cardsSelected)

        // Returns to the journal. The settle lets its list lay out again before the second row is
        // tapped.
        nav.popBackStack()
        TestApp.settle(40)
        rows(activity)[1].performClick()
        assertEquals(R.id.spreadFragment, nav.currentDestination!!.id)
        assertEquals(other.id, nav.currentBackStackEntry!!.arguments!!.getLong("savedSpreadID"))
        assertEquals(other.spread_tag, nav.currentBackStackEntry!!.arguments!!.getInt("tag"))
        val reopened = spreadScreen(activity)
        assertEquals(other.selectedCardNums, reopened.spreadViewModel.cardsSelected)
        // Read-only means the saved cards lie face up and no save button is shown.
        assertTrue(reopened.cardViewsSelected().all { it.isFaceDisplayed })
        assertFalse(activity.findViewById<View>(R.id.SpreadFragment_SaveButton).isShown)
    }

    @Test
    fun deleteAsksFirstThenRemovesTheEntryAndItsScreenshot() {
        val model = save(otherOld.value, 1_600_000_000)
        // setImage writes the screenshot file under filesDir that the delete must remove.
        model.setImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), app)
        val screenshot = File(app.filesDir, model.screenShotFileName()!!)
        assertTrue(screenshot.exists())
        val activity = openJournal()

        rows(activity)[0].findViewById<View>(R.id.SavedSpread_deleteIcon).performClick()
        TestApp.idle()
        // The negative button cancels the delete, so the entry stays.
        dialog().getButton(Dialog.BUTTON_NEGATIVE).performClick()
        TestApp.settle()
        assertEquals(1, rows(activity).size)

        rows(activity)[0].findViewById<View>(R.id.SavedSpread_deleteIcon).performClick()
        TestApp.idle()
        // The confirming button carries the delete-specific label, not a generic yes.
        assertEquals(app.getString(R.string.CONFIRMBOX_YES_DELETE_THIS_SPREAD),
            dialog().getButton(Dialog.BUTTON_POSITIVE).text.toString())
        dialog().getButton(Dialog.BUTTON_POSITIVE).performClick()
        // The deletion goes through the database and the list's observer, hence the long settle
        // and the extra looper second before checking.
        TestApp.settle(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(0, rows(activity).size)
        assertTrue(saved().isEmpty())
        assertFalse(screenshot.exists())
        // With no entries left, the empty-state view is shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noSavedSpreadsView).visibility)
    }

    // ---- the legacy journal ----

    private fun jpegBytes(color: Int): ByteArray {
        // A solid-colour 30×40 JPEG at quality 100, stored as the legacy personal photo.
        val bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
    }

    /**
     * An uncompressed 24-bit BMP, [w] a multiple of 4 so that its rows need no padding: its last byte
     * is pixel data, so an image cut short does not decode.
     */
    private fun bmpBytes(w: Int, h: Int, color: Int): ByteArray {
        // The 54-byte header is the 14-byte BMP file header plus the 40-byte info header, followed
        // by 3 bytes per pixel. For 32×40 that is 3840 pixel bytes and a 3894-byte file.
        val buffer = ByteBuffer.allocate(54 + w * h * 3).order(ByteOrder.LITTLE_ENDIAN)
        // Fields in order: signature, file size, reserved, pixel-data offset, info-header size,
        // width, height (positive, so rows run bottom-up), one plane, 24 bits, no compression,
        // pixel-data size, the two resolution fields and two zero palette counts. All are
        // little-endian, as BMP requires.
        buffer.put('B'.code.toByte()).put('M'.code.toByte()).putInt(buffer.capacity()).putInt(0).putInt(54)
            .putInt(40).putInt(w).putInt(h).putShort(1).putShort(24).putInt(0).putInt(w * h * 3)
            .putInt(2835).putInt(2835).putInt(0).putInt(0)
        // Each pixel is written as blue, green, red, the byte order of 24-bit BMP.
        repeat(w * h) { buffer.put(Color.blue(color).toByte()).put(Color.green(color).toByte()).put(Color.red(color).toByte()) }
        return buffer.array()
    }

    /** The legacy databases/journal with one journal row per entry of [rows] (old spread id to cards). */
    private fun makeOldJournal(vararg rows: Pair<Int, String>) {
        // The legacy file sits at the app's database path under the name "journal". Parent
        // directories are created first, since a fresh test app may not have them yet.
        val file = app.getDatabasePath("journal").apply { parentFile!!.mkdirs() }
        // use closes the database, so the file is complete and released before the app opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE journal (_id INTEGER PRIMARY KEY, savetime INTEGER, cards TEXT, screenshot BLOB, " +
                "spreadID INTEGER, username TEXT, userdate TEXT, usersex INTEGER, partnertype INTEGER, " +
                "partnername TEXT, partnerdate TEXT, comment TEXT, imageID INTEGER)")
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, personal BLOB, partner BLOB)")
            // A single images row with id 1 holds a red JPEG as the personal photo and no partner
            // photo. Each journal row points at it through imageID 1.
            db.insert("images", null, ContentValues().apply {
                put("_id", 1); put("personal", jpegBytes(Color.RED))
            })
            rows.forEachIndexed { i, (oldSpreadID, cards) ->
                db.insert("journal", null, ContentValues().apply {
                    // Row i gets id i + 1, a savetime that rises with i and the comment "note i".
                    // Imported entries can therefore be matched to rows by id order.
                    put("_id", i + 1); put("savetime", 1_500_000_000L + i); put("cards", cards)
                    // Each row carries the same 32×40 blue BMP as its screenshot.
                    put("screenshot", bmpBytes(32, 40, Color.BLUE)); put("spreadID", oldSpreadID)
                    put("username", "Ann"); put("userdate", "1990-02-03"); put("usersex", 1); put("partnertype", 0)
                    put("partnername", "Bob"); put("partnerdate", "1991-04-05"); put("comment", "note $i")
                    put("imageID", 1)
                })
            }
        }
    }

    @Test
    fun oldJournalRowsBecomeJournalEntries() {
        val cards = cardsOf(otherOld.value)
        // Old id 0 carries the daily spread's cards, and the chosen other old id carries its own
        // spread's cards.
        makeOldJournal(0 to cardsOf(1).joinToString(","), otherOld.key to cards.joinToString(","))

        val activity = openJournal()

        assertEquals(2, rows(activity).size)
        val entries = saved().sortedBy { it.id }
        // Sorted by id, the entries follow the legacy row order: old id 0 became tag 1, and the
        // other row became its mapped tag.
        assertEquals(listOf(1, otherOld.value), entries.map { it.spread_tag })
        assertEquals(listOf(cardsOf(1), cards), entries.map { it.selectedCardNums })
        assertEquals(listOf("note 0", "note 1"), entries.map { it.notes })
        entries.forEach { entry ->
            val screenshot = ImageUtils.loadBitmapFromFile(app, entry.screenShotFileName()!!)!!
            assertEquals(32 to 40, screenshot.width to screenshot.height)
            // The top-right pixel. The BMP is stored bottom-up, so this pixel's bytes are the last
            // in the file, and a screenshot copied short would not read blue here.
            assertEquals(Color.BLUE, screenshot.getPixel(31, 0))
            val user = entry.userDetails!!
            assertEquals("Ann" to "Bob", user.name to user.partnerName)
            assertEquals(RelationshipStatus.HAVE_PARTNER, user.relationshipStatus)
            // The stored photo must exist as a file behind its file URI.
            assertTrue(File(java.net.URI(user.personalPhotoUri!!)).exists())
        }
        // The screenshots moved to the entries' names, the photos copied to them and the old files gone.
        assertEquals(emptyList<String>(), app.filesDir.list()!!.filter { it.startsWith("Old") })
        // Imported cleanly, so the legacy journal is gone.
        assertFalse(app.getDatabasePath("journal").exists())
        // A clean import shows no dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }

    @Test
    fun oldJournalRowWithoutSpreadAsksToSendTheOldJournal() {
        // 999 (SPREAD_SEVEN_ONBOARD) maps to no spread
        makeOldJournal(999 to "1,2,3", 0 to cardsOf(1).joinToString(","))

        val activity = openJournal()

        // Only the row with a mappable id is imported, so one entry is listed while the failed row
        // is reported in a dialog.
        assertEquals(1, rows(activity).size)
        val dialog = dialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.OK), dialog.getButton(Dialog.BUTTON_POSITIVE).text.toString())
        // Cancel keeps the legacy journal; OK would send it to R.string.OldJournalImportError_Upload_URL.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        TestApp.settle()
        // Because one row failed, the legacy database is still on disk after the dialog is
        // cancelled.
        assertTrue(app.getDatabasePath("journal").exists())
    }

    @Test
    fun journalKeepsItsObserversWhenItsViewIsMadeAgainOrTheSpreadsLoadAgain() {
        val activity = openJournal()
        // Runs before the count is taken, so the later check concerns the view as it stands after
        // this call.
        TestApp.remakeViewKeepsObservers(activity)
        val view = TestApp.screen(activity).viewLifecycleOwner.lifecycle as LifecycleRegistry
        // The number of observers on the view's lifecycle right now, which LifecycleRegistry
        // exposes.
        val observers = view.observerCount
        // Reports the "spread" table as changed to Room's invalidation observers. The observer
        // count must not grow when the spreads load again.
        SpreadsDatabase.getDatabase(app).invalidationTracker.notifyObserversByTableNames("spread")
        TestApp.settle()
        assertEquals(observers, view.observerCount)
    }
}
