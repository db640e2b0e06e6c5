/*
 * Holds app-wide helpers: logout ends the session stored in shared preferences and returns to
 * StartApp, and MakpieToast shows a styled toast message. Logout writes its changes first and only
 * then starts the next screen and shows the toast.
 */
package com.brirozo.ictcarnival.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.activity.StartApp;

public class Classes {

    /**
     * ctx must be able to show a dialog and start an activity; FragSettings passes its host
     * activity.
     */
    public static  void logout(Context ctx){
        final ProgressDialog pd = new ProgressDialog(ctx);
        pd.setMessage("Logout ...");
        pd.setCancelable(false);
        pd.show();
        SharedPreferences sp=ctx. getSharedPreferences("loginData", Context.MODE_PRIVATE);
        SharedPreferences.Editor Ed=sp.edit();
        // The flag is set to "No" rather than removed; FragSettings treats anything but "Yes" as
        // logged out.
        Ed.putString("login","No");
        // Passing null to putString removes the key, so later getString calls return the caller's
        // default; FragSettings would read name as "N".
        Ed.putString("memberID", null);
        Ed.putString("name", null);
        Ed.putString("username", null);
        Ed.putString("userPic", null);
        Ed.putString("bgroup",null);
        Ed.putString("email", null);
        Ed.putString("district", null);
        Ed.putString("institute", null);
        Ed.putString("thana", null);
        Ed.putString("role", null);
        Ed.putString("mobile", null);
        Ed.putString("hidemobile", null);
        Ed.putString("facebook", null);
        Ed.putString("lastdonate", null);
        Ed.putString("lastdonatedate", null);
        Ed.putString("totaldonate", null);
        Ed.putString("birthday", null);
        Ed.putString("sex", null);
        Ed.putString("joined", null);
        Ed.putString("lastnotifyseen", null);
        Ed.putString("lat", null);
        Ed.putString("longi", null);
        Ed.putString("club", null);
        Ed.putString("gcmtoken", null);
        // commit writes synchronously, so StartApp, started below, already sees the cleared
        // values.
        Ed.commit();

        // The push token sits in its own preferences file, so it must be cleared there as well.
        SharedPreferences gcmTokenSP=ctx. getSharedPreferences("gcmTokenSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor EdGCM=gcmTokenSP.edit();
        EdGCM.putString("gcmTokenPreference", null);
        EdGCM.commit();

        pd.dismiss();
        Intent intent=new Intent(ctx,StartApp.class);
        ctx.startActivity(intent);
        MakpieToast(ctx, "Successfully logged out!");


    }

    /**
     * Uses a custom TextView as the toast view instead of Toast.makeText, giving white text on the
     * custom_toast background, shown for LENGTH_LONG.
     */
    public static void MakpieToast(Context context,String message){
        Toast toast=new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        TextView tv=new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundResource(R.drawable.custom_toast);
        tv.setText(message);
        toast.setView(tv);
        toast.show();
    }


}
