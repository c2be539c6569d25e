package dev.garbedor.sounds

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.garbedor.sounds.data.db.SoundDatabase
import dev.garbedor.sounds.ui.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Starts the app as Robolectric starts it from the manifest, and reads the board as it is shown.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {
    protected val context: Context get() = RuntimeEnvironment.getApplication()
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    /** Every data source the media player was given, in order. */
    protected val played = mutableListOf<DataSource>()

    @Before
    fun mediaPlayer() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    @After
    fun stopApp() {
        stopKoin()
        closeDatabase()
    }

    /** A restart of the process: the database is opened anew and Koin starts again. */
    protected fun restartApp(): MainActivity {
        controller.pause().stop().destroy()
        stopApp()
        (context as App).onCreate()
        return start()
    }

    private fun closeDatabase() {
        val field = SoundDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as SoundDatabase?)?.close()
        field.set(null, null)
    }

    protected fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The board fills once Room has answered the own sounds query on its own thread.
        waitFor { board.adapter!!.itemCount > 0 }
        return activity
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room and AsyncTask work on their own threads; the main looper takes their results. */
    protected fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /** Opens a screen through the bottom navigation. */
    protected fun open(item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        idle()
    }

    /** Makes an app, such as a store or a browser, answer intents that view this address. */
    protected fun installAppFor(address: String) {
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(address)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" } })
    }

    protected val board: RecyclerView get() = activity.findViewById(R.id.rv_home_sounds)

    /** The text of every row, headers and sounds, as HomeAdapter binds it. */
    protected fun shown(): List<String> {
        val adapter = board.adapter!!
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(board, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val view = holder.itemView
            (view as? TextView ?: view.findViewById(R.id.tv_sound_description)).text.toString()
        }
    }

    /** The row of the sound shown with this label, scrolled into view. */
    protected fun row(label: String, occurrence: Int = 0): View {
        val position = shown().withIndex().filter { it.value == label }[occurrence].index
        board.scrollToPosition(position)
        board.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        board.layout(0, 0, 320, 400)
        return board.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The popup that a long press opens: the titles it shows. */
    protected fun popupTitles(): List<String> {
        val list = popupList()
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    protected fun popupClick(title: Int) {
        val list = popupList()
        val position = popupTitles().indexOf(context.getString(title))
        list.performItemClick(null, position, list.adapter.getItemId(position))
        idle()
    }

    private fun popupList(): ListView {
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        return content as? ListView ?: (content as android.view.ViewGroup).getChildAt(0) as ListView
    }
}
