package com.brirozo.ictcarnival.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the app's server. The server's address is the setting
 * ictcarnival.server (a system property), by default the server stand-in on this machine.
 * Callbacks run on the main thread, where the screens update their views.
 */
public class Retroserver {
    public static final String SERVER_SETTING = "ictcarnival.server";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    private static Retrofit retrofit;

    /** One client serves every request; it is built again only when the setting changes. */
    public static synchronized Retrofit getClient() {
        String url = System.getProperty(SERVER_SETTING, DEFAULT_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            final Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
