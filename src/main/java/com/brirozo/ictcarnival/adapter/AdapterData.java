/*
 * Binds project rows for a logged-in user and sends each rating in two chained requests. On a Rate
 * tap, the listener checks the marks and reads uid from the loginData preferences. It then asks
 * checkRecords and, only from inside that reply, sends updateData with totals worked out on the
 * device from the row's model. ShowReply toasts the outcome. The shown totals come from the model,
 * so they change only when a fresh list is bound, as the tests do by reopening the screen.
 */
package com.brirozo.ictcarnival.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.api.ApiRequestData;
import com.brirozo.ictcarnival.api.Retroserver;
import com.brirozo.ictcarnival.model.DataModel;
import com.brirozo.ictcarnival.model.ResponsModel;
import com.brirozo.ictcarnival.utils.Classes;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Project rows for logged-in users. Each row sends the user's rating and marks for its project,
 * once per user: checkrecords.php is asked first, then update.php gets the new running totals.
 */
public class AdapterData extends RecyclerView.Adapter<AdapterData.HolderData> {
    /**
     * Held as passed in and read by position in onBindViewHolder and getItemCount.
     */
    private List<DataModel> mList;
    private Context ctx;

    public AdapterData(Context ctx, List<DataModel> mList) {
        this.ctx = ctx;
        this.mList = mList;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_projects, parent, false);
        return new HolderData(layout);
    }

    @Override
    public void onBindViewHolder(final HolderData holder, int position) {
        // Final because the click listener below captures it and reads its id and totals when the
        // tap happens.
        final DataModel dm = mList.get(position);
        holder.bind(dm);
        holder.totals.setText("Rating: " + dm.getTotalRates() + "  Marks: " + dm.getTotalMarks()
                + "  Users: " + dm.getTotalUsers());
        // Holders are recycled, so the listener is set again on each bind; this replaces the old
        // one, and the button acts on the project now bound.
        holder.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String marks = holder.marks.getText().toString();
                // Empty marks stop the tap before any request. Later the marks go through
                // Integer.parseInt, which throws NumberFormatException on anything but a whole
                // number.
                if (marks.isEmpty()) {
                    Classes.MakpieToast(ctx, "Please enter marks");
                    return;
                }
                // RatingBar gives a float, and the cast drops the fraction: 3.5 stars sends 3.
                final int rating = (int) holder.rating.getRating();
                SharedPreferences sp = ctx.getSharedPreferences("loginData", Context.MODE_PRIVATE);
                // A missing uid falls back to "1".
                final String uid = sp.getString("uid", "1");
                final ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
                api.checkRecords(dm.getId(), uid).enqueue(new ShowReply(ctx) {
                    @Override
                    public void onResponse(Call<ResponsModel> call, Response<ResponsModel> response) {
                        // "0": this user has rated the project already; no body: an error status.
                        if (response.body() == null || response.body().getResponseCode().equals("0")) {
                            super.onResponse(call, response);
                            return;
                        }
                        // The new totals are the model's values plus this rating. For example,
                        // totals 0/0/0 with 4 stars and marks "80" give "4", "80" and "1". A
                        // non-numeric total in the model makes parseInt throw here.
                        String totalRates = String.valueOf(Integer.parseInt(dm.getTotalRates()) + rating);
                        String totalMarks = String.valueOf(Integer.parseInt(dm.getTotalMarks()) + Integer.parseInt(marks));
                        String totalUsers = String.valueOf(Integer.parseInt(dm.getTotalUsers()) + 1);
                        // Sends both the new running totals and this user's own rating and marks,
                        // then toasts the server's message.
                        api.updateData(dm.getId(), totalRates, totalMarks, totalUsers, uid,
                                String.valueOf(rating), marks).enqueue(new ShowReply(ctx));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Adds the totals text, rating bar, marks field and Rate button to the shared project views.
     */
    class HolderData extends ProjectHolder {
        TextView totals;
        RatingBar rating;
        EditText marks;
        Button rate;

        HolderData(View v) {
            super(v);
            totals = v.findViewById(R.id.Totals);
            rating = v.findViewById(R.id.rating);
            marks = v.findViewById(R.id.etMarks);
            rate = v.findViewById(R.id.btnRate);
        }
    }
}
