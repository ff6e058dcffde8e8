package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    /** The SDK server's address: the system property sdk.url, else the server from stubs/ on this machine. */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("sdk.url", "http://localhost:8000/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
