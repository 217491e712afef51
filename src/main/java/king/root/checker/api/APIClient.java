/*
 * Builds the API client: Retrofit turns APIServices' annotated methods into HTTP calls on
 * Config.BASE_URL, decodes bodies with Gson into the model classes and returns RxJava2 streams.
 */
package king.root.checker.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Each call builds a fresh Retrofit instance, so callers that keep the returned service avoid
     * rebuilding it.
     */
    public static APIServices getClient() {
        return new Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIServices.class);
    }
}
