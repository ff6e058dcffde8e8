/*
 * Declares the single GET of sdk.json, resolved against APIClient's base address.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("sdk.json")
    Call<SdkMainModel> doGetListResources();
}
