/*
 * Exercises three local SQLite stores under Robolectric: DatabaseHandler for projects,
 * RatingHandler for ratings, and DBHepler for ratings and student logins. Each test adds rows,
 * reads them back field by field, and then deletes them or checks the login lookup.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.brirozo.ictcarnival.db.DBHepler;
import com.brirozo.ictcarnival.db.DatabaseHandler;
import com.brirozo.ictcarnival.db.Project;
import com.brirozo.ictcarnival.db.RatingHandler;
import com.brirozo.ictcarnival.db.RatingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 16: the local stores under Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void projectsAreAddedListedAndDeleted() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.addProject(new Project("Smart Home", "Team 4", "CSE", "Dr. Anna Weber"));
        db.addProject(new Project("Adventure Boy", "Team 7", "SWE", "Mr. Tom Becker"));
        List<Project> all = db.getAllProjects();
        assertEquals(2, all.size());
        // The ids 1 and 2 show the table starts empty in this test and numbers rows from 1 in
        // insert order, which the list keeps.
        assertEquals(2, all.get(1).getID());
        assertEquals("Adventure Boy", all.get(1).getTitle());
        assertEquals("Team 7", all.get(1).getTeam());
        assertEquals("SWE", all.get(1).getDepertment());
        assertEquals("Mr. Tom Becker", all.get(1).getSupervisor());
        db.deleteAll();
        assertEquals(0, db.getAllProjects().size());
    }

    @Test
    public void ratingsAreAddedListedAndDeleted() {
        RatingHandler db = new RatingHandler(ctx);
        // Arguments run project id, total rates, total marks, total users, uid, rating, marks,
        // matching the getters checked below in that order.
        db.addRating(new RatingModel("3", "9", "170", "2", "1", "4", "80"));
        RatingModel r = db.getAllRatings().get(0);
        assertEquals(1, r.getRateID());
        assertEquals("3", r.getPid());
        assertEquals("9", r.getTotalRates());
        assertEquals("170", r.getTotalMarks());
        assertEquals("2", r.getTotalUsers());
        assertEquals("1", r.getUID());
        assertEquals("4", r.getRATING());
        assertEquals("80", r.getMARKS());
        db.deleteAllRatings();
        assertEquals(0, db.getAllRatings().size());
    }

    @Test
    public void helperStoresRatingsAndChecksStudents() {
        DBHepler db = new DBHepler(ctx);
        db.insertData("3", "9", "170", "2", "1", "4", "80");
        // try-with-resources closes each cursor; moveToFirst is needed before any column can be
        // read.
        try (Cursor c = db.getAllData()) {
            c.moveToFirst();
            assertEquals(1, c.getCount());
            assertEquals("3", c.getString(c.getColumnIndex(DBHepler.RATINGS_COLUMN_PID)));
            assertEquals("80", c.getString(c.getColumnIndex(DBHepler.RATINGS_COLUMN_MARKS)));
        }
        // Puts a student row in through plain SQL with bound arguments, so the lookups below have
        // one known user.
        db.getWritableDatabase().execSQL("insert into Student (userId, pass, name) values (?, ?, ?)",
                new Object[]{"s1", "pw1", "Rafi Ahmed"});
        try (Cursor c = db.GetStudentId()) {
            c.moveToFirst();
            assertEquals("s1", c.getString(0));
        }
        // LogInStudent gives 1 only when both user id and password match, and 0 for a wrong
        // password or an unknown user.
        assertEquals(1, db.LogInStudent("s1", "pw1"));
        assertEquals(0, db.LogInStudent("s1", "wrong"));
        assertEquals(0, db.LogInStudent("s2", "pw1"));
    }
}
