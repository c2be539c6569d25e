/*
 * Shows the sound board: a grid of sounds grouped under category headers, where the user can play,
 * favorite, share and search sounds, and add, record or edit their own. onCreateView sets up the
 * helpers, reads the selected categories and loads the built-in sounds and favorites. It then
 * observes the view model's own sounds. Each emission, favorite toggle or search change ends in
 * updateSounds, which rebuilds the flat header-and-sound list for the adapter. Search state lives
 * in the hidden flag of each SoundItem, so it survives every rebuild. The add and record dialogs
 * report back through the listener overrides, which forward to the view model.
 */
package dev.garbedor.sounds.ui.home

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.SoundItem
import dev.garbedor.sounds.databinding.FragmentHomeBinding
import dev.garbedor.sounds.ui.MainActivity
import dev.garbedor.sounds.ui.OnBackPressedHome
import dev.garbedor.sounds.ui.dialog.AddSoundFragment
import dev.garbedor.sounds.ui.dialog.RecordSoundFragment
import dev.garbedor.sounds.ui.dialog.SoundFragment
import dev.garbedor.sounds.ui.utils.PreferenceUtils
import dev.garbedor.sounds.ui.utils.PreferenceUtils.Companion.PREFS_FAVORITES_DELIMITER
import dev.garbedor.sounds.ui.utils.RateDialog
import dev.garbedor.sounds.ui.utils.ShareUtils
import dev.garbedor.sounds.ui.utils.SoundPlayer
import dev.garbedor.sounds.ui.utils.SoundUtil
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as search listener, layout handler for the add and record buttons, dialog result
 * listener, back press handler and click listener for adapter rows.
 */
