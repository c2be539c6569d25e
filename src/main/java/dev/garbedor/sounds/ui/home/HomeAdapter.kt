/*
 * Shows one mixed list of category headers and sound rows in a RecyclerView, choosing the holder
 * type from each SoundListItem's type. Sound holders keep a reference to the adapter's list and
 * look up the tapped item at click time, then pass its SoundItem to the SoundClickListener.
 * updateItemList refills that same list object in place, so the holders' reference stays in step
 * with what is displayed.
 */
package dev.garbedor.sounds.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem
import dev.garbedor.sounds.databinding.RvHomeCategoryBinding
import dev.garbedor.sounds.databinding.RvHomeSoundBinding
import dev.garbedor.sounds.ui.utils.ResourceUtils

class HomeAdapter(
    private val context: Context,
    var items: ArrayList<SoundListItem>,
    private val listener: SoundClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val resourceUtils = ResourceUtils(context)

    companion object {
        private const val TYPE_CATEGORY = 0
        private const val TYPE_SOUND = 1
    }

    class CategoryViewHolder(val binding: RvHomeCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * items is the adapter's own list, read at tap time so clicks follow the current contents
     * rather than those at bind time.
     */
    class SoundViewHolder(val binding: RvHomeSoundBinding, val items: List<SoundListItem>, val listener: SoundClickListener?) : RecyclerView.ViewHolder(binding.root) {

        inner class ItemClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sound rows always need a sound; a null sound here throws. A row tapped between a
                // refresh and the next layout has no position yet, and the tap is dropped.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                val sound = items[absoluteAdapterPosition].sound!!
                listener?.onSoundClicked(sound)
            }
        }

        inner class ItemLongClickListener : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return true
                val sound = items[absoluteAdapterPosition].sound!!
                listener?.onSoundLongClicked(view, sound)
                return true
            }
        }

        private val clickListener = ItemClickListener()
        private val longClickListener = ItemLongClickListener()

        init {
            binding.rlSoundContainer.setOnClickListener(clickListener)
            binding.rlSoundContainer.setOnLongClickListener(longClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CATEGORY) {
            CategoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.rv_home_category, parent, false))
        } else {
            SoundViewHolder(DataBindingUtil.inflate(inflater, R.layout.rv_home_sound, parent, false), items, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Every type other than Category is treated as a sound row.
        return if (item.type == SoundListType.Category) TYPE_CATEGORY else TYPE_SOUND
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_CATEGORY -> createCategoryView(holder as CategoryViewHolder, position)
            TYPE_SOUND -> createSoundView(holder as SoundViewHolder, position)
        }
    }

    private fun createCategoryView(holder: CategoryViewHolder, position: Int) {
        val item = items[position].category!!
        // The enum-style name is lowercased and looked up as a string resource, so a category
        // FAVORITES needs a string named favorites.
        val id = resourceUtils.getStringByName(item.name.lowercase())
        // Cleared first because a recycled holder may still show the previous category's name, and
        // a missing string leaves it blank.
        holder.binding.tvCategoryName.text = ""
        if (id > 0) {
            holder.binding.tvCategoryName.text = context.getString(id)
        }
    }

    private fun createSoundView(holder: SoundViewHolder, position: Int) {
        val currentItem = items[position].sound!!
        val currentCategory = items[position].category!!
        applyBorder(holder, currentItem, currentCategory)
        // A non-zero descriptionId gives a localized text, with num appended when non-zero, e.g.
        // num 3 yields the text followed by " 3"; otherwise the stored description is shown.
        if (currentItem.descriptionId != 0) {
            var description = context.getString(currentItem.descriptionId)
            if (currentItem.num != 0) description += " ${currentItem.num}"
            holder.binding.tvSoundDescription.text = description
        } else {
            holder.binding.tvSoundDescription.text = currentItem.description
        }
        holder.binding.ivSoundIcon.background = ContextCompat.getDrawable(context, currentItem.imageId)
        // Both branches set visibility because recycled holders keep the last value.
        if (currentItem.language == Language.DE) {
            holder.binding.ivSoundLanguageIcon.visibility = View.VISIBLE
        } else {
            holder.binding.ivSoundLanguageIcon.visibility = View.GONE
        }
    }

    private fun applyBorder(holder: SoundViewHolder, currentItem: SoundItem, category: Category) {
        // Favorites get the selected border, except for rows whose category is FAVORITES.
        if (currentItem.favorite && category != Category.FAVORITES) {
            holder.binding.rlSoundContainer.background = ContextCompat.getDrawable(context, R.drawable.shape_border_selected)
        } else {
            holder.binding.rlSoundContainer.background = ContextCompat.getDrawable(context, R.drawable.shape_border)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItemList(items: ArrayList<SoundListItem>) {
        // Clearing and refilling keep the list object that SoundViewHolders hold;
        // notifyDataSetChanged rebinds every row, and taps before the next layout see NO_POSITION.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
