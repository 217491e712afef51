/*
 * Retrofit interface for GET calls whose full URL, Cookie header and User-Agent header are all
 * passed in on each call. Each method returns an RxJava Observable that emits the response body
 * converted to the declared type. The five methods differ only in that target type.
 */
package king.root.checker.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import king.root.checker.model.detail.FullDetailModel;
import king.root.checker.model.following.FollowingUserModel;
import king.root.checker.model.story.StoryModel;
import king.root.checker.model.timeline.TimelineModel;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface APIServices {

    /**
     * Returns the raw Gson JsonObject for responses that have no model class, and the caller must
     * pick fields out itself.
     */
    @GET
    Observable<JsonObject> callResult(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("User-Agent") String user_agent);

    @GET
    Observable<StoryModel> getStoriesApi(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("User-Agent") String user_agent);

    @GET
    Observable<FollowingUserModel> getFollowingUser(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("User-Agent") String user_agent);

    @GET
    Observable<TimelineModel> getTimelineApi(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("User-Agent") String user_agent);

    @GET
    Observable<FullDetailModel> getFullDetailInfoApi(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("User-Agent") String user_agent);
}
