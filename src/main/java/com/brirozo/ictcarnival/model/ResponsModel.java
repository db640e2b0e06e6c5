package com.brirozo.ictcarnival.model;

import java.util.List;

/**
 * Every reply of the server. responseCode "0" means refused or nothing found; the login reply
 * carries the user's profile and the list replies carry the projects in result.
 */
public class ResponsModel {
    String responseCode, msg, uid, name, username, email;
    List<DataModel> result;

    public String getResponseCode() {
        return responseCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getUId() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public List<DataModel> getResult() {
        return result;
    }
}
