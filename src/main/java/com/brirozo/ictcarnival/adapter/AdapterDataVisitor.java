/*
 * Binds project rows for visitors. Each row shows the shared project fields through
 * ProjectHolder.bind and the vote count from the model. Its Vote button sends visitorVote with the
 * project's id and "1", and ShowReply toasts the answer. No login data is read. The count on
 * screen changes only when a fresh list is bound.
 */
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

import java.util.List;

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
        holder.bind(dm);
        // Shows the count as sent by the server, for example "Votes: 0".
        holder.votes.setText("Votes: " + dm.getVotes());
        // Set again on each bind because holders are recycled, so a tap always votes for the
        // project now bound to the row.
        holder.vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getClient reuses one Retrofit client while the server setting is unchanged; only
                // the service proxy is created on each tap.
                ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
                api.visitorVote(dm.getId(), "1").enqueue(new ShowReply(ctx));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderData extends ProjectHolder {
        TextView votes;
        Button vote;

        HolderData(View v) {
            super(v);
            votes = v.findViewById(R.id.Votes);
            vote = v.findViewById(R.id.btnVote);
        }
    }
}
