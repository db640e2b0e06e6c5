package com.brirozo.ictcarnival.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.api.ApiRequestData;
import com.brirozo.ictcarnival.api.Retroserver;
import com.brirozo.ictcarnival.model.DataModel;
import com.brirozo.ictcarnival.model.ResponsModel;
import com.brirozo.ictcarnival.utils.Classes;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Project rows for visitors, each with its vote count and a Vote button that sends vote.php.
 */
public class AdapterDataVisitor extends RecyclerView.Adapter<AdapterDataVisitor.HolderData> {
    private List<DataModel> mList;
    private Context ctx;

    public AdapterDataVisitor(Context ctx, List<DataModel> mList) {
        this.ctx = ctx;
        this.mList = mList;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_projects_visitor, parent, false);
        return new HolderData(layout);
    }

    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        final DataModel dm = mList.get(position);
        holder.stall.setText(dm.getStall());
        holder.title.setText(dm.getTitle());
        holder.institute.setText(dm.getInstitute());
        holder.department.setText(dm.getDepartment());
        holder.synopsis.setText(dm.getSynopsis());
        holder.votes.setText("Votes: " + dm.getVotes());
        holder.vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
                api.visitorVote(dm.getId(), "1").enqueue(new Callback<ResponsModel>() {
                    @Override
                    public void onResponse(Call<ResponsModel> call, Response<ResponsModel> response) {
                        Classes.MakpieToast(ctx, response.body().getMsg());
                    }

                    @Override
                    public void onFailure(Call<ResponsModel> call, Throwable t) {
                        Classes.MakpieToast(ctx, "Something went wrong");
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderData extends RecyclerView.ViewHolder {
        TextView stall, title, institute, department, synopsis, votes;
        Button vote;

        HolderData(View v) {
            super(v);
            stall = v.findViewById(R.id.Stall);
            title = v.findViewById(R.id.Title);
            institute = v.findViewById(R.id.Institute);
            department = v.findViewById(R.id.Dept);
            synopsis = v.findViewById(R.id.Synopsis);
            votes = v.findViewById(R.id.Votes);
            vote = v.findViewById(R.id.btnVote);
        }
    }
}
