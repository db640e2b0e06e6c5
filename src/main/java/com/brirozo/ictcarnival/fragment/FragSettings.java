/*
 * Builds the settings screen, choosing between a logged-in and a logged-out layout from the
 * "loginData" preferences and wiring each row to an action. The login flag, name and email are
 * read once in onCreateView, so the screen shows the stored state as of view creation. Logout goes
 * through Classes.logout, which clears that same preferences file.
 */
package com.brirozo.ictcarnival.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.activity.main.About;
import com.brirozo.ictcarnival.activity.main.Login;
import com.brirozo.ictcarnival.activity.main.SearchProject;
import com.brirozo.ictcarnival.utils.Classes;

public class FragSettings extends Fragment {
    private LinearLayout about;
    private LinearLayout search;
    /**
     * Takes no arguments; all state comes from shared preferences when the view is built.
     */
    public static FragSettings newInstance() {
        return new FragSettings();
    }

    /**
     * After onCreateView exactly one of lyt_login and lyt_logout is visible, chosen by the stored
     * flag.
     */
    private LinearLayout lyt_logout,lyt_login,userInfo;
    private TextView tv_name, tv_email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_fragment_settings, container, false);

        search = root.findViewById(R.id.search);
        about = root.findViewById(R.id.about) ;
        lyt_login= root.findViewById(R.id.login) ;
        lyt_logout= root.findViewById(R.id.logout) ;
        userInfo = root.findViewById(R.id.userInfo) ;
        tv_name = root.findViewById(R.id.name) ;
        tv_email = root.findViewById(R.id.email) ;

        SharedPreferences sps = getActivity().getSharedPreferences("loginData", Context.MODE_PRIVATE);
        // Only the exact string "Yes" counts as logged in. A missing key yields "No", and
        // Classes.logout stores "No", so both cases take the else branch.
        String login= sps.getString("login", "No");
        String name= sps.getString("name", "N");
        String email= sps.getString("email", "N");

        // In this branch userInfo and search keep whatever visibility the layout gives them.
        if (login.equals("Yes")){

            lyt_logout.setVisibility(View.VISIBLE);
            lyt_login.setVisibility(View.GONE);

            tv_name.setText(name);
            tv_email.setText(email);
        }
        else{
            lyt_logout.setVisibility(View.GONE);
            lyt_login.setVisibility(View.VISIBLE);
            userInfo.setVisibility(View.GONE);
            search.setVisibility(View.GONE);
        }

        // Listeners are attached in both states. A GONE view gets no clicks, so only the visible
        // one of login and logout can fire.
        lyt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), Login.class);
                startActivity(i);

            }
        });
        lyt_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Classes.logout(getActivity());
            }
        });

        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), About.class);
                startActivity(i);

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), SearchProject.class);
                startActivity(i);

            }
        });
        return root;
    }
}
