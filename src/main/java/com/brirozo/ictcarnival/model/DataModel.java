package com.brirozo.ictcarnival.model;

/**
 * One project as the server sends it, with the running totals of its ratings (totalRates,
 * totalMarks, totalUsers) and its visitor votes.
 */
public class DataModel {
    String id, stall, title, institute, department, synopsis;
    String totalRates, totalMarks, totalUsers, votes;

    public String getId() {
        return id;
    }

    public String getStall() {
        return stall;
    }

    public String getTitle() {
        return title;
    }

    public String getInstitute() {
        return institute;
    }

    public String getDepartment() {
        return department;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTotalRates() {
        return totalRates;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getTotalUsers() {
        return totalUsers;
    }

    public String getVotes() {
        return votes;
    }
}
