/*
 * Shows the saved-spread journal as a list and lets the user open or delete entries. A
 * fragment-scoped view model supplies spread models and journal items as LiveData. Each new list
 * of spread models builds a fresh adapter, and that adapter is then filled with the journal items.
 * Tapping an entry shows an interstitial and then navigates to a spread screen. Deleting an entry
 * goes through a confirmation dialog first. Each view setup also asks the view model to import an
 * old journal, and the one-time result decides what happens to that old journal.
 */
package com.vellevo.len.journal

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.databinding.FragmentJournalBinding
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.spread.DailySpreadFragmentDirections
import com.vellevo.len.spread.SpreadFragmentDirections
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class JournalFragment : BaseFragment(R.layout.fragment_journal) {

    /**
     * The getter casts whatever get_binding returns, so it only works after setupBinding has
     * stored a FragmentJournalBinding through set_binding.
     */
    private val binding get() = get_binding() as FragmentJournalBinding

    /**
     * The factory builds the view model from the application's general repository and its journal
     * repository.
     */
    private val journalViewModel: JournalViewModel by viewModels {
        JournalViewModelFactory(
            lenApplication.repository,
            lenApplication.journalRepository
        )
    }

    init {
        // This is set at construction, so it is already on before any view is set up or any entry
        // is clicked.
        this.setInterstitialsEnabled(true)
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)

        this.set_binding(FragmentJournalBinding.bind(view))
    }

    override fun setupView(view: View) {
        super.setupView(view)

        // The empty-state view starts fully transparent; the journal-items observer below fades it
        // in or out.
        binding.noSavedSpreadsView.alpha = 0f

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Every emission replaces the adapter with a new one built from the latest spread models,
        // so the click and delete handlers are attached again each time.
        journalViewModel.spreadModels.observe(viewLifecycleOwner){ spreadModels ->
            val journalAdapter = JournalAdapter(null, mContext!!, spreadModels)

            journalAdapter.setItemOnClick { journalEntry ->
                showInterstitial()
                loadSpreadFragment(journalEntry)
            }
            journalAdapter.setItemOnDelete { journalEntry ->
                deleteSavedSpread(journalEntry)
            }
            binding.recyclerView.adapter = journalAdapter

            // An empty list shows the empty-state view and any other size hides it. The observer of
            // an earlier adapter goes first.
            journalViewModel.journalItems.removeObservers(viewLifecycleOwner)
            journalViewModel.journalItems.observe(viewLifecycleOwner) { journalItems ->
                if(journalItems.size>0) binding.noSavedSpreadsView.hideAnimated()
                else binding.noSavedSpreadsView.showAnimated()

                // The items go to the adapter created in this same callback, which is why the
                // observer is registered again for each adapter.
                journalAdapter.setJournalItems(journalItems)
            }
        }

        // A legacy journal, if there is one, is moved into this one when the screen first shows.
        journalViewModel.oldJournalImportResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { journalImportFinished(it) }
        }
        // The result comes back through oldJournalImportResult, and getContentIfNotHandled lets
        // each result event act only once.
        journalViewModel.importOldJournal(mContext!!)

        Common.logEvent(mContext!!, "JournalShow")
    }

    private fun deleteSavedSpread(model: SavedSpreadModel){
        Common.confirmDialog(
            mContext!!, "", mContext!!.getString(R.string.CONFIRMBOX_PLEASE_CONFIRM),
            mContext!!.getString(R.string.CONFIRMBOX_CANCEL),
            null,
            mContext!!.getString(R.string.CONFIRMBOX_YES_DELETE_THIS_SPREAD),
            {
                Common.logEvent(mContext!!, "JournalSpreadDelete")
                journalViewModel.deleteSavedSpread(model)
            })
    }

    private fun journalImportFinished(result: Boolean?){
        // A true result asks the user first, and OK uploads and deletes the old journal while
        // Cancel does nothing. A false result deletes it without asking, and null leaves it alone.
        if (result == true){
            Common.confirmDialog(mContext!!, getString(R.string.JOURNAL_OLD_IMPORT_ERROR_TITLE),
                getString(R.string.JOURNAL_OLD_IMPORT_ERROR_MESSAGE),
                getString(R.string.CANCEL),
                {}, getString(R.string.OK), {
                    journalViewModel.uploadAndDeleteOldJournal(mContext!!)
                })
        }
        else if (result == false) journalViewModel.deleteOldJournal(mContext!!)

    }

    /**
     * A spread_tag of 1 opens the daily spread screen and any other tag opens the general one.
     * Both get a null card list, edit and read-only set to false, and the entry's id.
     */
    fun loadSpreadFragment(savedSpread: SavedSpreadModel){
        Common.logEvent(mContext!!, "JournalSpreadLoad", Pair<String, Any?>("spreadID", savedSpread.spread_tag))

        // Entries without an id cannot be opened
        savedSpread.id?.let { spreadID ->
            val action =
                if (savedSpread.spread_tag == 1) DailySpreadFragmentDirections.actionGlobalDailySpreadFragment(savedSpread.spread_tag, null, false, false, spreadID)
                else SpreadFragmentDirections.actionGlobalSpreadFragment(savedSpread.spread_tag, null, false, false, spreadID)
            findNavController().navigateSafe(action)
        }
    }

    override fun onDetach() {
        Common.logEvent(mContext!!, "JournalExit")
        super.onDetach()
    }

    override fun releaseViews() {
        // The adapter is cleared before the base class releases its views, so the RecyclerView no
        // longer holds it.
        binding.recyclerView.adapter = null
        super.releaseViews()
    }
}
