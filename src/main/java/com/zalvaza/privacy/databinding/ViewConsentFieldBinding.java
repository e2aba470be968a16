/*
 * Inflates the consent-field views straight into a given parent and then finds the switch, prompt
 * text, link button and link container by searching that parent, so the binding's root is the
 * parent rather than a view of its own.
 */
package com.zalvaza.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.zalvaza.privacy.R;

/** View binding of the merge layout view_consent_field, as Android's build would generate it. */
public final class ViewConsentFieldBinding {
    private final View rootView;
    public final Switch consentSwitch;
    public final TextView promptTextView;
    public final ImageButton urlButton;
    public final LinearLayout consentUrlContainer;

    private ViewConsentFieldBinding(View rootView) {
        this.rootView = rootView;
        consentSwitch = rootView.findViewById(R.id.consentSwitch);
        promptTextView = rootView.findViewById(R.id.promptTextView);
        urlButton = rootView.findViewById(R.id.urlButton);
        consentUrlContainer = rootView.findViewById(R.id.consentUrlContainer);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Passing the parent attaches the merged views to it at once; because the lookups search the
     * whole parent, inflating a second field into the same parent can make them resolve to an
     * earlier field's views.
     */
    public static ViewConsentFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_consent_field, parent);
        return new ViewConsentFieldBinding(parent);
    }
}
