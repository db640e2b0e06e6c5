/*
 * Shows the list of carnival projects in one of two ways, chosen once in onCreate by a
 * connectivity check. With no connection it builds rows from four parallel string arrays held in
 * the class and shows them in a ListView through a SimpleAdapter. With a connection it requests
 * the list from the server through Retrofit and fills a RecyclerView when the asynchronous reply
 * arrives. The login flag saved in SharedPreferences picks both the endpoint and the adapter class
 * for that request. The toolbar menu either opens the Login screen or goes back.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.adapter.AdapterData;
import com.brirozo.ictcarnival.adapter.AdapterDataVisitor;
import com.brirozo.ictcarnival.api.ApiRequestData;
import com.brirozo.ictcarnival.api.Retroserver;
import com.brirozo.ictcarnival.model.DataModel;
import com.brirozo.ictcarnival.model.ResponsModel;
import com.brirozo.ictcarnival.utils.Classes;
import com.brirozo.ictcarnival.utils.DetectInternet;
import com.brirozo.ictcarnival.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The offline or online choice is fixed when the activity is created, so a connection that appears
 * or drops later does not change which views this screen shows until it is created again.
 */
public class AllProjects extends AppCompatActivity {
    /**
     * Assigned only in the offline branch of onCreate, so it stays null whenever a connection is
     * found.
     */
    ListView lv;
    DetectInternet detectInternet;
    /**
     * Set once in onCreate from DetectInternet, and its value alone decides which layout and data
     * source the screen uses.
     */
    Boolean isInternetPresent = false;

