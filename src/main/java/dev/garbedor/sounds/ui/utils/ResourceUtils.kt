/*
 * Looks up resource ids by name in the app's own package at run time. getIdentifier returns 0 when
 * no resource of that name and type exists.
 */
package dev.garbedor.sounds.ui.utils

import android.content.Context

class ResourceUtils(private val context: Context) {

    fun getIconSetDrawable(iconSetPrefix: String, value: String): Int {
        val drawableName = iconSetPrefix + value
        return getDrawableIdByName(drawableName)
    }

    fun getDrawableIdByName(name: String): Int {
        val packageName = context.packageName
        return context.resources.getIdentifier(name, "drawable", packageName)
    }

    fun getStringByName(name: String): Int {
        val packageName = context.packageName
        return context.resources.getIdentifier(name, "string", packageName)
    }
}
