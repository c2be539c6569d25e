package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.SoundItem

class AlarmSounds : SoundProvider() {
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.ALARMS
        // The four clock recordings share icon and label and differ only by num, 1 to 4.
        sounds.add(SoundItem("alarm_clock_1", R.drawable.ic_alarm_clock_2, R.string.alarm_clock, R.raw.alarm_clock_1, category, num = 1))
        sounds.add(SoundItem("alarm_clock_2", R.drawable.ic_alarm_clock_2, R.string.alarm_clock, R.raw.alarm_clock_2, category, num = 2))
        sounds.add(SoundItem("alarm_clock_3", R.drawable.ic_alarm_clock_2, R.string.alarm_clock, R.raw.alarm_clock_3, category, num = 3))
        sounds.add(SoundItem("alarm_clock_4", R.drawable.ic_alarm_clock_2, R.string.alarm_clock, R.raw.alarm_clock_4, category, num = 4))
        // Num restarts at 1 for each label group: emergency 1–3, fire 1–3, smoke 1–2.
        sounds.add(SoundItem("alarm_emergency_1", R.drawable.ic_emergency, R.string.alarm_emergency, R.raw.alarm_emergency_1, category, num = 1))
        sounds.add(SoundItem("alarm_emergency_2", R.drawable.ic_emergency, R.string.alarm_emergency, R.raw.alarm_emergency_2, category, num = 2))
        sounds.add(SoundItem("alarm_emergency_3", R.drawable.ic_emergency, R.string.alarm_emergency, R.raw.alarm_emergency_3, category, num = 3))
        sounds.add(SoundItem("alarm_fire_1", R.drawable.ic_fire_alarm, R.string.alarm_fire, R.raw.alarm_fire_1, category, num = 1))
        sounds.add(SoundItem("alarm_fire_2", R.drawable.ic_fire_alarm, R.string.alarm_fire, R.raw.alarm_fire_2, category, num = 2))
        sounds.add(SoundItem("alarm_fire_3", R.drawable.ic_fire_alarm, R.string.alarm_fire, R.raw.alarm_fire_3, category, num = 3))
        // The only car entry. It has no num argument, and its key ends in _1 while its raw
        // resource has no suffix.
        sounds.add(SoundItem("alarm_car_1", R.drawable.ic_car, R.string.alarm_car, R.raw.alarm_car, category))
        sounds.add(SoundItem("alarm_smoke_1", R.drawable.ic_smoke_detector, R.string.alarm_smoke, R.raw.alarm_smoke_1, category, num = 1))
        sounds.add(SoundItem("alarm_smoke_2", R.drawable.ic_smoke_detector, R.string.alarm_smoke, R.raw.alarm_smoke_2, category, num = 2))

        return sounds
    }
}
