/*
 * Finds the five project text views once per row view and fills them from a DataModel. Both
 * project adapters extend it and call bind from onBindViewHolder before they set their own views.
 */
package com.brirozo.ictcarnival.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.model.DataModel;

/**
 * The views that both project rows share: stall, title, institute, department and synopsis.
 */
class ProjectHolder extends RecyclerView.ViewHolder {
    TextView stall, title, institute, department, synopsis;

    ProjectHolder(View v) {
        super(v);
        stall = v.findViewById(R.id.Stall);
        title = v.findViewById(R.id.Title);
        institute = v.findViewById(R.id.Institute);
        department = v.findViewById(R.id.Dept);
        synopsis = v.findViewById(R.id.Synopsis);
    }

    /**
     * Must run on every bind, since a recycled row still shows the texts of the project it held
     * before.
     */
    void bind(DataModel dm) {
        stall.setText(dm.getStall());
        title.setText(dm.getTitle());
        institute.setText(dm.getInstitute());
        department.setText(dm.getDepartment());
        synopsis.setText(dm.getSynopsis());
    }
}
