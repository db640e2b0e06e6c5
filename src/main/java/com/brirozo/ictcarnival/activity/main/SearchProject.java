/*
 * Lets the user choose one search mode from a spinner, type a single value and open SearchResults
 * with it. Picking a mode reveals that mode's label and field, focuses the field, installs the
 * search button's click handler and then hides the chooser, so the mode is fixed for this screen.
 * Every handler sends the same three extras, "stall", "title" and "department", with the chosen
 * one filled and the other two empty.
 */
package com.brirozo.ictcarnival.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.utils.Classes;
import com.brirozo.ictcarnival.utils.Tools;

public class SearchProject extends AppCompatActivity {

    /**
     * Labels for the chooser and the three input fields; each field label is shown only when its
     * mode is picked.
     */
    TextView tvType, tvStall, tvDepartment, tvName;
    Spinner searchby;
    /**
     * Input fields for the three search modes; onItemSelected makes one of them visible and
     * focused.
     */
    EditText stall, name, department;
    Button btnSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_project);
        tvType = findViewById(R.id.tvType);
        tvStall = findViewById(R.id.tvStall);
        tvDepartment = findViewById(R.id.tvDepartment);
        tvName = findViewById(R.id.tvName);
        searchby = findViewById(R.id.searchby);
        stall = findViewById(R.id.etStall);
        name = findViewById(R.id.etName);
        department = findViewById(R.id.etDepartment);
        btnSearch = findViewById(R.id.btnSearch);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Search Project");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        // The spinner entries come from the searchby string array; onItemSelected compares the
        // chosen entry's text with "Stall Number", "Project Name" and "Department", so those
        // strings must match the array exactly.
        ArrayAdapter<CharSequence> searchbyAdapter = ArrayAdapter.createFromResource(this, R.array.searchby, android.R.layout.simple_spinner_item);
        searchbyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchby.setAdapter(searchbyAdapter);
        // A Spinner also reports its initial selection after layout, so this runs once for the
        // first array entry without any tap. That entry is a prompt that shows and hides nothing.
        searchby.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) return;
                // toString of the CharSequence entry gives the text compared below. An entry
                // matching none of the three reveals no field and sets no click handler here, but
                // the button is still shown and the chooser hidden.
                String getItem = adapterView.getItemAtPosition(position).toString();

                if(getItem.equals("Stall Number")) {
                    tvStall.setVisibility(View.VISIBLE);
                    stall.setVisibility(View.VISIBLE);
                    // requestFocus only succeeds on a focusable view, so both focus flags are set
                    // before it.
                    stall.setFocusableInTouchMode(true);
                    stall.setFocusable(true);
                    stall.requestFocus();
                    // setOnClickListener replaces any earlier listener, so the button runs only
                    // the handler of the last mode chosen.
                    btnSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);

                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            String getStall = stall.getText().toString();
                            // Only an exact empty string is rejected; spaces are sent as entered.
                            if(getStall.equals("")) {
                                Classes.MakpieToast(SearchProject.this, "Please enter a stall number");
                            } else {
                                Intent intent = new Intent(SearchProject.this, SearchResults.class);
                                // Example: stall "12" gives extras stall = "12", title = "" and
                                // department = "", so SearchResults gets all three keys whatever
                                // the mode.
                                intent.putExtra("stall", getStall);
                                intent.putExtra("title", "");
                                intent.putExtra("department", "");
                                startActivity(intent);
                            }
                        }
                    });
                }
                // The three checks are separate ifs rather than else-ifs, but an entry's text can
                // match at most one of them.
                if(getItem.equals("Project Name")) {
                    tvName.setVisibility(View.VISIBLE);
                    name.setVisibility(View.VISIBLE);
                    name.setFocusableInTouchMode(true);
                    name.setFocusable(true);
                    name.requestFocus();
                    // Works like the stall handler but reads the project name field.
                    btnSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);

                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            String getName = name.getText().toString();
                            // An empty name shows a toast and leaves the screen as it is, so the
                            // user can type and press again.
                            if(getName.equals("")) {
                                Classes.MakpieToast(SearchProject.this, "Please enter project name");
                            } else {
                                Intent intent = new Intent(SearchProject.this, SearchResults.class);
                                intent.putExtra("stall", "");
                                // The project name is carried under the key "title", not "name".
                                intent.putExtra("title", getName);
                                intent.putExtra("department", "");
                                startActivity(intent);
                            }
                        }
                    });
                }
                if(getItem.equals("Department")) {
                    tvDepartment.setVisibility(View.VISIBLE);
                    department.setVisibility(View.VISIBLE);
                    department.setFocusableInTouchMode(true);
                    department.setFocusable(true);
                    department.requestFocus();
                    btnSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);

                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            String getDepartment = department.getText().toString();
                            if(getDepartment.equals("")) {
                                Classes.MakpieToast(SearchProject.this, "Please enter department");
                            } else {
                                Intent intent = new Intent(SearchProject.this, SearchResults.class);
                                intent.putExtra("stall", "");
                                intent.putExtra("title", "");
                                // Example: department "CSE" gives stall = "", title = "" and
                                // department = "CSE".
                                intent.putExtra("department", getDepartment);
                                startActivity(intent);
                            }
                        }
                    });
                }
                // Runs after every chosen mode. The chooser is hidden, so the mode cannot be changed
                // again on this screen.
                btnSearch.setVisibility(View.VISIBLE);
                tvType.setVisibility(View.GONE);
                searchby.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // The button is hidden when the spinner reports no selection, and it is shown
                // again only through onItemSelected.
                btnSearch.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as a back press; other items get the default handling.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
