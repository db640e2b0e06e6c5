/*
 * Builds the home screen: it inflates the home layout, fills three seminar preview slots with
 * fixed text, and makes each tile, button and speaker image open its own activity. All work
 * happens in onCreateView, which looks up every view, sets the texts and then attaches click
 * listeners. Each listener starts its target with a bare Intent, with no extras, so each target
 * screen decides its own content. Nothing is read back from the started activities.
 */
package com.brirozo.ictcarnival.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.activity.main.AllProjects;
import com.brirozo.ictcarnival.activity.main.Attractions;
import com.brirozo.ictcarnival.activity.main.FreshRoom;
import com.brirozo.ictcarnival.activity.main.Partners;
import com.brirozo.ictcarnival.activity.main.SeminarActivity;
import com.brirozo.ictcarnival.activity.main.Volunteers;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails1;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails2;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails3;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails4;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails5;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails6;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails7;

public class FragmentHome extends Fragment {
	
    /**
     * Takes no arguments; the fragment holds no state beyond its views.
     */
    public static FragmentHome newInstance() {
        return new FragmentHome();
    }
    /**
     * These view references are assigned on each onCreateView and used only inside it.
     */
    Button btn_seminar_more;
    ImageView speaker1,speaker2,speaker3,speaker4,speaker5,speaker6,speaker7;
    ImageView sem_pic1,sem_pic2,sem_pic3;
    RelativeLayout lyt_attractions;
    LinearLayout lyt_projects,lyt_volinteer, layout_seminar, lyt_freshRoom,lyt_partners;
    TextView sem_title1,sem_time1,sem_venue1,sem_title2,sem_time2,sem_venue2,sem_title3,sem_time3,sem_venue3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
    {
		// Passing false keeps the inflater from attaching the view, since the fragment manager
		// adds the returned root to the container itself.
		View root = inflater.inflate(R.layout.fragment_home, container, false);
        layout_seminar=root.findViewById(R.id.lyt_seminars) ;
        lyt_volinteer = root.findViewById(R.id.lyt_volinteer) ;
        lyt_attractions =root.findViewById(R.id.lyt_attractions);
        lyt_partners =root.findViewById(R.id.lyt_partners);
        lyt_projects=root.findViewById(R.id.lyt_projects) ;
        lyt_freshRoom = root.findViewById(R.id.lyt_freshRoom) ;


        // Every id looked up here must exist in fragment_home. findViewById returns null for a
        // missing id, and the later setText or setOnClickListener on that field would throw
        // NullPointerException.
        speaker1=root.findViewById(R.id.speaker1);
        speaker2=root.findViewById(R.id.speaker2);
        speaker3=root.findViewById(R.id.speaker3);
        speaker4=root.findViewById(R.id.speaker4);
        speaker5=root.findViewById(R.id.speaker5);
        speaker6=root.findViewById(R.id.speaker6);
        speaker7=root.findViewById(R.id.speaker7);
        sem_pic1=root.findViewById(R.id.pic1);
        sem_pic2=root.findViewById(R.id.pic2);
        sem_pic3=root.findViewById(R.id.pic3);
        sem_title1=root.findViewById(R.id.Name1);
        sem_title2=root.findViewById(R.id.Name2);
        sem_title3=root.findViewById(R.id.Name3);
        sem_time1=root.findViewById(R.id.Time1);
        sem_time2=root.findViewById(R.id.Time2);
        sem_time3=root.findViewById(R.id.Time3);
        sem_venue1=root.findViewById(R.id.Venue1);
        sem_venue2=root.findViewById(R.id.Venue2);
        sem_venue3=root.findViewById(R.id.Venue3);
        btn_seminar_more = root.findViewById(R.id.btn_seminar_more) ;

        //---------seminar_section---------///

        sem_title1.setText("Sem-1: Cyber Security and Bangladesh");
        // The preview text is set in code, not read from resources or fetched. Slot n always uses
        // sem_titleN, sem_timeN and sem_venueN together, so a slot's three fields must be edited
        // as a group.
        sem_time1.setText("11 Feb (11-12, AB-4");
        sem_venue1.setText("GraceHopper");
        sem_title2.setText("Sem-2: Bangla Computing");
        sem_time2.setText("11 Feb (11-12) AB-4");
        sem_venue2.setText("Nazrul");
        sem_title3.setText("Sem-3: Augmented Reality and VR  (AI for Applications) ");
        sem_time3.setText("11 Feb (02-03) AB-4");
        sem_venue3.setText("GraceHopper");

        // Both btn_seminar_more and the layout_seminar section open SeminarActivity, so the button
        // and the whole section lead to the same screen.
        btn_seminar_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), SeminarActivity.class);
                startActivity(i);
            }
        });

        // Each tile starts its activity on top of the host activity, which stays on the back stack
        // so Back returns here.
        lyt_freshRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), FreshRoom.class);
                startActivity(i);

            }
        });
        lyt_attractions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), Attractions.class);
                startActivity(i);

            }
        });

        lyt_projects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), AllProjects.class);
                startActivity(i);
            }
        });

        lyt_volinteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(getActivity(), Volunteers.class);
                startActivity(i);
            }
        });

        layout_seminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), SeminarActivity.class);
                startActivity(i);
            }
        });

        lyt_partners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(), Partners.class);
                startActivity(i);
            }
        });
        // The speaker images map one to one: speakerN opens SpeakerDetailsN. With no extras
        // passed, a separate class per speaker is what picks the speaker shown, so adding a
        // speaker needs a new image id, field and class.
        speaker1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent i = new Intent(getActivity(),SpeakerDetails1.class);
                startActivity(i);
            }
        });
        speaker2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SpeakerDetails2.class);
                startActivity(i);
            }
        });
        speaker3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SpeakerDetails3.class);
                startActivity(i);
            }
        });
        speaker4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SpeakerDetails4.class);
                startActivity(i);
            }
        });
        speaker5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SpeakerDetails5.class);
                startActivity(i);
            }
        });
        speaker6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SpeakerDetails6.class);
                startActivity(i);
            }
        });
        speaker7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SpeakerDetails7.class);
                startActivity(i);
            }
        });

		// The returned root is the view the fragment manager shows; the listeners hold this
		// fragment, so getActivity() resolves when they fire.
		return root;
    }
}
