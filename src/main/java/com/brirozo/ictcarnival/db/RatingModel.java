package com.brirozo.ictcarnival.db;

/**
 * One row of RatingHandler's table held in memory. Every value except _id stays a string, exactly
 * as it is stored.
 */
public class RatingModel {

    //private variables
    int _id;
    String _Pid;
    String _TotalRates;
    String _TotalMarks;
    String _TotalUsers;
    String _UID;
    String _RATING;
    String _MARKS;



    // Empty constructor
    public RatingModel(){

    }
    // constructor
    public RatingModel(int id, String Pid, String TotalRates
            , String TotalMarks, String TotalUsers, String UID, String RATING, String MARKS){
        // Used when a row is read back with the id SQLite assigned.
        this._id = id;
        this._Pid = Pid;
        this._TotalRates = TotalRates;
        this._TotalMarks = TotalMarks;
        this._TotalUsers = TotalUsers;
        this._UID = UID;
        this._RATING = RATING;
        this._MARKS = MARKS;
    }

    // constructor
    public RatingModel(String Pid, String TotalRates, String TotalMarks, String TotalUsers, String UID, String RATING, String MARKS){
        // No id is given, so _id stays 0 until setRateID. addRating never stores _id.
        this._Pid = Pid;
        this._TotalRates = TotalRates;
        this._TotalMarks = TotalMarks;
        this._TotalUsers = TotalUsers;
        this._UID = UID;
        this._RATING = RATING;
        this._MARKS = MARKS;
    }
    // getting ID
    public int getRateID(){
        return this._id;
    }

    // setting id
    public void setRateID(int id){
        this._id = id;
    }

    // getting project id
    public String getPid(){
        return this._Pid;
    }

    // setting project id
    public void setPid(String Pid){
        this._Pid = Pid;
    }

    // getting total rates
    public String getTotalRates(){
        return this._TotalRates;
    }

    // setting total rates
    public void setTotalRates(String TotalRates){
        this._TotalRates = TotalRates;
    }

    // getting total marks
    public String getTotalMarks(){
        return this._TotalMarks;
    }

    // setting total marks
    public void setTotalMarks(String TotalMarks){
        this._TotalMarks = TotalMarks;
    }

    // getting total users
    public String getTotalUsers(){
        return this._TotalUsers;
    }

    // setting total users
    public void setTotalUsers(String TotalUsers){
        this._TotalUsers = TotalUsers;
    }

    // getting user id
    public String getUID(){
        return this._UID;
    }

    // setting user id
    public void setUID(String UID){
        this._UID = UID;
    }

    // getting rating
    public String getRATING(){
        return this._RATING;
    }

    // setting rating
    public void setRATING(String RATING){
        this._RATING = RATING;
    }

    // getting marks
    public String getMARKS(){
        return this._MARKS;
    }

    // setting marks
    public void setMARKS(String MARKS){
        this._MARKS = MARKS;
    }

}
