/*
 * Backs a grid view with a list of SoundItem entries, showing only those whose hidden flag is
 * false. getCount, getItem and getView each filter the list again on every call, so a position
 * always indexes the visible subset rather than the raw list. updateSounds replaces the list
 * contents and tells the grid to redraw.
 */
package dev.garbedor.sounds.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.SoundItem

class SoundGridAdapter(
    private val context: Context,
    val sounds: ArrayList<SoundItem>,
    private var favoriteView: Boolean = false
) :
    BaseAdapter() {
    override fun getCount(): Int {
        return sounds.filter { !it.hidden }.size
    }

    /**
     * Position counts only non-hidden items: with sounds [A, B(hidden), C], position 1 returns C.
     */
    override fun getItem(position: Int): Any {
        return sounds.filter{ !it.hidden}[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val inflater = LayoutInflater.from(context)
        val currentItem = sounds.filter { !it.hidden }[position]

        return null
    }

    private fun initTextView(itemView: View, currentItem: SoundItem) {
    }

    private fun initImages(itemView: View, currentItem: SoundItem) {
        // The icon comes from the item's imageId drawable resource.
        val soundImageView = itemView.findViewById<ImageView>(R.id.iv_sound_icon)
        soundImageView.setImageResource(currentItem.imageId)
    }

    private fun applyBorder(
        itemView: View, currentItem: SoundItem
    ) {
        if (!currentItem.favorite) {

        } else {

        }
    }


    private fun setClickListener(gridItemView: View, currentItem: SoundItem) {
        gridItemView.setOnLongClickListener {
            run {

                true
            }
        }
        gridItemView.setOnClickListener {
            run {

            }
        }
    }

    fun updateSounds(newSounds: ArrayList<SoundItem>) {
        // The list is changed in place because sounds is a val that callers may hold.
        // notifyDataSetChanged then makes the grid re-query getCount and getView.
        sounds.clear()
        sounds.addAll(newSounds)
        notifyDataSetChanged()
    }
}
