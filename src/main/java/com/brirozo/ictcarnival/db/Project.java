/*
 * Plain holder for one project row: id, title, team, department and supervisor, with a getter and
 * setter for each.
 */
package com.brirozo.ictcarnival.db;

public class Project {


	//private variables
	int _id;
	String Title;
	String Team;
	String Depertment;
	String Supervisor;

	
	// Empty constructor
	public Project(){

	}
	// constructor
	public Project(int id, String Title, String Team
			, String Department, String Supervisor){
		this._id = id;
		this.Title = Title;
		this.Team = Team;
		this.Depertment = Department;
		this.Supervisor = Supervisor;
	}
	
	// constructor
	public Project(String Title, String Team, String Department, String Supervisor){
		// This constructor sets no id, so _id keeps its default 0 until setID is called.
		// DatabaseHandler.addProject never stores the id, which leaves SQLite to assign it.
		this.Title = Title;
		this.Team = Team;
		this.Depertment = Department;
		this.Supervisor = Supervisor;
	}
	// getting ID
	public int getID(){
		return this._id;
	}

	// setting id
	public void setID(int id){
		// getAllProjects sets this from column 0 through Integer.parseInt.
		this._id = id;
	}

	// getting title
	public String getTitle(){
		return this.Title;
	}

	// setting title
	public void setTitle(String Title){
		this.Title = Title;
	}

	// getting team
	public String getTeam(){
		return this.Team;
	}

	// setting team
	public void setTeam(String Team){
		this.Team = Team;
	}

	// getting department
	public String getDepertment(){
		return this.Depertment;
	}

	// setting department
	public void setDepertment(String Department){
		this.Depertment = Department;
	}

	// getting supervisor
	public String getSupervisor(){
		return this.Supervisor;
	}

	// setting supervisor
	public void setSupervisor(String Supervisor){
		this.Supervisor = Supervisor;
	}

}
