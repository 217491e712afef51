/*
 * Exercises the APIServices calls end to end against StubServer. A request without a saved session
 * is refused with HTTP 403; after a user id and session id are written into the "SharePrefs"
 * store, each call decodes its JSON into the matching model. The launched activity serves as the
 * Context that Config reads preferences from.
 */
package king.root.checker.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import king.root.checker.MainActivity;
import king.root.checker.model.detail.FullDetailModel;
import king.root.checker.model.timeline.TimelineModel;
import king.root.checker.util.SharePrefs;
import retrofit2.HttpException;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class APIServicesTest {

    @Test
    public void callsSendTheSavedSessionAndReadTheHostsData() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        APIServices api = APIClient.getClient();
        String agent = Config.USERAGENT;

        // With no saved login the cookie carries empty values, and the host refuses it.
        HttpException refused = assertThrows(HttpException.class, () ->
                api.getStoriesApi(Config.STORYUSERLIST, Config.getCookie(activity), agent).blockingFirst());
        // Retrofit turns a non-2xx reply into HttpException, which blockingFirst rethrows; code()
        // gives the HTTP status.
        assertEquals(403, refused.code());

        // commit writes synchronously, so the getCookie call right after sees user id 1001 and
        // session s1; the earlier cookie string is not reused.
        activity.getSharedPreferences("SharePrefs", Context.MODE_PRIVATE).edit()
                .putString(SharePrefs.USERID, "1001").putString(SharePrefs.SESSIONID, "s1").commit();
        String cookie = Config.getCookie(activity);

        // blockingFirst waits for the first value the stream emits; index 1 checks the second tray
        // entry as Gson decoded it.
        assertEquals("ben", api.getStoriesApi(Config.STORYUSERLIST, cookie, agent).blockingFirst().tray.get(1).user.username);

        String page2 = api.getFollowingUser(Config.USERFOLLOWINGLIST(activity, ""), cookie, agent).blockingFirst().next_max_id;
        assertEquals("page2", page2);

        TimelineModel timeline = api.getTimelineApi(Config.USERTIMELINE + "", cookie, agent).blockingFirst();
        assertEquals("https://cdn.example/4002.jpg", timeline.items.get(1).image_versions2.candidates.get(0).url);

        // The second reel item is read through video_versions rather than image_versions2.
        FullDetailModel detail = api.getFullDetailInfoApi(Config.USERFEEDSTORY("2001", ""), cookie, agent).blockingFirst();
        assertEquals("anna", detail.user_detail.user.username);
        assertEquals("https://cdn.example/5002.mp4", detail.reel_feed.items.get(1).video_versions.get(0).url);

        // callResult yields a JSON tree rather than a model, so the field is read by key; the
        // shortcode matches the CODE path segment.
        assertEquals("CODE", api.callResult(Config.POSTDETAILLINK + "CODE/", cookie, agent).blockingFirst().get("shortcode").getAsString());
    }
}
