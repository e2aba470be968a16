/*
 * Inflates the consent screen without a parent and keeps typed references to its web view, its two
 * inner containers and its play button, each looked up once from the root in the constructor;
 * callers get an instance only through inflate and add getRoot to a window themselves.
 */
package com.zalvaza.privacy.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import com.zalvaza.privacy.R;

/** View binding of layout activity_consent_screen, as Android's build would generate it. */
public final class ActivityConsentScreenBinding {
    private final LinearLayout rootView;
    public final WebView webView;
    public final LinearLayout bottomContainer;
    public final LinearLayout consentFieldContainer;
    public final Button playButton;

    private ActivityConsentScreenBinding(LinearLayout rootView) {
        this.rootView = rootView;
        webView = rootView.findViewById(R.id.webView);
        bottomContainer = rootView.findViewById(R.id.bottomContainer);
        consentFieldContainer = rootView.findViewById(R.id.consentFieldContainer);
        playButton = rootView.findViewById(R.id.playButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false the inflater returns the layout's own root, so the
     * cast requires that root to be a LinearLayout and fails with a ClassCastException otherwise.
     */
    public static ActivityConsentScreenBinding inflate(LayoutInflater inflater) {
        return new ActivityConsentScreenBinding((LinearLayout) inflater.inflate(R.layout.activity_consent_screen, null, false));
    }
}
