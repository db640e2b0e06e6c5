/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method sends its arguments as form
 * fields in a POST to a relative PHP path and returns a Call whose response body is parsed into
 * ResponsModel. Nothing is sent until the caller executes or enqueues that Call.
 */
package com.brirozo.ictcarnival.api;

import com.brirozo.ictcarnival.model.ResponsModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiRequestData {

    @FormUrlEncoded
    @POST("login.php")
    Call<ResponsModel>login(@Field("username") String username,
                            @Field("password") String password);

    @FormUrlEncoded
    @POST("all.php")
    Call<ResponsModel>getAllData(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("all_for_visitor.php")
    Call<ResponsModel>getAllDataForVisitor(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("update.php")
    Call<ResponsModel>updateData(@Field("pid") String pid,
                                 @Field("total_rates") String total_rates,
                                 @Field("total_marks") String total_marks,
                                 @Field("total_users") String total_users,
                                 @Field("uid") String uid,
                                 @Field("rating") String rates,
                                 @Field("marks") String marks);

    @FormUrlEncoded
    @POST("checkrecords.php")
    Call<ResponsModel>checkRecords(@Field("pid") String pid,
                                   @Field("uid") String uid);

    @FormUrlEncoded
    @POST("vote.php")
    Call<ResponsModel>visitorVote(@Field("pid") String pid,
                                  @Field("vote") String vote);

    @FormUrlEncoded
    @POST("category_results.php")
    Call<ResponsModel>categoryResults(@Field("get_cat") String catId);

    @FormUrlEncoded
    @POST("search.php")
    Call<ResponsModel>searchData(@Field("uid") String uid,
                                 @Field("stall") String stall,
                                 @Field("title") String title,
                                 @Field("department") String department);



}
