/*
 * Shows a consent request as an HTML body above a list of consent fields and a confirm button, and
 * keeps the user on the screen until they confirm. Each field change re-runs the requirement check
 * that enables the button. The button sets a flag and finishes the activity. onDestroy reads that
 * flag: it either unpauses Unity and sends a JSON response to ConsentScreen's listener, or starts
 * the screen again with the same request. On each orientation change the layout switches between
 * stacked and side-by-side.
 */
package com.zalvaza.privacy.activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zalvaza.UnityApi
import com.zalvaza.privacy.ConsentScreen
import com.zalvaza.privacy.R
import com.zalvaza.privacy.databinding.ActivityConsentScreenBinding
import com.zalvaza.privacy.serialization.ConsentRequest
import com.zalvaza.privacy.serialization.ConsentResponse
import com.zalvaza.privacy.view.ConsentField

class ConsentScreenActivity : AppCompatActivity() {
    /**
     * Set only after a request is parsed in onCreate; the layout helpers and the button callbacks
     * all read it.
     */
    private lateinit var activityBinding: ActivityConsentScreenBinding

    // prevents closing the activity before clicking the button
    private var playButtonClicked = false

    // placeholder for now
    private var consentRequest = ConsentRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is written by ConsentScreen.requestDisplay under the key defined in the
        // companion object.
        val parsedConsentRequest: ConsentRequest? = intent.getParcelableExtra(
            EXTRA_CONSENT_REQUEST,
        )

        // closing conditions
        if (parsedConsentRequest == null) {
            Log.e(
                ConsentScreen.TAG,
                "Trying to open a Consent Screen Activity without consent request, aborting",
            )
            return
        } else {
            consentRequest = parsedConsentRequest
        }

        activityBinding = ActivityConsentScreenBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        // prevent text resize using system preferences
        activityBinding.webView.settings.defaultFontSize = resources.getInteger(R.integer.webview_default_font_size)

        // Load the html with simple chrome like formatting; base64 keeps '#' and '%' in the page
        activityBinding.webView.loadData(
            Base64.encodeToString(
                (getString(R.string.html_injection) + consentRequest.body).toByteArray(),
                Base64.NO_PADDING,
            ),
            "text/html; charset=UTF-8",
            "base64",
        )

        // add all the consent fields
        for (consent in consentRequest.consents) {
            // do not add hidden field
            if (!consent.hidden) {
                val field = ConsentField(consent, this)
                // checkPlayRequirements rereads consentRequest.consents, so it sees a change only
                // if the field changed the consent object it was built from.
                field.consentUpdatedListener = ConsentField.ConsentUpdatedListener {
                    activityBinding.playButton.isEnabled = checkPlayRequirements()
                }
                activityBinding.consentFieldContainer.addView(field)
            }
        }

        activityBinding.playButton.text = consentRequest.confirmButtonTitle
        // Sets the starting state, e.g. one required consent that is not yet granted makes the
        // button start disabled.
        activityBinding.playButton.isEnabled = checkPlayRequirements()
        activityBinding.playButton.setOnClickListener {
            playButtonOnClick()
        }

        // Force the initial orientation to avoid waiting for the next call to on Configuration
        // changed
        // Called after the binding exists, since the layout helpers use it.
        adjustOrientation(resources.configuration)
    }

    /**
     * This runs on every destroy, including the finish that follows a play click. Without that
     * flag, the screen is requested again with the same request and listener, so Unity stays
     * paused.
     */
    override fun onDestroy() {
        if (playButtonClicked) {
            UnityApi.pause(false)

            // The response is built from the request after the user's changes and sent as a JSON
            // string.
            ConsentScreen.unityProxyListener?.ConsentUpdated(ConsentResponse(consentRequest).jsonString())
        } else {
            // reopen the activity until the play button is clicked
            ConsentScreen.requestDisplay(consentRequest, ConsentScreen.unityProxyListener)
        }
        super.onDestroy()
    }

    /**
     * The empty body swallows back presses, so the button is the only way out.
     */
    override fun onBackPressed() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        adjustOrientation(newConfig)
    }

    private fun playButtonOnClick() {
        // The flag must be set before finish so that onDestroy reports the result instead of
        // reopening the screen.
        playButtonClicked = true
        finish()
    }

    /**
     * Any orientation other than landscape, including undefined, gets the portrait layout.
     */
    private fun adjustOrientation(config: Configuration) {
        // decide the orientation and adjust the ui accordingly
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape()
        } else {
            setPortrait()
        }
    }

    private fun setPortrait() {
        activityBinding.root.orientation = LinearLayout.VERTICAL

        // A height of 0 with weight 1 lets the web view fill whatever height the wrap-content
        // bottom container leaves.
        activityBinding.webView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f,
            )

        activityBinding.bottomContainer.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0f,
            )
    }

    private fun setLandscape() {
        activityBinding.root.orientation = LinearLayout.HORIZONTAL

        // A width of 0 with weights 0.4 and 0.6 splits the width; on a 1000 px wide root the web
        // view gets 400 px and the bottom container 600 px.
        activityBinding.webView.layoutParams =
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0.4f,
            )

        activityBinding.bottomContainer.layoutParams =
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0.6f,
            )
    }

    /**
     * Hidden consents get no field but still count here. Returns false at the first consent that
     * is required and not granted; an empty list yields true.
     */
    private fun checkPlayRequirements(): Boolean {
        for (consent in consentRequest.consents) {
            if (consent.required && !consent.granted) {
                return false
            }
        }

        return true
    }

    companion object {
        const val EXTRA_CONSENT_REQUEST = "com.zalvaza.privacy.activity.ConsentScreenActivity.EXTRA_CONSENT_REQUEST"
    }
}
