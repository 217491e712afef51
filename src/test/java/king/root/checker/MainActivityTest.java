/*
 * Launches MainActivity against StubServer and checks that the ad settings it fetches land in the
 * "adsPref" preferences. The response arrives asynchronously, so the test drains the main looper
 * in a polling loop before asserting the stored count and two of the stored values.
 */
package king.root.checker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchCachesTheHostsAdSettings() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // adsPref is a separate preferences file from the "SharePrefs" store that holds the login.
        SharedPreferences adsPref = activity.getSharedPreferences("adsPref", Context.MODE_PRIVATE);
        // Volley delivers the response on the main looper, which Robolectric keeps paused.
        for (int i = 0; i < 200 && adsPref.getAll().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // If the loop ran out after about 10 seconds (200 rounds of 50 ms) with nothing saved,
        // this count check fails first; values are stored as strings, so even the flag reads back
        // as "false".
        assertEquals(20, adsPref.getAll().size());
        assertEquals("fb banner", adsPref.getString("FacebookBannerPlacement", null));
        assertEquals("false", adsPref.getString("ShowBannerAdOnHowToUseDialog", null));
    }
}
