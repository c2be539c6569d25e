/*
 * Gives each language option a lowercase string code, exposed through value.
 */
package dev.garbedor.sounds.data.model

enum class Language(val value: String) {
    DE("de"),
    EN("en"),
    ALL("all")
}
