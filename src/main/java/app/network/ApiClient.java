/*
 * Builds a new ApiService on each call to create. Each build reads baseUrl at that moment, so a
 * changed baseUrl affects only later calls.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds ApiService; its callbacks run on the main thread.
 */
public class ApiClient {

    /** The school server's base URL. */
    public static String baseUrl = "https://school.invalid/api/";
    /**
     * One OkHttpClient is shared by every built service and by Utils.downloadFile, so all of them
     * share its connection pool.
     */
    public static final OkHttpClient httpClient = new OkHttpClient();

    public static ApiService create() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The scalars converter is listed first, so String replies stay raw text while other types
        // go through Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
