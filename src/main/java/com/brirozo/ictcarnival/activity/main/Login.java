/*
 * Signs a user in through a remote login call and keeps the result on the device. A press of the
 * button checks both fields, shows a blocking progress dialog and queues the Retrofit call. The
 * callback closes the dialog and then shows an error, shows the server's refusal message, or on
 * success writes the user's details to the "loginData" preferences and opens StartApp. The dialog
 * is created once in onCreate and shared by every press and both callbacks.
 */
package com.brirozo.ictcarnival.activity.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.activity.StartApp;
import com.brirozo.ictcarnival.api.ApiRequestData;
import com.brirozo.ictcarnival.api.Retroserver;
import com.brirozo.ictcarnival.model.ResponsModel;
import com.brirozo.ictcarnival.utils.Classes;
import com.brirozo.ictcarnival.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity {

    /**
     * Created once in onCreate and reused for every press of Login.
     */
    ProgressDialog pd;
    EditText username, password;
    Button login;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Login");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        username = findViewById(R.id.tvUsername);
        password = findViewById(R.id.tvPassword);
        login = findViewById(R.id.btnLogin);
        pd = new ProgressDialog(Login.this);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                final String user = username.getText().toString();
                final String pass = password.getText().toString();

                // Only emptiness is checked; neither value is trimmed, so a lone space counts as
                // input and is sent.
                if (user.isEmpty() || pass.isEmpty()) {
                    Classes.MakpieToast(Login.this, "Enter Username & Password");
                } else {

                    pd.setMessage("Signing...");
                    // With cancelling off, back and outside taps cannot close the dialog, so only
                    // the dismiss calls in the callbacks remove it.
                    pd.setCancelable(false);
                    pd.show();
                    ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
                    // Sends the raw field values; enqueue below runs the request asynchronously
                    // and reports back through exactly one of onResponse or onFailure.
                    Call<ResponsModel> getdata = api.login(user, pass);

                    getdata.enqueue(new Callback<ResponsModel>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponsModel> call, @NonNull Response<ResponsModel> response) {
                            pd.dismiss();
                            // An error status from the server comes with no body.
                            if (response.body() == null) {
                                Classes.MakpieToast(Login.this, "Something went wrong");
                                return;
                            }

                            String responseCode = response.body().getResponseCode();
                            final String msg = response.body().getMsg();

                            // The server's code is compared as a string: "0" means refused and its
                            // message is shown, while any other value, not just one success code,
                            // takes the sign-in path.
                            if (responseCode.equals("0")) {
                                Classes.MakpieToast(Login.this, msg);
                            } else {
                                String uid = response.body().getUId();
                                String name = response.body().getName();
                                // This local hides the username EditText field for the rest of the
                                // block, so the field is not reachable by that name here.
                                String username = response.body().getUsername();
                                String email = response.body().getEmail();
                                // The "loginData" preferences are private to the app; "login" is
                                // stored as "Yes" next to the user's id, name, username and email.
                                SharedPreferences sp = getSharedPreferences("loginData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                Ed.putString("login", "Yes");
                                Ed.putString("uid", uid);
                                Ed.putString("name", name);
                                Ed.putString("username", username);
                                Ed.putString("email", email);
                                // commit writes synchronously, so the values are on disk before
                                // StartApp is started on the next line.
                                Ed.commit();
                                Intent intent = new Intent(Login.this, StartApp.class);
                                startActivity(intent);
                                // The welcome uses the name returned by the server; a null name
                                // shows as "Welcome null!".
                                Classes.MakpieToast(Login.this, "Welcome " + name + "!");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponsModel> call, @NonNull Throwable t) {
                            // The dialog is closed and the user told. The typed input stays, so
                            // Login can be pressed again.
                            pd.dismiss();
                            Classes.MakpieToast(Login.this, "Something went wrong");
                        }
                    });
                }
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
            case android.R.id.home:
                // Up in the toolbar acts as a back press.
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
