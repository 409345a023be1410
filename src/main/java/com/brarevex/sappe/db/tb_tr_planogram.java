/*
 * Holds one planogram record as thirteen nullable strings with plain getters and setters. The
 * fields are package-private so the helper and Parcelable classes in this package can read and
 * write them directly. The no-argument constructor is the one the Parcelable reader uses before it
 * fills the fields.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Parceler's annotation; the wrapper class reaches the fields directly rather than through these
 * setters.
 */
@Parcel
public class tb_tr_planogram {

	
	public tb_tr_planogram() {
		
	}
	
	/**
	 * Sets only the identifier; every other field stays null.
	 */
	public tb_tr_planogram(String tr_planogram_id) {
        this.tr_planogram_id = tr_planogram_id;
    }

	/**
	 * after_photo comes before before_photo here, so passing those two arguments the other way
	 * round at a call site swaps the photos silently, since both are strings.
	 */
	public tb_tr_planogram(String stsrc,String user_create,String date_create,String user_change,String date_change,
			String tr_planogram_id,String daily_schedule_id,String planogram_type_id,String title,
			String description,String after_photo,String before_photo,String status) {

		this.stsrc=stsrc;
		this.user_create=user_create;
		this.date_create=date_create;
		this.user_change=user_change;
		this.date_change=date_change;
		this.tr_planogram_id=tr_planogram_id;
		this.daily_schedule_id=daily_schedule_id;
		this.planogram_type_id=planogram_type_id;
		this.title=title;
		this.description=description;
		this.after_photo=after_photo;
		this.before_photo=before_photo;
		this.status=status;
       
	}
	
	String stsrc;
		
	String user_create;
		
	String date_create;
		
	String user_change;
		
	String date_change;
		
	/**
	 * Record identifier; no constructor or setter checks it for null or emptiness.
	 */
	String tr_planogram_id;
		
	String daily_schedule_id;
		
	String planogram_type_id;
		
	String title;
		
	String description;
		
	String after_photo;
		
	String before_photo;
		
	String status;
		
	   /**
	    * The accessors do no conversion or validation: dates, ids and status are all raw strings,
	    * so any parsing happens in callers.
	    */
	   public String getStsrc(){
		return stsrc;
	}

	public void setStsrc(String stsrc){
		this.stsrc = stsrc;
	}


	   public String getUser_create(){
		return user_create;
	}

	public void setUser_create(String user_create){
		this.user_create = user_create;
	}


	   public String getDate_create(){
		return date_create;
	}

	public void setDate_create(String date_create){
		this.date_create = date_create;
	}


	   public String getUser_change(){
		return user_change;
	}

	public void setUser_change(String user_change){
		this.user_change = user_change;
	}


	   public String getDate_change(){
		return date_change;
	}

	public void setDate_change(String date_change){
		this.date_change = date_change;
	}


	   public String getTr_planogram_id(){
		return tr_planogram_id;
	}

	public void setTr_planogram_id(String tr_planogram_id){
		this.tr_planogram_id = tr_planogram_id;
	}


	   public String getDaily_schedule_id(){
		return daily_schedule_id;
	}

	public void setDaily_schedule_id(String daily_schedule_id){
		this.daily_schedule_id = daily_schedule_id;
	}


	   public String getPlanogram_type_id(){
		return planogram_type_id;
	}

	public void setPlanogram_type_id(String planogram_type_id){
		this.planogram_type_id = planogram_type_id;
	}


	   public String getTitle(){
		return title;
	}

	public void setTitle(String title){
		this.title = title;
	}


	   public String getDescription(){
		return description;
	}

	public void setDescription(String description){
		this.description = description;
	}


	   public String getAfter_photo(){
		return after_photo;
	}

	public void setAfter_photo(String after_photo){
		this.after_photo = after_photo;
	}


	   public String getBefore_photo(){
		return before_photo;
	}

	public void setBefore_photo(String before_photo){
		this.before_photo = before_photo;
	}


	   public String getStatus(){
		return status;
	}

	public void setStatus(String status){
		this.status = status;
	}


}