    /**
     * The RecyclerView fields are assigned only in the online branch and stay null while the
     * offline list is shown.
     */
    private RecyclerView mRecycler;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mManager;
    /**
     * Starts empty and is replaced, not appended to, by the list carried in each successful server
     * reply.
     */
    private List<DataModel> mItems = new ArrayList<>();
    /**
     * One map per offline row, keyed by the same names the SimpleAdapter reads: ins, tle, dept and
     * syn.
     */
    ArrayList<HashMap<String, String>> contactList;
    /**
     * Offline data kept as parallel arrays: entry i of Title, Synopsis, Institute and Department
     * together describe project i, so an entry added or removed in one must change at the same
     * index in the other three.
     */
    String[] Title = {"Teenage Inner Development","Doctor Agent","Pre-Registration Confirmation","Survey Eye","Discount Mama","Coil and Stone Business.","Auto Rickshaw Hire and Management System","Local Bus Service System","ELIXIR Customer Relationship Management","Arannya","Day Laborer Hire Management System",": Road Car Crime Control","a. DIU Simulation and Bangladesh Highway Bus Simulation","Adventure Boy","Muktomala","Lalbag","Access to Routine","Title of the Project: E-buy","Image++","Cloud Connected City","Citizen Health Information System","Identification of Bangla Language Style","Title of the Project: DIU Campus Tweet","Tender management System","Bakery Management System","Home Rent Management System","Travelling tourism in Bangladesh","Class Organizer for DIU","Trax – Bus Tracking App","Question Archive","Design and development of infinity runner arcade","Let's go! Android app","City Corporation","Smart Transaction Locate","Personal Financial Dairy","Donation.com","Dhaka Wheels - Local Bus Route","Guide Hiring App for Tourist","Total University Management System","Hepatitis Test Data Validation and Treatment pattern analysis using Data mining","Cost efficient Automatic Water level &pump control ","Personal Health Record and Management","Smart Electronic Door Lock System Based on Arduino","Robotic Arm for Industrial Purpose","Resort Control System","Max An artificial intelligence to talk with humans","Dron for tracing human","Automated solar tracker","Object distance measuring by radar","Solar Bluster","Bazar Sodai","A Game of Unity 3D","Third Person Fighting Game Development","Visualize Calculator","Web Editor ",": Game Design Adventure 2D","Maa","DIIT Plus","Smart Attendance System","Ashar Alo Online School","Smart Home","efficient Automatic Water level &pump control ","DIU Campus Tweet","Diu Smart Parking System","Smart Transaction Locator","VEHICLE TRACKING SERVICE APP","AsharAlo Online School","Doctor Finder","Helping Birds of DIIT"," KAzi Fashion","METACENTRIC BANGLADESH","Title of the Project: Obstacle detector for blind human","The Foodiez","Self-Driven Rickshaw","Wally – A Simplified online wallet"};
    String[] Synopsis = {"Teenage inner development will show solution for this period and show the right way to build their inner world.","Detect the patient problem according desire.","Admin offer course so that students can easily choose course","Surveillance in worker.","Best deal food lover.","To automatic the business process of coil and stone.","Hire Rickshaw.","Bus management can track busses routes and fares and can alter according to company policy","The key objective of the project is to deliver a proper and perfect solution that manages the business processes flawlessly emphasizing on customer interaction that leads to more sales.","It is going to change the brewing capability of the local area of BD.","An online platform to enable user to hire different type laborer for household work.","Reduce road car case control.","","Entertainment. "," Entertainment. ","Lalbag","Facility student to find the class routine. ","Secure website for online purcharing ","To process image in different formats.","United citizen service provisioning platform for smart city.  ","To help doctor giving a better prescription","Identification of Bangla forms of Bangla Language ","An independent web application for communications among DIU students, teachers (members)","Tender management System","Bakery Management System","Automating the home rent process","Travel related site. ","Saving important time for students and teachers by providing latest class routines at their fingertips.","Enhancing transport System (Navigation)","Search old semester questions","To build our own android game which can run in other platforms like\t\t\tiOS and windows",". This app focuses on making travelling a lot easier",". Clean  city and city corporation related problems","Making daily life transaction easier","To provide its user to keep control of their financial expense","Local fund raising.",". Search Local Bus route","It will create a new job sector in Bangladesh.","Course Management","Test data Validation","Display water level","To help people record and manage their health information easily so that they could monitor their health and maintain better health.","To build a smart door lock system that is more secure, reliable and less expensive then typical door lock systems.","To assist for industrial application.","Management resort system","Chat with people","Human Tracing.","Tracks the current position of the sun to make solar panels more reliable.","Any object's distance can be measured","To increase the efficiency of solar panel","Making life easier","Entertain people","Entertain the user","Calculation for child","Web design/server site coding","Entertainment","Extensive care of pregnancy woman and new born baby","To run DIIT management app using raspberry pi as a server","Time saving, Authentication and Accuracy","Spreading Education lights and Digitization Education System","Reducing Smart Home Human efforts and Automation in homing system","Display water level","Make a communication and helping , problem solving website for diu students and members.","Provides a smart and hassle less parking solution","To locate nearest monetary transaction (B-kash agent, Rocket agent, Sure cash agent, Mcash agent and ATM booth) point.","Tracking Vehicle of any institution worldwide","Spreading Education lights and Digitization Education System","We have developed an android application that will allow it's users to find the best specialist on the basis of patients review.","a. to expand our activities at every educational institution and encourage the humanitarian activities.","Selling goods all over the country through online service","a)\tProviding Free Education Since 2014","Obstacle detector for blind human\" is a micro controller device for blind people using Arduino. The main intention of this project to make blind people self dependent to walk anywhere user can detect the obstacles and pass the obstacles without hitting them. Our device “Obstacle detector for blind human” is a re-programmable micro -controller based device. ","1.\tFind nearby Restaurants based on your current location.","In this project we will make our own self-driven vehicle with our customized low cost hardware which will help us to collect real time training data. ","Wallet anywhere.  "};
    String[] Institute = {"Daffodil Polytechnic Institute","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International Academy","Daffodil International Academy","Daffodil International Academy","Daffodil International Academy","Daffodil International University","Daffodil International Academy","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International Academy","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil Polytechnic Institute","Daffodil Polytechnic Institute","Daffodil Polytechnic Institute","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","DIIT","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","Daffodil International University","DIIT","DIIT","DIIT","DIIT","DIIT","DIIT","Daffodil International University"};
    String[] Department = {"CSE","CSE","SWE","SWE","SWE","BIT","BIT","BIT","BIT","CSE","BIT","SWE","SWE","SWE","MCT","MCT","MCT","SWE","SWE","SWE","SWE","SWE","CSE","CSE","CSE","CIS","CIS","CSE","CSE","DIA","SWE","CSE","CSE","CSE","SWE","SWE","CSE","CSE","CSE","CSE","CSE","CSE","CSE","CSE","SWE","CSE","SWE & EEE","CSE","CMT","TCTN","EEE","SWE","SWE","CSE","CSE","MCT","CSE","CSE","CSE","CSE","CSE","CSE","CSE","CSE","SWE","SWE","None","None","None","None","None","None","CSE"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detectInternet = new DetectInternet(getApplicationContext());
        // Checked only here; the two branches below set different content views, so afterwards
        // only the views of the chosen layout can be found.
        isInternetPresent = detectInternet.isConnectingToInternet();

        // Offline path: no request is made, and the screen shows the fixed arrays held in this
        // class.
        if (!isInternetPresent) {
            setContentView(R.layout.activity_fresh_room);
            // The toolbar must be looked up after setContentView, because findViewById searches
            // the layout that was just set; the same setup is repeated in the online branch for
            // its own layout.
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
            toolbar.setNavigationIcon(R.drawable.ic_projects);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("All Projects");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Tools.setSystemBarColor(this, R.color.colorHomeBanner);
            lv = findViewById(R.id.list);
            contactList = new ArrayList<HashMap<String, String>>();

            // Department.length sets the row count, and the same index reads the other three
            // arrays, so each of them needs at least that many entries.
            for (int i = 0; i < Department.length; i++) {

                HashMap<String, String> contact = new HashMap<String, String>();
                contact.put("ins", Institute[i]);
                contact.put("tle", Title[i]);
                contact.put("dept", Department[i]);
                contact.put("syn", Synopsis[i]);
                contactList.add(contact);
            }

            // The key array and the id array pair up by position: for row 0, Institute[0] goes to
            // R.id.Institute, Title[0] to R.id.Title, Department[0] to R.id.Dept and Synopsis[0]
            // to R.id.Synopsis in that row_offline view. An empty string, such as the synopsis at
            // index 12, leaves that view blank.
            ListAdapter adapter = new SimpleAdapter(AllProjects.this, contactList,
                    R.layout.row_offline, new String[]{"ins", "tle", "dept", "syn"}, new int[]{R.id.Institute,
                    R.id.Title, R.id.Dept, R.id.Synopsis});
            lv.setAdapter(adapter);

        } else {
            // Online path: the RecyclerView gets its vertical LinearLayoutManager now, but its
            // adapter is set only later, inside a request callback.
            setContentView(R.layout.activity_all_projects);
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
            toolbar.setNavigationIcon(R.drawable.ic_projects);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("All Projects");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Tools.setSystemBarColor(this, R.color.colorHomeBanner);
            mRecycler = findViewById(R.id.recyclerTemp);
            mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecycler.setLayoutManager(mManager);

            // Login state is read from the private loginData preferences. A missing login key
            // counts as No, so the visitor path is taken, and a missing uid falls back to the
            // string 1.
            SharedPreferences sp = getSharedPreferences("loginData", Context.MODE_PRIVATE);
            String login = sp.getString("login", "No");
            String uid = sp.getString("uid", "1");
            // Only the exact string Yes, case included, selects the member request and
            // AdapterData; any other value selects the visitor request and AdapterDataVisitor.
            if (login.equals("Yes")) {
                final ProgressDialog pd = new ProgressDialog(AllProjects.this);
                pd.setMessage("Loading ...");
                // The dialog is not cancelable, so the user cannot dismiss it while the request
                // runs. Both callbacks dismiss it, on success and on failure.
                pd.setCancelable(false);
                pd.show();
                // Retrofit's enqueue runs the request in the background and, on Android, delivers
                // onResponse or onFailure on the main thread, so the callbacks below may touch
                // views directly.
                ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
                // The member endpoint is called with the stored uid.
                Call<ResponsModel> getdata = api.getAllData(uid);

                getdata.enqueue(new Callback<ResponsModel>() {
                    @Override
                    public void onResponse(Call<ResponsModel> call, Response<ResponsModel> response) {
                        // Dismissed before anything else, so every exit from this callback closes
                        // the dialog, the early return included.
                        pd.dismiss();
                        // An error status from the server comes with no body.
                        if (response.body() == null) {
                            Classes.MakpieToast(AllProjects.this, "Something went wrong");
                            return;
                        }
                        // The list is made visible only after a body has arrived; after an empty
                        // body or a failure it keeps whatever visibility the layout gives it.
                        mRecycler.setVisibility(View.VISIBLE);
                        // The reply's list replaces mItems, and a new adapter is built over it on
                        // each reply rather than an existing one being updated.
                        mItems = response.body().getResult();
                        mAdapter = new AdapterData(AllProjects.this, mItems);
                        mRecycler.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ResponsModel> call, Throwable t) {
                        // Reached when the request itself fails, for example on a network error,
                        // and also when the reply cannot be read; the recycler then gets no
                        // adapter and the user only gets the generic message from
                        // Classes.MakpieToast.
                        pd.dismiss();
                        Classes.MakpieToast(AllProjects.this, "Something went wrong");
                    }
                });

            } else {
                // Visitor path: the same dialog and callback flow as the member path, differing
                // only in the endpoint called and the adapter class built.
                final ProgressDialog pd = new ProgressDialog(AllProjects.this);
                pd.setMessage("Loading ...");
                pd.setCancelable(false);
                pd.show();
                ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
                // The uid is still sent here, so when none is stored the request carries the
                // fallback value 1.
                Call<ResponsModel> getdata = api.getAllDataForVisitor(uid);

                getdata.enqueue(new Callback<ResponsModel>() {
                    @Override
                    public void onResponse(Call<ResponsModel> call, Response<ResponsModel> response) {
                        pd.dismiss();
                        // As in the member branch, a missing body ends the callback with a message
                        // before any view or field is changed.
                        if (response.body() == null) {
                            Classes.MakpieToast(AllProjects.this, "Something went wrong");
                            return;
                        }
                        mRecycler.setVisibility(View.VISIBLE);
                        mItems = response.body().getResult();
                        // AdapterDataVisitor is given the same kind of item list; only the adapter
                        // class differs from the member path.
                        mAdapter = new AdapterDataVisitor(AllProjects.this, mItems);
                        mRecycler.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ResponsModel> call, Throwable t) {
                        pd.dismiss();
                        Classes.MakpieToast(AllProjects.this, "Something went wrong");
                    }
                });
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflating menu_allprojects and returning true makes that menu, with its login item,
        // appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_allprojects, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The two checks are separate ifs and neither returns early, so after either one the item
        // still reaches the superclass handler, whose result is returned.
        if (id == R.id.action_login) {
            // Login is started on top of this screen, which stays on the back stack and is not
            // finished here.
            Intent intent = new Intent(getApplicationContext(), Login.class);
            startActivity(intent);
        }

        // android.R.id.home is the toolbar's up arrow, enabled in onCreate; it is treated as a
        // back press, which closes this screen.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Only delegates to the default back behaviour, which finishes this activity.
     */
    public void onBackPressed() {
        super.onBackPressed();

    }
}
