/*
 * Builds the about screen: it inflates the binding, shows the installed version and wires three
 * cards to intents that leave the app. The store links are built from the running package name
 * when the view is created, and the click listeners read them only later. Rating tries the store
 * app first and falls back to the web page. Sharing sends plain text with the web link, and
 * contact opens an email chooser with a prefilled subject.
 */
package dev.garbedor.sounds.ui.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dev.garbedor.sounds.R
import dev.garbedor.sounds.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    private lateinit var viewModel: AboutViewModel
    private lateinit var binding: FragmentAboutBinding
    private lateinit var garbedorContactUri: String

    private lateinit var webMarketUri: String
    private lateinit var marketUri: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The factory creates the instance directly, not through a ViewModelStore, so each new
        // view gets a fresh one.
        viewModel = ViewModelProvider.NewInstanceFactory().create(AboutViewModel::class.java)
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // The version goes into the format string, for example "1.2 (12)".
        binding.tvVersion.text = String.format(requireContext().getString(R.string.version), getVersion())
        initUris()
        setActions()


        return binding.root
    }

    /**
     * The click handlers read these lateinit fields; reading them before this runs throws
     * UninitializedPropertyAccessException.
     */
    private fun initUris() {
        marketUri = "market://details?id=${requireContext().packageName}"
        webMarketUri = "http://play.google.com/store/apps/details?id=${requireContext().packageName}"
        garbedorContactUri = "https://sounds-maker.example/contact"
    }

    private fun setActions() {
        binding.cvFeedback.setOnClickListener {
            openRateView()
        }
        binding.cvShare.setOnClickListener {
            shareSoundApp()
        }
        binding.cvContact.setOnClickListener {
            createContactMail()
        }
    }

    private fun createContactMail(){
        // For example: app name, then "1.2 (12)", then the subject suffix, separated by spaces.
        val subject: String = "${getString(R.string.app_name)} ${getVersion()} ${getString(R.string.contact_subject)}"
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@sounds-maker.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        val data = Uri.parse("mailto:contact@sounds-maker.example?subject=" + subject)

        // SENDTO with a mailto URI limits the handlers to apps that accept that scheme.
        emailIntent.setData(data)
        startActivity(Intent.createChooser(emailIntent, getString(R.string.contact)))

    }

    private fun shareSoundApp() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        val shareText = String.format(requireContext().getString(R.string.share_text), webMarketUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    private fun openRateView() {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webMarketUri))
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(webIntent)
        }
    }

    /**
     * Reads the installed package's info: the version name, then the version code in parentheses.
     */
    private fun getVersion(): String {
        val pm: PackageManager = requireContext().packageManager
        val pInfo: PackageInfo = pm.getPackageInfo(requireContext().packageName, 0)
        return pInfo.versionName + " (" + pInfo.versionCode + ")"
    }

}
