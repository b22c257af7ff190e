/*
 * Reads the Asas table and turns each row into a Dadt. The constructor has DataBaseHelper create
 * and open the database, turning an IOException into an Error. getInfoTable1 opens a readable
 * handle, walks a cursor over every row and returns the list. Callers end with close().
 */
package com.ralrera.hakwna;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class SQLiteAdapter {

	private SQLiteDatabase database; 
	private DataBaseHelper dbHelper;
	private String[] all_Category_Columns={

			"_id", 
			"body"
	};
	
	private String Category_Table_Name = "Asas";
	Context context ;
	
	public SQLiteAdapter(Context c)
	{
		this.context = c ;
		dbHelper = new DataBaseHelper(context);
		try {
			dbHelper.createDataBase();
		} catch (IOException e) {
			 throw new Error("Unable to create database");
		}

		try {
			 dbHelper.openDataBase();
			 
		 } catch(SQLException sqle){
		  throw sqle;
		  
		 }
		
	}
	
	public void open() throws SQLException{
		
		   database = dbHelper.getReadableDatabase();
		   Log.e("Path ", database.getPath());
		   }

		  public void close(){
		   dbHelper.close();
		  }
		
	
	
	
	
	public ArrayList<Dadt> getInfoTable1()
	{
		open();
		ArrayList<Dadt> AllDadt_Info = new ArrayList<Dadt>();
		Cursor cursor = database.query(Category_Table_Name, all_Category_Columns, null, null, null, null, null);
		// On an empty table the cursor is already after last, so the loop is skipped and an empty
		// list comes back.
		cursor.moveToFirst();
		
		while(!cursor.isAfterLast())
		{
			
			Dadt  OneDadt_Info = cursorToDadt(cursor);
			AllDadt_Info.add(OneDadt_Info);
			cursor.moveToNext();
		}
		cursor.close();
		// make sure to close the cursor
		return AllDadt_Info;
	}
	private Dadt cursorToDadt(Cursor cursor) {
	 
		Dadt One_Dadt_Info = new Dadt();
		One_Dadt_Info.setId(cursor.getInt(0));
		// Indexes 0 and 1 follow the order of all_Category_Columns: _id, then body.
		One_Dadt_Info.setInfrmaion(cursor.getString(1));
		return One_Dadt_Info;
	}
}
