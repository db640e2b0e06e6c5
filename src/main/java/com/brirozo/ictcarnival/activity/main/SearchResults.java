/*
 * Runs a server-side search from three filters passed in the launching intent and shows the
 * matches in a vertical list. onCreate reads the stored user id and the "stall", "title" and
 * "department" extras, shows a blocking progress dialog, then enqueues one Retrofit call. Both the
 * success and the failure callback dismiss the dialog before reporting. A response code other than
 * "0" fills the RecyclerView with a new AdapterData over the returned list, while a "0" code or a
 * missing body only shows a toast.
 */
package com.brirozo.ictcarnival.activity.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.adapter.AdapterData;
import com.brirozo.ictcarnival.api.ApiRequestData;
import com.brirozo.ictcarnival.api.Retroserver;
import com.brirozo.ictcarnival.model.DataModel;
import com.brirozo.ictcarnival.model.ResponsModel;
import com.brirozo.ictcarnival.utils.Classes;
import com.brirozo.ictcarnival.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResults extends AppCompatActivity {
    ProgressDialog pd;
private RecyclerView mRecycler;
private RecyclerView.Adapter mAdapter;
private RecyclerView.LayoutManager mManager;
/**
 * Starts empty and is replaced, not appended to, by the list from a successful response.
 */
private List<DataModel> mItems = new ArrayList<>();

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Results");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);

        SharedPreferences sharedPreferences = this.getSharedPreferences("loginData", Context.MODE_PRIVATE);
        // Falls back to "N" when no user id has been stored, so the request still carries a
        // non-null uid.
        String uid = sharedPreferences.getString("uid", "N");

        Intent data = getIntent();
        // getExtras() is dereferenced directly, so this activity must be started with extras; a
        // missing key reads as null and is passed to the request as such.
        final String stalldata = data.getExtras().getString("stall");
        final String titledata = data.getExtras().getString("title");
        final String departmentdata = data.getExtras().getString("department");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);

        pd = new ProgressDialog(this);
        mRecycler = findViewById(R.id.recyclerTemp);
        mManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecycler.setLayoutManager(mManager);


        // The dialog cannot be cancelled, so it blocks the screen until one of the two callbacks
        // dismisses it.
        pd.setMessage("Finding...");
        pd.setCancelable(false);
        pd.show();


        ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
        // The four values go to searchData in the order uid, stall, title, department.
        Call<ResponsModel> getdata = api.searchData(uid,stalldata,titledata,departmentdata);

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so the views below can be touched directly.
        getdata.enqueue(new Callback<ResponsModel>() {
            @Override
            public void onResponse(Call<ResponsModel> call, Response<ResponsModel> response) {
                pd.dismiss();
                // An error status from the server comes with no body.
                if (response.body() == null) {
                    Classes.MakpieToast(SearchResults.this, "Something went wrong");
                    return;
                }

                // "0" is treated as the server's code for an empty result; any other code is read
                // as a list of hits.
                if (response.body().getResponseCode().equals("0")) {
                    Classes.MakpieToast(SearchResults.this, "No records found." );
                } else {
                    mRecycler.setVisibility(View.VISIBLE);
                    mItems = response.body().getResult();

                    // A fresh adapter is built over the new list on each success, so the screen
                    // shows exactly the latest result.
                    mAdapter = new AdapterData(SearchResults.this, mItems );
                    mRecycler.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponsModel> call, Throwable t) {
                pd.dismiss();

                Classes.MakpieToast(SearchResults.this, "Something went wrong");

            }
        });
        }

@Override
protected void onSaveInstanceState(Bundle outState) {
        // Only the default state is saved; the results are not kept, so recreating the activity
        // runs onCreate and the request again.
        super.onSaveInstanceState(outState);
        }

@Override
public boolean onOptionsItemSelected(MenuItem item) {
        // The Up/Home button goes through onBackPressed, so both routes close the screen the same
        // way.
        switch (item.getItemId()) {
        // Respond to the action bar's Up/Home button
        case android.R.id.home:
        onBackPressed();
        return true;
        }
        return super.onOptionsItemSelected(item);
        }

@Override
public void onBackPressed() {
        super.onBackPressed();
        }
        }
