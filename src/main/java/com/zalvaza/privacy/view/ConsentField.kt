/*
 * Builds a view for one Consent: its prompt text, an optional on/off switch and links that open
 * WebViewActivity. The switch writes straight into the Consent passed in and then notifies
 * ConsentUpdatedListener, so the listener receives that same changed object. A single URL is wired
 * to the layout's own button. Several URLs each get an inflated row, with its label and button,
 * added to a container. With no URLs, no link handlers are set.
 */
package com.zalvaza.privacy.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvaza.privacy.R
import com.zalvaza.privacy.activity.WebViewActivity
import com.zalvaza.privacy.databinding.ViewConsentFieldBinding
import com.zalvaza.privacy.serialization.Consent

class ConsentField @JvmOverloads constructor(consent: Consent, context: Context, attrs : AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Set this after construction. Toggles made before then still change the Consent but are not
     * reported.
     */
    var consentUpdatedListener : ConsentUpdatedListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates the layout with this LinearLayout passed as parent.
        val viewConsentFieldBinding = ViewConsentFieldBinding.inflate(inflater, this)

        // Type 0 consents have no toggle
        if (consent.type == 0) {
            viewConsentFieldBinding.consentSwitch.visibility = View.GONE
        } else {
            // The initial state is set before the listener is attached, so it sends no update.
            viewConsentFieldBinding.consentSwitch.isChecked = consent.granted
            viewConsentFieldBinding.consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                consent.granted = isChecked
                consentUpdatedListener?.consentUpdated(consent)
            }
        }

        viewConsentFieldBinding.promptTextView.text = consent.prompt

        if (consent.consentUrls.size == 1) {
            viewConsentFieldBinding.urlButton.visibility = View.VISIBLE
            viewConsentFieldBinding.urlButton.setOnClickListener {
                val intent = Intent(context, WebViewActivity::class.java)
                // Only the first URL is used here. Its label is not shown.
                intent.putExtra(WebViewActivity.EXTRA_URL, consent.consentUrls.first().url)
                context.startActivity(intent)
            }
        } else if(consent.consentUrls.size > 1) {
            for (consentUrl in consent.consentUrls) {
                // attachToRoot is false, so the row is added explicitly below once its label and
                // click handler are set.
                val consentUrlContainerView = inflater.inflate(R.layout.view_consent_field_url_container, viewConsentFieldBinding.consentUrlContainer, false)
                // A null label shows as empty text.
                consentUrlContainerView.findViewById<TextView>(R.id.url_text_view).text = consentUrl.label
                consentUrlContainerView.findViewById<ImageButton>(R.id.url_button).setOnClickListener {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra(WebViewActivity.EXTRA_URL, consentUrl.url)
                    context.startActivity(intent)
                }
                viewConsentFieldBinding.consentUrlContainer.addView(consentUrlContainerView)
            }
        }
    }

    /**
     * As a fun interface, it lets callers pass a lambda.
     */
    fun interface ConsentUpdatedListener {
        fun consentUpdated(consent: Consent)
    }
}