class HomeFragment : Fragment(), SearchView.OnQueryTextListener, HomeHandler,
    SoundFragment.AddSoundListener, OnBackPressedHome, SoundClickListener {

    private lateinit var binding: FragmentHomeBinding

    private lateinit var soundPlayer: SoundPlayer

    /**
     * Supplied by Koin; holds the own sounds from the database and performs insert, update and
     * delete on them.
     */
    private val viewModel by viewModel<HomeViewModel>()

    private lateinit var preferenceUtils: PreferenceUtils
    private lateinit var shareUtils: ShareUtils

    /**
     * Assigned only in onCreateOptionsMenu, so it is null until the menu exists.
     */
    private var searchView: SearchView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: preferenceUtils and spanCount must be set before initSounds runs here and
        // before onViewCreated builds the grid that reads spanCount.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.handler = this
        // Initialize utils
        shareUtils = ShareUtils(requireContext())
        preferenceUtils = PreferenceUtils(requireContext())
        spanCount = getSpanCount()
        soundPlayer = SoundPlayer(requireContext())
        // Read once per view; a null result means every category counts as selected (see
        // isSelected).
        selectedCategories = preferenceUtils.getSelectedCategories()
        initSounds()
        initExplanation()
        showRateDialog()
        return binding.root
    }

    /**
     * If the explanation was dismissed before, the box stays hidden; otherwise the hide button
     * hides it and stores false so it stays hidden on later views.
     */
    private fun initExplanation() {
        if (!preferenceUtils.getShowExplanation()) {
            binding.llInformation.visibility = View.GONE
            return
        }

        binding.btnHideExplanation.setOnClickListener {
            binding.llInformation.visibility = View.GONE
            preferenceUtils.setShowExplanation(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initScrollTop()
    }

    /**
     * Divides the screen width in pixels by the grid_width dimension in pixels and truncates; for
     * example, 1080 / 330 = 3.27 gives 3 columns.
     */
    private fun getSpanCount(): Int {
        val displayMetrics = requireContext().resources.displayMetrics
        val columns = displayMetrics.widthPixels / requireContext().resources.getDimension(R.dimen.grid_width)
        return columns.toInt()
    }

    // Adapter for RecyclerView
    private var homeAdapter: HomeAdapter? = null

    // List of all existing sounds with details
    private lateinit var sounds: ArrayList<SoundItem>

    // Sounds for favorites
    private lateinit var favorites: ArrayList<SoundItem>

    // Sounds from own imported and recorded files
    private var ownSounds: ArrayList<SoundItem> = arrayListOf()

    private val soundHelper = SoundUtil()

    /**
     * Names of the enum categories to show; compared against Category.name in isSelected.
     */
    private var selectedCategories: Set<String>? = null

    // Amount of columns
    private var spanCount = 1

    /**
     * Section order is fixed: favorites, then recorded, then every other selected category in enum
     * order. Each section is a Category header row followed by its visible sounds, and a section
     * with no visible sounds gets no header at all.
     */
    private fun updateSounds() {
        val items = arrayListOf<SoundListItem>()

        val favoriteItems = getSoundsForCategory(Category.FAVORITES)
        if (favoriteItems.isNotEmpty()) {
            items.add(SoundListItem(SoundListType.Category, Category.FAVORITES))
            items.addAll(favoriteItems)
        }

        val recordedItems = getSoundsForCategory(Category.RECORDED)
        if (recordedItems.isNotEmpty()) {
            items.add(SoundListItem(SoundListType.Category, Category.RECORDED))
            items.addAll(recordedItems)
        }

        Category.values().forEach {
            if (!it.isSpecialCategory() && it.isSelected()) {
                val soundListItem = SoundListItem(SoundListType.Category, it)
                val soundsForCategory = getSoundsForCategory(it)
                if (soundsForCategory.isNotEmpty()) {
                    items.add(soundListItem)
                    items.addAll(soundsForCategory)
                }
            }
        }

        // homeAdapter is null until initRecyclerView runs in onViewCreated; a rebuild before that
        // reaches no adapter.
        homeAdapter?.updateItemList(items)
    }

    /**
     * Special categories are kept out of the enum loop. IMPORTED never gets a section of its own,
     * because own sounds, imported ones included, are all listed under RECORDED.
     */
    private fun Category.isSpecialCategory(): Boolean {
        return this == Category.FAVORITES || this == Category.IMPORTED || this == Category.RECORDED
    }

    /**
     * With no stored selection every category passes; otherwise only categories whose enum name is
     * in the set.
     */
    private fun Category.isSelected(): Boolean {
        selectedCategories?.let {
            return it.contains(this.name)
        }
        return true
    }

    /**
     * The adapter starts empty; its first content comes from updateSounds.
     */
    private fun initRecyclerView() {
        val context = requireContext()

        homeAdapter = HomeAdapter(context, arrayListOf(), this)

        binding.rvHomeSounds.adapter = homeAdapter
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        binding.rvHomeSounds.layoutManager = gridLayoutManager
        binding.rvHomeSounds.isNestedScrollingEnabled = false
        binding.rvHomeSounds.setHasFixedSize(true)

        // Header rows take the full row width (spanCount cells) and sounds take one cell. A
        // position past the adapter's items falls back to 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position >= homeAdapter!!.items.size) {
                    return 1
                }
                val item = homeAdapter!!.items[position]
                return if (item.type == SoundListType.Category) {
                    spanCount
                } else {
                    1
                }
            }
        }

        // The scroll-to-top button appears while scrolling down and disappears while scrolling up;
        // a dy of 0 leaves it unchanged.
        binding.rvHomeSounds.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    binding.fabScrollTop.visibility = View.VISIBLE
                } else if (dy < 0){
                    binding.fabScrollTop.visibility = View.GONE
                }
            }
        })
    }

    private fun initScrollTop() {
        binding.fabScrollTop.setOnClickListener {
            binding.rvHomeSounds.smoothScrollToPosition(0)
        }
    }

    private fun deleteCacheFolder() {
        // Deletes everything under the app cache directory each time the fragment is created.
        requireContext().cacheDir.deleteRecursively()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deleteCacheFolder()
        setHasOptionsMenu(true)
    }

    /**
     * Built-in sounds are filtered by the two preference flags, and favorites are resolved from
     * stored preferences against that list. Own sounds arrive later through LiveData tied to the
     * view lifecycle; each emission replaces ownSounds and redraws the list.
     */
    private fun initSounds() {
        val showDeSounds = preferenceUtils.getShowDeSounds()
        val showOffensiveSounds = preferenceUtils.getShowOffensiveSounds()
        sounds = soundHelper.initSounds(showDeSounds, showOffensiveSounds)
        favorites = soundHelper.initFavorites(preferenceUtils, sounds)
        setFavorites()

        viewModel.ownSounds.observe(viewLifecycleOwner) {
            ownSounds = viewModel.convertToSoundItems(it)
            updateSounds()
        }
    }

    /**
     * Matches by contains, so it relies on SoundItem equality between the favorites list and the
     * sounds list.
     */
    private fun setFavorites() {
        sounds.forEach {
            if (favorites.contains(it)) {
                it.favorite = true
            }
        }
    }

    /**
     * Stops playback first. An IMPORTED sound opens the import dialog; any other own sound opens
     * the record dialog.
     */
    private fun editOwnSound(item: SoundItem) {
        cancelCurrentSound()
        if (item.category == Category.IMPORTED) {
            openEditImportFileView(item)
        } else {
            openEditRecordFileView(item)
        }
    }

    private fun cancelCurrentSound() {
        soundPlayer.stop()
    }

    private fun openEditRecordFileView(selectedItem: SoundItem) {
        openRecordSoundDialog(selectedItem)
    }

    private fun openEditImportFileView(selectedItem: SoundItem) {
        openImportFileDialog(selectedItem)
    }

    private fun showRateDialog() {
        // The cast assumes the host activity is MainActivity.
        val dialog = (activity as MainActivity).rateDialog
        if (dialog != null && dialog.shouldRate) {
            // Showing is delayed by 400 ms. The checks prevent showing the dialog twice, or beside
            // one restored after a rotation, and any exception from show is dropped so the delayed
            // call cannot crash.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                try {
                    if (!dialog.isAdded && parentFragmentManager.fragments.none { it is RateDialog }) {
                        dialog.show(parentFragmentManager, null)
                    }
                } catch (ignored: Exception) {
                    // do nothing;
                }
            }, 400)
        }
    }

    /**
     * The favorite, edit and share actions all act on the long-clicked sound. MenuPopupHelper with
     * setForceShowIcon shows the menu with icons.
     */
    private fun createPopupMenu(anchor: View, sound: SoundItem) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menuInflater.inflate(R.menu.popup_sound_action, popup.menu)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_favorite -> this.setFavorite(sound)
                R.id.menu_edit_own -> this.editOwnSound(sound)
                R.id.menu_share -> this.shareSound(sound)
            }
            true
        }
        adaptMenu(sound, popup.menu)
        val menuHelper = MenuPopupHelper(requireContext(), popup.menu as MenuBuilder, anchor)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }

    /**
     * Starts from the menu resource defaults. A favorite gets the remove title and icon. An own
     * sound hides the favorite entry and shows the edit entry.
     */
    private fun adaptMenu(sound: SoundItem, menu: Menu) {
        val favoriteMenuItem = menu.findItem(R.id.menu_favorite)
        val editMenuItem = menu.findItem(R.id.menu_edit_own)

        if (sound.favorite) {
            favoriteMenuItem.setTitle(getString(R.string.popup_remove_favorite))
            favoriteMenuItem.setIcon(requireContext().getDrawable(R.drawable.ic_favorite))
        }

        if (SoundUtil.isOwnSound(sound)) {
            favoriteMenuItem.setVisible(false)
            editMenuItem.setVisible(true)
        }
    }

    private fun play(sound: SoundItem) {
        soundPlayer.play(sound)
    }

    /**
     * Favorites are stored as one string in which each id is followed by the delimiter. Adding
     * appends the id and a delimiter. Removing splits the string, drops pieces equal to the id and
     * joins again. The trailing delimiter yields an empty last piece, so the joined string keeps
     * its trailing delimiter.
     */
    private fun setFavorite(item: SoundItem) {
        var favoriteString = preferenceUtils.getFavorites()

        if (favorites.contains(item)) {
            item.favorite = false
            favoriteString = favoriteString.split(PREFS_FAVORITES_DELIMITER).filter { it != item.id }.joinToString(PREFS_FAVORITES_DELIMITER)
            favorites.remove(item)
        } else {
            item.favorite = true
            favoriteString += item.id + PREFS_FAVORITES_DELIMITER
            favorites.add(item)
        }
        preferenceUtils.setFavorites(favoriteString)
        updateSounds()
    }

    /**
     * Returns Sound rows for one category, skipping hidden (filtered-out) items. FAVORITES draws
     * from favorites, RECORDED from all own sounds, and any other category filters the built-in
     * sounds by category.
     */
    private fun getSoundsForCategory(category: Category): ArrayList<SoundListItem> {
        val list = arrayListOf<SoundListItem>()
        when (category) {
            Category.FAVORITES -> {
                favorites.filter { !it.hidden }.forEach {
                    list.add(SoundListItem(SoundListType.Sound, category, it))
                }
            }
            Category.RECORDED -> {
                ownSounds.filter { !it.hidden }.forEach {
                    list.add(SoundListItem(SoundListType.Sound, category, it))
                }
            }
            else -> {
                sounds.filter { it.category == category && !it.hidden }.forEach {
                    list.add(SoundListItem(SoundListType.Sound, category, it))
                }
            }
        }
        return list
    }

    /**
     * Connects the search view to the activity's searchable config and routes every text change to
     * onQueryTextChange.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.search)
        searchView = searchMenuItem.actionView as SearchView
        searchView?.let { searchView ->
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            searchView.setOnQueryTextListener(this)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returning true marks the submit as handled; filtering already happened on each text change.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    override fun onQueryTextChange(toFilter: String): Boolean {
        filterSounds(toFilter)
        return true
    }

    /**
     * Builds a temp file for the sound and starts the share intent built from that file.
     */
    private fun shareSound(item: SoundItem) {
        val tempSharedFile = shareUtils.createTempFile(item)
        val shareIntent = shareUtils.createShareIntent(tempSharedFile)
        startActivity(shareIntent)
    }

    /**
     * Updates the hidden flag in all three lists, then rebuilds the grid, so every section
     * reflects the same query.
     */
    private fun filterSounds(toFilter: String) {
        sounds.forEach {
            filterSound(it, toFilter)
        }
        favorites.forEach {
            filterSound(it, toFilter)
        }
        ownSounds.forEach {
            filterSound(it, toFilter)
        }
        updateSounds()
    }

    /**
     * An empty query shows everything. Otherwise the match is a case-insensitive substring test
     * against the description. Own sounds carry their text directly; built-in sounds resolve a
     * string resource. For example, the query "Dog" matches "Big dog bark".
     */
    private fun filterSound(sound: SoundItem, toFilter: String) {
        if (toFilter.isEmpty()) {
            sound.hidden = false
            return
        }
        val query = toFilter.lowercase(Locale.getDefault())
        val description = if (SoundUtil.isOwnSound(sound)) {
            sound.description.lowercase(Locale.getDefault())
        } else {
            getString(sound.descriptionId).lowercase(Locale.getDefault())
        }

        sound.hidden = !description.contains(query)
    }

    override fun addFromSystem(view: View) {
        openImportFileDialog(null)
    }

    /**
     * existingSound null means a new import; otherwise the dialog edits that sound. Setting this
     * fragment as the target lets the dialog reach the listener overrides below; the record dialog
     * uses request code 1 instead of 0.
     */
    private fun openImportFileDialog(selectedItem: SoundItem?) {
        cancelCurrentSound()
        val addSoundFragment = AddSoundFragment()
        addSoundFragment.existingSound = selectedItem
        addSoundFragment.setTargetFragment(this, 0)
        addSoundFragment.show(requireFragmentManager(), null)
    }

    override fun record(view: View) {
        openRecordSoundDialog(null)
    }

    private fun openRecordSoundDialog(selectedItem: SoundItem?) {
        cancelCurrentSound()
        val recordSoundFragment = RecordSoundFragment()
        recordSoundFragment.existingSound = selectedItem
        recordSoundFragment.setTargetFragment(this, 1)
        recordSoundFragment.show(requireFragmentManager(), null)
    }

    /**
     * Import, save, update and delete only reach the view model. The grid refreshes when the
     * database change comes back through the ownSounds observer.
     */
    override fun importSound(sound: OwnSound) {
        saveOwnSound(sound)
    }

    override fun saveSound(sound: OwnSound) {
        saveOwnSound(sound)
    }

    override fun updateSound(sound: OwnSound) {
        viewModel.update(sound)
    }

    override fun deleteSound(sound: SoundItem) {
        viewModel.delete(sound)
    }

    override fun cancel() {
        // Do nothing
    }

    private fun saveOwnSound(sound: OwnSound) {
        viewModel.insert(sound)
    }

    /**
     * Returns true when the list cannot scroll further up, that is, when it is already at the top.
     * Otherwise it jumps to the first item without animation and returns false.
     */
    override fun onBackPressed(): Boolean {
        if (!binding.rvHomeSounds.canScrollVertically(-1)) {
            return true
        }
        binding.rvHomeSounds.scrollToPosition(0)
        return false
    }

    override fun onDestroyView() {
        // onCreateView makes a new player for the next view.
        soundPlayer.release()
        // The player is released before the view goes away.
        super.onDestroyView()
    }

    /**
     * Playback goes through the shared SoundPlayer, which the edit dialogs stop via
     * cancelCurrentSound.
     */
    override fun onSoundClicked(sound: SoundItem) {
        play(sound)
    }

    override fun onSoundLongClicked(view: View, sound: SoundItem) {
        createPopupMenu(view, sound)
    }
}
