/*
 * Fetches ad settings as JSON with Volley and copies them into the "adsPref" shared preferences.
 * getJsonValues queues one GET request, and the success listener reads the settings object and
 * writes each field under the same key name. The error listener only stops the queue, so values
 * saved by an earlier successful fetch stay in place. Anything that reads these settings must use
 * the same preference file name and keys.
 */
package king.root.checker.AdsControl;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsControlJson {

    /**
     * Returns at once. The preferences change only when the response arrives, and each call builds
     * a new request queue, stopped once the response or error is handled.
     */
    public static void getJsonValues(Context context) {
        final String adsControlJsonLink = "https://ads-settings.example/ROOThost.json";
        // MODE_PRIVATE keeps the file to this app, and "adsPref" is the name later readers must
        // open.
        final SharedPreferences adsPref = context.getSharedPreferences("adsPref", Context.MODE_PRIVATE);
        // The queue is a local that both listeners capture, so each listener can stop the queue it
        // belongs to.
        RequestQueue requestQueue = Volley.newRequestQueue(context);


        // Passing null as the body makes this a plain GET with no request payload.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, adsControlJsonLink, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The queue is stopped before parsing, so its threads end even if parsing
                        // throws below.
                        requestQueue.stop();
                        try {
                            // Expects {"AdsControl":[{"AdsControlSetting":{...}}]} and reads only
                            // index 0; an empty or missing array throws JSONException.
                            JSONObject jsonObject = response.getJSONArray("AdsControl").getJSONObject(0);
                            JSONObject AdsControlSetting = jsonObject.getJSONObject("AdsControlSetting");

                            // Puts are only staged in the editor, so a key that fails partway
                            // means no value from this response is saved.
                            final SharedPreferences.Editor adsPrefEditor = adsPref.edit();

                            // Android's getString coerces non-string values, so a JSON true or 5
                            // is stored as "true" or "5".
                            adsPrefEditor.putString("FacebookBannerPlacement",AdsControlSetting.getString("FacebookBannerPlacement"));
                            adsPrefEditor.putString("FacebookInterstitialPlacementForStartButton",AdsControlSetting.getString("FacebookInterstitialPlacementForStartButton"));
                            adsPrefEditor.putString("FacebookInterstitialPlacementForDownloadButton",AdsControlSetting.getString("FacebookInterstitialPlacementForDownloadButton"));
                            adsPrefEditor.putString("FacebookInterstitialPlacementForHowToButton",AdsControlSetting.getString("FacebookInterstitialPlacementForHowToButton"));
                            adsPrefEditor.putString("FacebookNativePlacement",AdsControlSetting.getString("FacebookNativePlacement"));

                            adsPrefEditor.putString("AdmobBannerPlacement",AdsControlSetting.getString("AdmobBannerPlacement"));
                            adsPrefEditor.putString("AdmobInterstitialPlacementForStartButton",AdsControlSetting.getString("AdmobInterstitialPlacementForStartButton"));
                            adsPrefEditor.putString("AdmobInterstitialPlacementForDownloadButton",AdsControlSetting.getString("AdmobInterstitialPlacementForDownloadButton"));
                            adsPrefEditor.putString("AdmobInterstitialPlacementForHowToButton",AdsControlSetting.getString("AdmobInterstitialPlacementForHowToButton"));
                            adsPrefEditor.putString("AdmobNativePlacement",AdsControlSetting.getString("AdmobNativePlacement"));

                            // The Show* flags are saved as text, exactly as the server sends them,
                            // not as booleans.
                            adsPrefEditor.putString("ShowBannerAdOnHomeScreen",AdsControlSetting.getString("ShowBannerAdOnHomeScreen"));
                            adsPrefEditor.putString("ShowBannerAdOnHowToUseDialog",AdsControlSetting.getString("ShowBannerAdOnHowToUseDialog"));
                            adsPrefEditor.putString("ShowBannerAdOnDownloaderScreen",AdsControlSetting.getString("ShowBannerAdOnDownloaderScreen"));

                            adsPrefEditor.putString("ShowNativeAdOnHomeScreen",AdsControlSetting.getString("ShowNativeAdOnHomeScreen"));
                            adsPrefEditor.putString("ShowNativeAdOnDownloaderScreen",AdsControlSetting.getString("ShowNativeAdOnDownloaderScreen"));

                            adsPrefEditor.putString("ShowInterstitialAdOnStartButton",AdsControlSetting.getString("ShowInterstitialAdOnStartButton"));
                            adsPrefEditor.putString("ShowInterstitialAdOnDownloaderButton",AdsControlSetting.getString("ShowInterstitialAdOnDownloaderButton"));
                            adsPrefEditor.putString("ShowInterstitialAdOnHowToUseOKButton",AdsControlSetting.getString("ShowInterstitialAdOnHowToUseOKButton"));
                            adsPrefEditor.putString("ShowInterstitialAdOnDownloadStarted",AdsControlSetting.getString("ShowInterstitialAdOnDownloadStarted"));
                            adsPrefEditor.putString("ShowInterstitialAdOnDownloaderPageBackPressed",AdsControlSetting.getString("ShowInterstitialAdOnDownloaderPageBackPressed"));

                            adsPrefEditor.apply();
                            adsPrefEditor.commit();
                        } catch (JSONException e) {
                            // Reached when any expected key is absent, and then the staged edits
                            // are dropped because apply is never called.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failure leaves the preferences untouched and the queue stopped; nothing retries.
                requestQueue.stop();
            }

        });
        // Adding the request starts the fetch, and the method returns before any listener runs.
        requestQueue.add(jsonObjectRequest);
    }
}
