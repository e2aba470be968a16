/*
 * Drives the consent screen on Robolectric. ConsentScreen.requestDisplay takes a JSON request and
 * a listener and starts ConsentScreenActivity from the Unity player's current activity; the test
 * then builds that activity from the started intent. The screen shows one ConsentField per
 * non-hidden consent, loads the body into a web view, and keeps the play button disabled until the
 * required consent is granted. Pressing play sends a JSON response to the listener and resumes the
 * player. Link buttons open WebViewActivity, which keeps same-host navigation and hands other
 * hosts to an ACTION_VIEW intent.
 */
package com.zalvaza.privacy

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.unity3d.player.UnityPlayer
import com.zalvaza.privacy.activity.ConsentScreenActivity
import com.zalvaza.privacy.activity.WebViewActivity
import com.zalvaza.privacy.serialization.ConsentRequest
import com.zalvaza.privacy.unityproxy.UnityProxyListener
import com.zalvaza.privacy.view.ConsentField
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {
    /**
     * Four consents in order of type 1, 0, 2 and 3. Type 1 is required with one link, type 0 is
     * granted with no links, type 2 is hidden and has no consentUrls key, and type 3 has two
     * links. The body contains # and % so the test can check they survive loading.
     */
    private val request = """
        {"body":"<p>Terms #1: 100% fair</p>","confirmButtonTitle":"Play","pauseUnity":true,"consents":[
          {"type":1,"required":true,"prompt":"Terms of use","hidden":false,"granted":false,
           "consentUrls":[{"label":"Terms","url":"https://example.com/terms"}]},
          {"type":0,"required":false,"prompt":"Notice","hidden":false,"granted":true,"consentUrls":[]},
          {"type":2,"required":false,"prompt":"Hidden","hidden":true,"granted":false},
          {"type":3,"required":false,"prompt":"Ads","hidden":false,"granted":false,
           "consentUrls":[{"label":"Policy","url":"https://example.com/policy"},
                          {"label":"Partners","url":"https://partners.example.org/list"}]}]}
    """.trimIndent()

    private lateinit var unityActivity: Activity
    private val responses = mutableListOf<String>()
    private val listener = object : UnityProxyListener {
        override fun ConsentUpdated(responseJsonString: String) {
            responses.add(responseJsonString)
        }
    }

    @Before
    fun setUp() {
        unityActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screen is started from this activity and the tests check the player's paused state,
        // so the player is set to resumed here first.
        UnityPlayer.currentActivity = unityActivity
        UnityPlayer.resume()
    }

    /** Runs Unity's call and opens the activity it started. */
    private fun openScreen(json: String = request): ActivityController<ConsentScreenActivity> {
        ConsentScreen.requestDisplay(json, listener)
        // The request reaches the activity through the intent started on the Unity activity, so
        // the activity is built from that intent.
        return Robolectric.buildActivity(ConsentScreenActivity::class.java, startedIntent()).setup()
    }

    /**
     * Pops the next intent started from the Unity activity; each call consumes one, so a later
     * call gives null when nothing new was started.
     */
    private fun startedIntent(): Intent = shadowOf(unityActivity).nextStartedActivity

    private fun fields(activity: Activity): List<ConsentField> {
        val container = activity.findViewById<LinearLayout>(R.id.consentFieldContainer)
        return (0 until container.childCount).map { container.getChildAt(it) as ConsentField }
    }

    private fun playButton(activity: Activity) = activity.findViewById<Button>(R.id.playButton)

    @Test
    fun screenShowsVisibleFieldsTitleAndButtonState() {
        val activity = openScreen().get()

        val fields = fields(activity)
        // The hidden type 2 consent is left out, and the rest keep request order.
        assertEquals(
            listOf("Terms of use", "Notice", "Ads"),
            fields.map { it.findViewById<TextView>(R.id.promptTextView).text.toString() },
        )
        assertEquals(View.GONE, fields[1].findViewById<Switch>(R.id.consentSwitch).visibility)
        assertEquals("Play", playButton(activity).text.toString())
        assertFalse(playButton(activity).isEnabled)
        // The request sets pauseUnity, and the player is paused once the screen is shown.
        assertTrue(UnityPlayer.isPaused())

        // the page goes to the web view whole, '#' and '%' included, with the request's body last
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadData
        assertEquals("base64", page.encoding)
        assertTrue(String(Base64.decode(page.data, Base64.DEFAULT)).endsWith("<p>Terms #1: 100% fair</p>"))
    }

    @Test
    fun playButtonFollowsRequiredConsentAndSendsResponse() {
        val controller = openScreen()
        val activity = controller.get()
        val required = fields(activity)[0].findViewById<Switch>(R.id.consentSwitch)

        // Toggling the required switch enables and disables the play button at once, with no other
        // step.
        required.isChecked = true
        assertTrue(playButton(activity).isEnabled)
        required.isChecked = false
        assertFalse(playButton(activity).isEnabled)
        required.isChecked = true

        playButton(activity).performClick()
        assertTrue(activity.isFinishing)
        // Finishing alone does not run the rest of the lifecycle, so the controller drives it on
        // to destroy.
        controller.pause().stop().destroy()
        // Runs anything posted to the main looper before the response list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The response lists all four consents in request order, the hidden one included: type 1
        // is now granted, type 0 stays granted, and types 2 and 3 keep false.
        assertEquals(
            listOf("""{"consents":[{"type":1,"granted":true},{"type":0,"granted":true},{"type":2,"granted":false},{"type":3,"granted":false}]}"""),
            responses,
        )
        assertFalse(UnityPlayer.isPaused())
        // Once play was pressed, destroying the screen starts no new one.
        assertNull(shadowOf(unityActivity).nextStartedActivity)
    }

    @Test
    fun screenReopensWhenDestroyedWithoutPlayButton() {
        val controller = openScreen()
        controller.pause().stop().destroy()

        val reopened = startedIntent()
        assertEquals(ConsentScreenActivity::class.java.name, reopened.component!!.className)
        val again = Robolectric.buildActivity(ConsentScreenActivity::class.java, reopened).setup().get()
        // The restarted intent carries the same request, so the same three visible fields appear,
        // and no response has been sent.
        assertEquals(3, fields(again).size)
        assertTrue(responses.isEmpty())
    }

    @Test
    fun linkButtonsOpenWebViewActivityWithTheirUrl() {
        val activity = openScreen().get()
        // Destructures the three visible fields: terms with one link, notice, and ads with two
        // links.
        val (single, _, several) = fields(activity)

        val urlButton = single.findViewById<ImageButton>(R.id.urlButton)
        // With its single link the first field shows its url button, and pressing it opens
        // WebViewActivity with that URL in EXTRA_URL.
        assertEquals(View.VISIBLE, urlButton.visibility)
        urlButton.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.com/terms", opened.getStringExtra(WebViewActivity.EXTRA_URL))

        // With two links the single button is hidden, and each link gets its own row in
        // consentUrlContainer, in request order.
        assertEquals(View.GONE, several.findViewById<ImageButton>(R.id.urlButton).visibility)
        val rows = several.findViewById<ViewGroup>(R.id.consentUrlContainer)
        assertEquals(2, rows.childCount)
        assertEquals("Partners", rows.getChildAt(1).findViewById<TextView>(R.id.url_text_view).text.toString())
        rows.getChildAt(1).findViewById<ImageButton>(R.id.url_button).performClick()
        assertEquals(
            "https://partners.example.org/list",
            shadowOf(activity).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_URL),
        )
    }

    @Test
    fun webViewKeepsSameHostAndHandsOtherHostsOn() {
        val intent = Intent(unityActivity, WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, "https://example.com/terms")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://example.com/terms", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient

        // Same host on another scheme and port is not overridden, so the web view loads it itself
        // and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, requestFor("http://example.com:8080/other")))
        assertNull(shadowOf(activity).nextStartedActivity)
        // A different host is overridden and handed on as an ACTION_VIEW intent carrying the same
        // URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, requestFor("https://other.org/page")))
        val handedOn = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, handedOn.action)
        assertEquals("https://other.org/page", handedOn.dataString)
    }

    private fun requestFor(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun layoutFollowsOrientation() {
        val controller = openScreen()
        val activity = controller.get()
        val root = activity.findViewById<LinearLayout>(R.id.bottomContainer).parent as LinearLayout
        // A lambda, so the params are read fresh after each configuration change.
        val webViewParams = { activity.findViewById<WebView>(R.id.webView).layoutParams as LinearLayout.LayoutParams }

        val landscape = Configuration(activity.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        }
        controller.configurationChange(landscape)
        assertEquals(LinearLayout.HORIZONTAL, root.orientation)
        // In landscape the root turns horizontal and the web view gets weight 0.4 with width 0, so
        // the weight alone sets its share of the row.
        assertEquals(0.4f, webViewParams().weight)
        assertEquals(0, webViewParams().width)

        val portrait = Configuration(landscape).apply { orientation = Configuration.ORIENTATION_PORTRAIT }
        controller.configurationChange(portrait)
        assertEquals(LinearLayout.VERTICAL, root.orientation)
        // In portrait the root turns vertical and the web view gets weight 1 with height 0, so the
        // weight sets its share of the column.
        assertEquals(1f, webViewParams().weight)
        assertEquals(0, webViewParams().height)
        // The same activity instance survives both changes, so the screen reapplies its layout
        // without being recreated.
        assertTrue(activity === controller.get())
    }

    @Test
    fun requestWithoutExtraLeavesScreenEmpty() {
        val activity = Robolectric.buildActivity(ConsentScreenActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertEquals(0, content.childCount)
    }

    @Test
    fun requestSurvivesParcel() {
        val sent = Json.decodeFromString(ConsentRequest.serializer(), request)
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        // The write leaves the parcel positioned at its end, so it is rewound before CREATOR reads
        // it back.
        parcel.setDataPosition(0)
        assertEquals(sent, ConsentRequest.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
