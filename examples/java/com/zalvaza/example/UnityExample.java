/*
 * Plays Unity's side of the consent flow under Robolectric. It reads a consent request JSON and
 * hands it to ConsentScreen with a printing listener. It then builds the ConsentScreenActivity
 * from the intent recorded as started by the activity set as UnityPlayer.currentActivity. It
 * prints the screen, switches on the required consents a player could toggle, presses the play
 * button and runs the screen to destroy, printing UnityPlayer's paused state before and after.
 */
package com.zalvaza.example;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.unity3d.player.UnityPlayer;
import com.zalvaza.privacy.ConsentScreen;
import com.zalvaza.privacy.R;
import com.zalvaza.privacy.activity.ConsentScreenActivity;
import com.zalvaza.privacy.serialization.Consent;
import com.zalvaza.privacy.serialization.ConsentRequest;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does Unity's part, under Robolectric: opens the consent screen for the request file given as
 * -Drequest=..., prints it, grants every required consent as a player would and presses the button.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() throws Exception {
        // Without -Drequest the property is null and Paths.get throws, so the run fails before any
        // screen opens; the file is decoded as UTF-8.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("request"))), "UTF-8");
        Activity unityActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before requestDisplay, because the screen's intent is read below from this
        // activity's shadow.
        UnityPlayer.currentActivity = unityActivity;

        ConsentScreen.INSTANCE.requestDisplay(json, response -> System.out.println("Listener received: " + response));
        System.out.println("Unity paused: " + UnityPlayer.isPaused());

        // getNextStartedActivity takes the intent this activity started; setup() drives the screen
        // through create, start and resume so its views exist.
        ActivityController<ConsentScreenActivity> controller = Robolectric.buildActivity(
                ConsentScreenActivity.class, shadowOf(unityActivity).getNextStartedActivity()).setup();
        ConsentScreenActivity screen = controller.get();
        LinearLayout fields = screen.findViewById(R.id.consentFieldContainer);
        Button play = screen.findViewById(R.id.playButton);
        printScreen(fields, play);

        ConsentRequest request = screen.getIntent().getParcelableExtra(ConsentScreenActivity.EXTRA_CONSENT_REQUEST);
        // field counts only non-hidden consents, so it pairs them with the container's children in
        // order: consents A, hidden B and C map A to child 0 and C to child 1.
        int field = 0;
        for (Consent consent : request.getConsents()) {
            if (consent.getHidden()) {
                continue;
            }
            CompoundButton toggle = fields.getChildAt(field++).findViewById(R.id.consentSwitch);
            // Optional consents, and required ones without a visible switch, are left as they are.
            if (consent.getRequired() && toggle.getVisibility() == View.VISIBLE) {
                toggle.setChecked(true);
                System.out.println("Switched on: " + consent.getPrompt());
            }
        }
        System.out.println("Button enabled: " + play.isEnabled());

        play.performClick();
        controller.pause().stop().destroy();
        System.out.println("Unity paused: " + UnityPlayer.isPaused());
    }

    private static void printScreen(LinearLayout fields, Button play) {
        System.out.println("Consent screen:");
        for (int i = 0; i < fields.getChildCount(); i++) {
            View field = fields.getChildAt(i);
            TextView prompt = field.findViewById(R.id.promptTextView);
            boolean hasSwitch = field.findViewById(R.id.consentSwitch).getVisibility() == View.VISIBLE;
            // One link when the single URL button shows, otherwise as many as the URL container's
            // children, e.g. three for three link views.
            int links = field.findViewById(R.id.urlButton).getVisibility() == View.VISIBLE
                    ? 1 : ((ViewGroup) field.findViewById(R.id.consentUrlContainer)).getChildCount();
            System.out.println("  - " + prompt.getText() + " | switch: " + (hasSwitch ? "yes" : "no") + " | links: " + links);
        }
        System.out.println("Button: \"" + play.getText() + "\" enabled: " + play.isEnabled());
    }
}
