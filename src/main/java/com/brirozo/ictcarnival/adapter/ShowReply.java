package com.brirozo.ictcarnival.adapter;

import android.content.Context;

import com.brirozo.ictcarnival.model.ResponsModel;
import com.brirozo.ictcarnival.utils.Classes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's message, or "Something went wrong" when the server can't be reached or
 * answers with an error status.
 */
class ShowReply implements Callback<ResponsModel> {
    final Context ctx;

    ShowReply(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void onResponse(Call<ResponsModel> call, Response<ResponsModel> response) {
        // An error status from the server comes with no body.
        Classes.MakpieToast(ctx, response.body() == null ? "Something went wrong" : response.body().getMsg());
    }

    @Override
    public void onFailure(Call<ResponsModel> call, Throwable t) {
        Classes.MakpieToast(ctx, "Something went wrong");
    }
}
