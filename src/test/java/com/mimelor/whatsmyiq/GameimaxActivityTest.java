/*
 * Robolectric tests that drive GameimaxActivityWithoutMoreRate through its static calls from the
 * game and its own banner and back-key methods, then read the outcome from Android state. Scales
 * are read back as the last "AndroidJNI" log line written by AndroidJNI.ScaleMyView, keys as
 * "Cocos2dxRenderer" log lines, and dialogs through ShadowDialog. setUp resets the activity's and
 * AISNewDialog2's static fields before building a fresh activity, since tests leave them changed.
 * banner adds the ad banner and idles the main looper so the AdView's posted onAdLoaded runs, and
 * bannerScale recomputes the scale expected for that banner.
 */
package com.mimelor.whatsmyiq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gameimax.dialog.AISDialog2;
import com.gameimax.dialog.AISExitAlertDialog2;
import com.gameimax.dialog.AISHomeDialog;
import com.gameimax.dialog.AISImageDialog2;
import com.gameimax.dialog.AISNewDialog2;
import com.mimelor.preschoolIQtestforkids.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameimaxActivityTest {
    /**
     * The activity built in setUp; a later start() builds another instance without replacing this
     * field.
     */
    private GameimaxActivityWithoutMoreRate activity;

    @Before
    public void setUp() throws Exception {
        // Robolectric keeps classes loaded between tests: reset the statics these tests rest on.
        GameimaxActivityWithoutMoreRate.myStore = "2";
        GameimaxActivityWithoutMoreRate.isPlayStore = false;
        GameimaxActivityWithoutMoreRate.isAdHidden = false;
        GameimaxActivityWithoutMoreRate.exitDialog = null;
        // setStatic writes these through setAccessible, so it reaches them whatever their access
        // modifier; a renamed field makes getDeclaredField throw and fails every test in setUp.
        setStatic("admobBannerAdView", null);
        setStatic("scalePercentage", 0f);
        setStatic("isMainScreen", true);
        setStatic("LANGUAGE", 10);
        AISNewDialog2.moreAdType = 0;
        AISNewDialog2.backAdType = 0;
        AISNewDialog2.aisMoreApps = null;
        AISNewDialog2.aisImage = null;
        AISNewDialog2.aisAlertDialog = null;
        AISNewDialog2.aisHome = null;
        // setup() takes the activity through create, start, resume and making it visible, so its
        // views are attached before a test begins.
        activity = start();
    }

    private static void setStatic(String name, Object value) throws Exception {
        // getDeclaredField looks only at fields declared on this class itself, not inherited ones.
        Field field = GameimaxActivityWithoutMoreRate.class.getDeclaredField(name);
        field.setAccessible(true);
        // The null receiver works only because the field is static.
        field.set(null, value);
    }

    private static GameimaxActivityWithoutMoreRate start() {
        // Each call builds a separate activity; tests use it to check what onCreate derives from
        // the current static and saved values.
        return Robolectric.buildActivity(GameimaxActivityWithoutMoreRate.class).setup().get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as the onAdLoaded callback that
        // AdView.loadAd posts; without it the banner's load handling would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastScale() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AndroidJNI");
        // The newest message wins, so after several scale changes this is the one last sent; null
        // when nothing was logged.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private View banner(int gravity) {
        activity.setupAdmob(gravity);
        idle();
        // Exactly one child is expected in rl, the banner itself.
        assertEquals(1, GameimaxActivityWithoutMoreRate.rl.getChildCount());
        return GameimaxActivityWithoutMoreRate.rl.getChildAt(0);
    }

    /** The scale that scaleView sends for a banner: (H - B) * 100 / H in whole numbers. */
    private String bannerScale(View banner) {
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // The integer division truncates before the float cast: with H = 800 and B = 50, 750 * 100
        // / 800 gives 93, sent as "ScaleMyView 93.0".
        return "ScaleMyView " + (float) ((h - banner.getHeight()) * 100 / h);
    }

    private String string(int id) {
        return activity.getString(id);
    }

    private static TextView find(View view, String text) {
        // Matches only the whole text, exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return (TextView) view;
        // Searches depth first in child order: the first match wins, and null means no view shows
        // that text.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private Dialog assertExitDialog(String alert, String message, String ok, String cancel) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AISExitAlertDialog2);
        assertTrue(dialog.isShowing());
        // The text doubles as the assertion message, so a failure names the string not found on
        // the dialog.
        for (String text : new String[] { alert, message, ok, cancel })
            assertNotNull(text, find(dialog.getWindow().getDecorView(), text));
        return dialog;
    }

    @Test
    public void startPicksMimelorEnglishAndStoreUrl() {
        // With setUp's defaults the activity is expected to pick the MIMELOR account, the English
        // texts and the more_play_mimelor link.
        assertEquals(activity.MIMELOR, activity.ACCOUNT);
        assertEquals(string(R.string.alert_english), GameimaxActivityWithoutMoreRate.alert);
        assertEquals(string(R.string.message_english), GameimaxActivityWithoutMoreRate.message);
        assertEquals(string(R.string.more_play_mimelor), GameimaxActivityWithoutMoreRate.moreAppsUrl);

        // A different store value takes effect only in a newly created activity, so start() is
        // called again.
        GameimaxActivityWithoutMoreRate.myStore = "5";
        GameimaxActivityWithoutMoreRate.isPlayStore = false;
        start();
        assertEquals(string(R.string.more_amazon_mimelor), GameimaxActivityWithoutMoreRate.moreAppsUrl);
    }

    @Test
    public void languageFromGameIsSwitchedSavedAndKept() throws Exception {
        // The game passes the language as a numeric string; "1" is expected to switch every
        // exit-dialog text to the French ones.
        GameimaxActivityWithoutMoreRate.call_multilangG("1");
        assertEquals(string(R.string.alert_french), GameimaxActivityWithoutMoreRate.alert);
        assertEquals(string(R.string.message_french), GameimaxActivityWithoutMoreRate.message);
        assertEquals(string(R.string.ok_french), GameimaxActivityWithoutMoreRate.ok);
        assertEquals(string(R.string.cancel_french), GameimaxActivityWithoutMoreRate.cancel);
        activity.showAdDialogG(false);
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.alertDesc);
        List<String> french = Arrays.asList(activity.getResources().getStringArray(R.array.message_french));
        // The description is one entry picked from the message_french array, so only membership is
        // checked.
        assertTrue(french.contains(desc.getText().toString()));

        // LANGUAGE is reset before the new activity starts, yet French is expected, so the choice
        // must be restored from what call_multilangG saved.
        setStatic("LANGUAGE", 10);
        start();
        assertEquals(string(R.string.alert_french), GameimaxActivityWithoutMoreRate.alert);
    }

    @Test
    public void unknownLanguageSavesAndFallsBackToEnglish() {
        GameimaxActivityWithoutMoreRate.call_multilangG("42");
        // The unknown number is stored as is under "language" in the preferences named after the
        // package; only the texts fall back to English.
        assertEquals(42, activity.getSharedPreferences(activity.getPackageName(), 0).getInt("language", 0));
        assertEquals(string(R.string.alert_english), GameimaxActivityWithoutMoreRate.alert);
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericLanguageThrows() {
        // A non-numeric string throws instead of falling back.
        GameimaxActivityWithoutMoreRate.call_multilangG("x");
    }

    @Test
    public void bannerIsAddedOnceAndScalesGameDown() {
        View banner = banner(Gravity.BOTTOM);
        // A height above zero shows the banner was measured; AdView measures its size's height in
        // dp, converted by the display density.
        assertTrue(banner.getHeight() > 0);
        // Once the ad has loaded, the game is scaled down by the banner's share of the screen
        // height.
        assertEquals(bannerScale(banner), lastScale());

        ((com.google.android.gms.ads.AdView) banner).loadAd(null);
        idle();
        assertEquals(1, GameimaxActivityWithoutMoreRate.rl.getChildCount());
    }

    @Test
    public void bannerAtTopNegatesScale() {
        View banner = banner(Gravity.TOP);
        // The replace turns "ScaleMyView 93.0" into "ScaleMyView -93.0", the same percentage with
        // a minus sign for a top banner.
        assertEquals(bannerScale(banner).replace(" ", " -"), lastScale());
    }

    @Test
    public void noBannerForStoreSevenOrAfterPurchase() {
        // For store "7", setupAdmob is expected to leave rl without a parent, so no banner enters
        // the window.
        GameimaxActivityWithoutMoreRate.myStore = "7";
        activity.setupAdmob(Gravity.BOTTOM);
        idle();
        assertNull(GameimaxActivityWithoutMoreRate.rl.getParent());

        GameimaxActivityWithoutMoreRate.myStore = "2";
        // After a purchase the same holds for a store value that otherwise shows the banner.
        GameimaxActivityWithoutMoreRate.hideAd();
        activity.setupAdmob(Gravity.BOTTOM);
        idle();
        assertNull(GameimaxActivityWithoutMoreRate.rl.getParent());
    }

    @Test
    public void hideAdRemovesBannerForGood() {
        View banner = banner(Gravity.BOTTOM);
        GameimaxActivityWithoutMoreRate.hideAd();
        // The purchase is saved as "isAdPurchased" in the package-named preferences.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("isAdPurchased", false));
        assertEquals(View.GONE, banner.getVisibility());
        // 100 is what the banner formula gives for a banner of height zero, so the game returns to
        // full size.
        assertEquals("ScaleMyView 100", lastScale());
        assertTrue(GameimaxActivityWithoutMoreRate.checkAd());
        // A newly started activity still reports the ad as removed.
        start();
        assertTrue(GameimaxActivityWithoutMoreRate.checkAd());
    }

    @Test
    public void bannerCommandsFromGame() {
        View banner = banner(Gravity.BOTTOM);
        String down = bannerScale(banner);
        RelativeLayout rl = GameimaxActivityWithoutMoreRate.rl;

        // adhide scales the game to 100 and pushes the banner off screen with a negative bottom
        // padding equal to its height; adshow undoes both.
        activity.adhide();
        assertEquals("ScaleMyView 100", lastScale());
        assertEquals(-banner.getHeight(), rl.getPaddingBottom());
        activity.adshow();
        assertEquals(down, lastScale());
        assertEquals(0, rl.getPaddingBottom());

        // adup and addown move the banner by switching its layout rule between parent top and
        // parent bottom.
        activity.adup();
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_TOP));
        activity.addown();
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        // After a purchase adup is expected to leave the banner gone and not set the top rule
        // again.
        GameimaxActivityWithoutMoreRate.hideAd();
        activity.adup();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_TOP));
    }

    @Test
    public void backOnMainScreenOffersExitDialog() {
        // "2" is expected to select the German texts used by the exit dialog.
        GameimaxActivityWithoutMoreRate.call_multilangG("2");
        activity.onBackPressed();
        Dialog dialog = assertExitDialog(string(R.string.alert_german), string(R.string.message_german),
                string(R.string.ok_german), string(R.string.cancel_german));
        // Cancel only dismisses; the activity keeps running.
        find(dialog.getWindow().getDecorView(), string(R.string.cancel_german)).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // OK is clicked in the views of the dialog found above, and the test expects it to finish
        // the activity.
        find(dialog.getWindow().getDecorView(), string(R.string.ok_german)).performClick();
        assertTrue(activity.isFinishing());

        // After a recreate the exit dialog belongs to the new activity, and its OK leaves that one.
        GameimaxActivityWithoutMoreRate recreated = Robolectric.buildActivity(GameimaxActivityWithoutMoreRate.class)
                .setup().recreate().get();
        // exitDialog is a static field and AISExitAlertDialog2's OK finishes the activity passed
        // to its constructor, so a dialog kept from the first activity would finish the wrong one.
        recreated.onBackPressed();
        dialog = assertExitDialog(string(R.string.alert_german), string(R.string.message_german),
                string(R.string.ok_german), string(R.string.cancel_german));
        find(dialog.getWindow().getDecorView(), string(R.string.ok_german)).performClick();
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void backShowsMoreAppsAdWhenReady() {
        // With both ad types at 3 and a more-apps dialog set, back is expected to show that ad in
        // place of the exit dialog, leaving exitDialog null.
        AISNewDialog2.aisMoreApps = new AISDialog2(activity);
        AISNewDialog2.moreAdType = 3;
        AISNewDialog2.backAdType = 3;
        activity.onBackPressed();
        assertTrue(AISNewDialog2.aisMoreApps.isShowing());
        assertNull(GameimaxActivityWithoutMoreRate.exitDialog);
    }

    @Test
    public void backOffMainScreenGoesToRenderer() {
        // Off the main screen both back paths are taken, yet no dialog and exactly one
        // KEYCODE_BACK entry are expected, so only one of them reaches
        // Cocos2dxRenderer.handleKeyDown.
        GameimaxActivityWithoutMoreRate.mainScreenFalseG();
        activity.onBackPressed();
        GameimaxActivityWithoutMoreRate.onKeyDownG();
        assertNull(ShadowDialog.getLatestDialog());
        // Cocos2dxGLSurfaceView.queueEvent runs events at once, so the key is logged without
        // idling the looper.
        List<ShadowLog.LogItem> keys = ShadowLog.getLogsForTag("Cocos2dxRenderer");
        assertEquals(1, keys.size());
        assertEquals("handleKeyDown " + KeyEvent.KEYCODE_BACK, keys.get(0).msg);
    }

    @Test
    public void keyDownFromGameOffersExitDialogOnMainScreen() {
        // On the main screen, the game's key call is expected to open the same exit dialog as the
        // back key.
        GameimaxActivityWithoutMoreRate.onKeyDownG();
        assertExitDialog(string(R.string.alert_english), string(R.string.message_english),
                string(R.string.ok_english), string(R.string.cancel_english));
    }

    @Test
    public void mainScreenShowsHomeAdAndScalesUp() {
        // The banner is added first so that the scale change caused by the home ad shows in the
        // log.
        banner(Gravity.BOTTOM);
        AISNewDialog2.aisHome = new AISHomeDialog(activity);
        // Returning to the main screen is expected to show a ready home ad and scale the game to
        // 100.
        GameimaxActivityWithoutMoreRate.mainScreenTrueG();
        assertTrue(AISNewDialog2.aisHome.isShowing());
        assertEquals("ScaleMyView 100", lastScale());
    }

    @Test
    public void mainScreenShowsNoHomeAdAfterPurchase() {
        // With aisHome null, getHomeStatus is false and no dialog at all is expected.
        GameimaxActivityWithoutMoreRate.mainScreenTrueG();
        assertNull(ShadowDialog.getLatestDialog());

        AISNewDialog2.aisHome = new AISHomeDialog(activity);
        // Once purchased, a ready home ad is not shown.
        GameimaxActivityWithoutMoreRate.hideAd();
        GameimaxActivityWithoutMoreRate.mainScreenTrueG();
        assertFalse(AISNewDialog2.aisHome.isShowing());
    }

    @Test
    public void alertDialogShowsTextWithOkOnly() {
        // The false flag is expected to give a plain alert: English title, the given text, and OK
        // without Cancel.
        GameimaxActivityWithoutMoreRate.setupDialogWithAd("Level done", false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.alert_english), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Level done", ((TextView) dialog.findViewById(R.id.alertDesc)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.alertCancel).getVisibility());
        // OK only dismisses.
        dialog.findViewById(R.id.alertOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adDialogFromGameShowsExitDialogWhenAsked() {
        // With true, the game's ad-dialog call is expected to open the exit dialog.
        activity.showAdDialogG(true);
        assertExitDialog(string(R.string.alert_english), string(R.string.message_english),
                string(R.string.ok_english), string(R.string.cancel_english));
    }

    @Test
    public void backInHouseAdOffersExitOnlyForItsTypeAndScalesDown() {
        View banner = banner(Gravity.BOTTOM);
        // moreAdType 2 makes showMoreAd pick aisImage, while backAdType 3 names a different type.
        AISNewDialog2.moreAdType = 2;
        AISNewDialog2.backAdType = 3;
        AISNewDialog2.aisImage = new AISImageDialog2(activity);
        // While the image ad shows, the game is scaled to 100; the ad's back then offers the exit
        // dialog and restores the banner scale.
        activity.onBackPressed();
        assertTrue(AISNewDialog2.aisImage.isShowing());
        assertEquals("ScaleMyView 100", lastScale());
        AISNewDialog2.aisImage.onBackPressed();
        Dialog exit = assertExitDialog(string(R.string.alert_english), string(R.string.message_english),
                string(R.string.ok_english), string(R.string.cancel_english));
        assertEquals(bannerScale(banner), lastScale());

        // Dismissed so the isShowing check below reflects only what the next back does.
        exit.dismiss();
        int scales = ShadowLog.getLogsForTag("AndroidJNI").size();
        // These dialogs' back listeners are static, so any AISDialog2 instance reaches the
        // listener the activity registered; this one is not the type in moreAdType.
        AISDialog2 other = new AISDialog2(activity);
        other.show();
        other.onBackPressed();
        // Its back is expected to close it and offer no exit dialog, yet send the banner scale
        // again, which the growing log count confirms.
        assertFalse(other.isShowing());
        assertFalse(exit.isShowing());
        assertTrue(ShadowLog.getLogsForTag("AndroidJNI").size() > scales);
        assertEquals(bannerScale(banner), lastScale());
    }

    @Test
    public void moreAppsPagerFlagFollowsGame() {
        // hideMoreG and showMoreG are expected to return the activity itself and set shouldShow;
        // pager stays null throughout.
        assertSame(activity, GameimaxActivityWithoutMoreRate.hideMoreG());
        assertFalse(GameimaxActivityWithoutMoreRate.shouldShow);
        assertSame(activity, GameimaxActivityWithoutMoreRate.showMoreG());
        assertTrue(GameimaxActivityWithoutMoreRate.shouldShow);
        assertNull(GameimaxActivityWithoutMoreRate.pager);
    }
}
