/*
 * Runs each screen under Robolectric and checks where its buttons and back press lead, whether an
 * interstitial is waited on first, and what the start screen asks for. Every navigation test goes
 * through open, press and assertLeftFor: open builds the screen and empties its started-activity
 * queue, press fires a click or a back press, and assertLeftFor reads the one intent that
 * followed. leavesAfterAd runs the path twice, once with the ad loaded during opening and once
 * with an unloaded ad put in its place.
 */
package com.ElteRia.Smart_Body_Scanner_Real_Camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Each job of the screens, run as the app joins them, grouped by screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Zero marks the back press rather than a view id, so press checks for it before looking up a
     * view.
     */
    private static final int BACK = 0;

    /** Opens the screen, and drops what it started while opening (the permission request). */
    private static <T extends Activity> T open(Class<T> screen) {
        T shown = Robolectric.buildActivity(screen).setup().get();
        // Without this, the first intent read by assertLeftFor or opensLink would be whatever
        // opening started, not the one the tested press caused.
        shadowOf(shown).clearNextStartedActivities();
        return shown;
    }

    private static void press(Activity screen, int button) {
        if (button == BACK) {
            screen.onBackPressed();
        } else {
            screen.findViewById(button).performClick();
        }
    }

    private static void assertLeftFor(Activity screen, Class<?> target) {
        // getNextStartedActivity removes the intent it returns, so a second call would see a later
        // one; the screen must also have called finish.
        assertEquals(target.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static void leavesAtOnce(Class<? extends Activity> screen, int button, Class<?> target) {
        Activity shown = open(screen);
        press(shown, button);
        assertLeftFor(shown, target);
    }

    /** The ready ad is shown and the screen leaves once it is closed; with none ready, at once. */
    private static void leavesAfterAd(Class<? extends Activity> screen, int button, Class<?> target) {
        Activity shown = open(screen);
        press(shown, button);
        // peek leaves the queue untouched, so checking that nothing has started yet does not use
        // up the intent assertLeftFor reads later.
        assertNull(shadowOf(shown).peekNextStartedActivity());
        assertFalse(shown.isFinishing());
        // InterstitialAd.show posts onAdClosed to the main looper; idling runs it, and only then
        // is the screen expected to start the target and finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertLeftFor(shown, target);

        Activity noAd = open(screen);
        // A new InterstitialAd that was never given loadAd reports isLoaded false, so the same
        // press must now leave without waiting on the looper.
        ReflectionHelpers.setField(noAd, "mInterstitialAd", new InterstitialAd(noAd));
        press(noAd, button);
        assertLeftFor(noAd, target);
    }

    private static void opensLink(Activity screen, String link) {
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void manifestDeclaresEveryScreenWithStartAsLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent must name the start screen, the same lookup AppStart uses to pick
        // what it opens.
        assertEquals(StartActivity_A4Apps.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        for (Class<?> screen : List.of(StartActivity_A4Apps.class, color_A4Apps.class, subcolor_A4Apps.class,
                subcolor2_A4Apps.class, frontback_A4Apps.class, portion_A4Apps.class, sure_A4Apps.class,
                MainActivity_A4Apps.class, Gender_A4Apps.class, Day_night_A4Apps.class, MainStart_A4Apps.class)) {
            // resolveActivity returns null for a class the manifest does not declare; the class
            // name is the failure message, so the missing screen is named.
            assertNotNull(screen.getName(), context.getPackageManager().resolveActivity(new Intent(context, screen), 0));
        }
    }

    @Test
    public void everyScreenOpensWithItsBannerAndARequestedInterstitial() {
        // Only the seven screens with layouts and ads are checked; the four empty Activity
        // subclasses are left out.
        for (Class<? extends Activity> screen : List.of(StartActivity_A4Apps.class, color_A4Apps.class,
                subcolor_A4Apps.class, subcolor2_A4Apps.class, frontback_A4Apps.class, portion_A4Apps.class,
                sure_A4Apps.class)) {
            Activity shown = open(screen);
            assertTrue(screen.getName(), shown.findViewById(R.id.adView) instanceof AdView);
            // loadAd marks the ad loaded at once, so isLoaded is true here only if the screen
            // requested an ad while opening.
            assertTrue(screen.getName(), ReflectionHelpers.<InterstitialAd>getField(shown, "mInterstitialAd").isLoaded());
        }
    }

    // StartActivity_A4Apps

    @Test
    public void startAsksForEveryPermissionWhenOneIsMissing() {
        StartActivity_A4Apps start = open(StartActivity_A4Apps.class);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // The whole PERMISSIONS array is expected under request code 1, even though every
        // permission starts ungranted here.
        assertArrayEquals(start.PERMISSIONS, request.requestedPermissions);
    }

    @Test
    public void startAsksNothingWhenAllAreGranted() {
        ActivityController<StartActivity_A4Apps> start = Robolectric.buildActivity(StartActivity_A4Apps.class);
        // get() returns the screen before onCreate runs, so its PERMISSIONS can be granted first;
        // setup() then runs the lifecycle and no request should follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(start.get().PERMISSIONS);
        assertNull(shadowOf(start.setup().get()).getLastRequestedPermission());
    }

    @Test
    public void hasPermissionsIsTrueForNullContextOrList() {
        assertTrue(StartActivity_A4Apps.hasPermissions(null, "android.permission.CAMERA"));
        // Each null case is checked on its own, with the other argument valid.
        assertTrue(StartActivity_A4Apps.hasPermissions(RuntimeEnvironment.getApplication(), (String[]) null));
    }

    @Test
    public void startRouteFinderOpensMain() {
        // The RF button is expected to leave with no ad shown, unlike the back press below.
        leavesAtOnce(StartActivity_A4Apps.class, R.id.RF, MainActivity_A4Apps.class);
    }

    @Test
    public void startFbLinkOpensTheStorePage() {
        StartActivity_A4Apps start = open(StartActivity_A4Apps.class);
        start.findViewById(R.id.fbLink).performClick();
        // The link opens through ACTION_VIEW while the start screen stays open.
        opensLink(start, "https://play.google.com/store/apps/developer?id=Sample+Studio");
    }

    @Test
    public void startBackOpensPortion() {
        leavesAfterAd(StartActivity_A4Apps.class, BACK, portion_A4Apps.class);
    }

    // color_A4Apps

    @Test
    public void colorNextOpensSubcolor() {
        leavesAfterAd(color_A4Apps.class, R.id.next, subcolor_A4Apps.class);
    }

    @Test
    public void colorNext2OpensSubcolor2AtOnce() {
        // Unlike next, next2 is expected to leave without waiting on an ad.
        leavesAtOnce(color_A4Apps.class, R.id.next2, subcolor2_A4Apps.class);
    }

    @Test
    public void colorBackOpensGender() {
        leavesAfterAd(color_A4Apps.class, BACK, Gender_A4Apps.class);
    }

    // subcolor_A4Apps

    @Test
    public void subcolorNextOpensFrontback() {
        leavesAfterAd(subcolor_A4Apps.class, R.id.next, frontback_A4Apps.class);
    }

    @Test
    public void subcolorBackOpensSubcolor2() {
        leavesAfterAd(subcolor_A4Apps.class, BACK, subcolor2_A4Apps.class);
    }

    // subcolor2_A4Apps

    @Test
    public void subcolor2NextOpensFrontback() {
        leavesAfterAd(subcolor2_A4Apps.class, R.id.next, frontback_A4Apps.class);
    }

    @Test
    public void subcolor2BackOpensColor() {
        leavesAfterAd(subcolor2_A4Apps.class, BACK, color_A4Apps.class);
    }

    // frontback_A4Apps

    @Test
    public void frontbackNextOpensPortionAtOnce() {
        leavesAtOnce(frontback_A4Apps.class, R.id.next, portion_A4Apps.class);
    }

    @Test
    public void frontbackBackOpensGender() {
        leavesAfterAd(frontback_A4Apps.class, BACK, Gender_A4Apps.class);
    }

    // portion_A4Apps

    @Test
    public void portionNextOpensStart() {
        leavesAfterAd(portion_A4Apps.class, R.id.next, StartActivity_A4Apps.class);
    }

    @Test
    public void portionBackOpensFrontback() {
        leavesAfterAd(portion_A4Apps.class, BACK, frontback_A4Apps.class);
    }

    // sure_A4Apps

    @Test
    public void sureRouteFinderOpensDayNight() {
        leavesAtOnce(sure_A4Apps.class, R.id.RF, Day_night_A4Apps.class);
    }

    @Test
    public void sureFbLinkOpensTheStorePage() {
        sure_A4Apps sure = open(sure_A4Apps.class);
        sure.findViewById(R.id.fbLink).performClick();
        opensLink(sure, "https://play.google.com/store/apps/developer?id=Demo+Labs");
    }

    @Test
    public void sureMre2OpensTheGivenLink() {
        sure_A4Apps sure = open(sure_A4Apps.class);
        // mre2 is called directly with any link, which it is expected to pass on unchanged as the
        // data of an ACTION_VIEW intent.
        sure.mre2("https://example.org/page");
        opensLink(sure, "https://example.org/page");
    }

    @Test
    public void sureBackOpensMainStart() {
        leavesAfterAd(sure_A4Apps.class, BACK, MainStart_A4Apps.class);
    }
}
