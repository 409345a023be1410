/*
 * Keeps session values in the app's default SharedPreferences, with one string key per value.
 * Every string getter returns "" when its key is unset, and the login getter returns false. Every
 * setter commits synchronously. clearSession writes blank values back over the session keys, and
 * clearDatabase deletes all rows from seventeen DAO tables. No state lives in the object itself,
 * so any instance reads and writes the same preference store.
 */
package com.brarevex.sappe.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_customer_recommendationDao;
import com.brarevex.sappe.db.tb_daily_scheduleDao;
import com.brarevex.sappe.db.tb_ma_channelDao;
import com.brarevex.sappe.db.tb_ma_competitorDao;
import com.brarevex.sappe.db.tb_ma_distributorDao;
import com.brarevex.sappe.db.tb_ma_issue_typeDao;
import com.brarevex.sappe.db.tb_ma_locationDao;
import com.brarevex.sappe.db.tb_ma_planogram_typeDao;
import com.brarevex.sappe.db.tb_ma_posm_typeDao;
import com.brarevex.sappe.db.tb_ma_productDao;
import com.brarevex.sappe.db.tb_tr_competitorDao;
import com.brarevex.sappe.db.tb_tr_issueDao;
import com.brarevex.sappe.db.tb_tr_pg_priceDao;
import com.brarevex.sappe.db.tb_tr_planogramDao;
import com.brarevex.sappe.db.tb_tr_posmDao;
import com.brarevex.sappe.db.tb_tr_product_stockDao;
import com.brarevex.sappe.db.tb_tr_sales_estimationDao;

public class SharedPreferencesProvider {

	/**
	 * Created eagerly; because the constructor is also public, other instances can exist, but they
	 * all behave the same since they share the preference store.
	 */
	private static SharedPreferencesProvider instance = new SharedPreferencesProvider();

	/**
	 * Values are stored under these string contents, not under the field names, so changing a
	 * string would leave previously saved values unreachable.
	 */
	private final String pref_last_update = "pref_last_update";
	private final String pref_Login = "pref_Login";
	private final String pref_user_id = "pref_user_id";
	private final String pref_full_name = "pref_full_name";

	private final String pref_id = "pref_id";
	private final String pref_token = "pref_token";
	private final String pref_user_type = "pref_user_type";
	private final String pref_is_change_pass = "pref_is_change_pass";
	private final String pref_branch_id = "pref_branch_id";
	private final String pref_absent_in = "pref_absent_in";
	private final String pref_absent_out= "pref_absent_out";

	/**
	 * The stored key is the string "pref_regidt", which does not match the field name; existing
	 * data can only be read back through this exact string.
	 */
	private final String pref_regid= "pref_regidt";
	private final String pref_CID_GPS= "pref_CID_GPS";
	private final String pref_COD_GPS= "pref_COD_GPS";
	private final String pref_CIC_GPS= "pref_CIC_GPS";
	private final String pref_COC_GPS= "pref_COC_GPS";
	
	/**
	 * Looks up the default preferences on each call and returns "" if nothing has been saved under
	 * the key; the other string getters below follow the same pattern.
	 */
	public String getPref_CIC_GPS(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_CIC_GPS, "");
	}
	public void setPref_CIC_GPS(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_CIC_GPS, value);
		// commit() writes to disk synchronously on the calling thread, and its boolean result is
		// ignored, so a failed write goes unnoticed.
		editor.commit();
	}
	
	
	public String getPref_COC_GPS(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_COC_GPS, "");
	}
	public void setPref_COC_GPS(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_COC_GPS, value);
		editor.commit();
	}
	
	
	public String getPref_CID_GPS(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_CID_GPS, "");
	}
	public void setPref_CID_GPS(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_CID_GPS, value);
		editor.commit();
	}
	
	
	public String getPref_COD_GPS(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_COD_GPS, "");
	}
	public void setPref_COD_GPS(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_COD_GPS, value);
		editor.commit();
	}
	
	
	public static SharedPreferencesProvider getInstance() {
		return instance;
	}
	
	/**
	 * Overwrites each key with "" or false instead of removing it, which the getters report the
	 * same way as an unset key. Each setter commits on its own, so these thirteen calls make
	 * thirteen separate writes, and setToken runs twice. The four GPS keys are not touched by this
	 * method.
	 */
	public void clearSession(Context mContext) {
		setFullName(mContext, "");
		setLastUpdate(mContext,"");
		setLogin(mContext, false);
		setUserID(mContext, "");
		setToken(mContext, "");
		setID(mContext, "");
		setToken(mContext, "");
		setUserType(mContext, "");
		setIsChangePass(mContext, "");
		setBranchId(mContext, "");
		setAbsentIn(mContext, "");
		setPref_regid(mContext, "");
		setAbsentOut(mContext, "");
	}

	/**
	 * Empties seventeen tables through the session's DAOs and leaves the preferences alone, so
	 * callers that want a full reset must also call clearSession.
	 */
	public void clearDatabase(DaoSession daoSession) {
		tb_customer_recommendationDao dao_tb_customer_recommendationDao = daoSession.getTb_customer_recommendationDao();
		tb_daily_scheduleDao dao_tb_daily_scheduleDao = daoSession.getTb_daily_scheduleDao();
		tb_ma_channelDao dao_tb_ma_channelDao = daoSession.getTb_ma_channelDao();
		tb_ma_competitorDao dao_tb_ma_competitorDao = daoSession.getTb_ma_competitorDao();
		tb_ma_distributorDao dao_tb_ma_distributorDao = daoSession.getTb_ma_distributorDao();
		tb_ma_issue_typeDao dao_tb_ma_issue_typeDao = daoSession.getTb_ma_issue_typeDao();
		tb_ma_locationDao dao_tb_ma_locationDao = daoSession.getTb_ma_locationDao();
		tb_ma_planogram_typeDao dao_tb_ma_planogram_typeDao = daoSession.getTb_ma_planogram_typeDao();
		tb_ma_posm_typeDao dao_tb_ma_posm_typeDao = daoSession.getTb_ma_posm_typeDao();
		tb_ma_productDao dao_tb_ma_productDao = daoSession.getTb_ma_productDao();
		tb_tr_competitorDao dao_tb_tr_competitorDao = daoSession.getTb_tr_competitorDao();
		tb_tr_issueDao dao_tb_tr_issueDao = daoSession.getTb_tr_issueDao();
		tb_tr_pg_priceDao dao_tb_tr_pg_priceDao = daoSession.getTb_tr_pg_priceDao();
		tb_tr_planogramDao dao_tb_tr_planogramDao = daoSession.getTb_tr_planogramDao();
		tb_tr_posmDao dao_tb_tr_posmDao = daoSession.getTb_tr_posmDao();
		tb_tr_product_stockDao dao_tb_tr_product_stockDao = daoSession.getTb_tr_product_stockDao();
		tb_tr_sales_estimationDao dao_tb_tr_sales_estimationDao = daoSession.getTb_tr_sales_estimationDao();

		// The deletes run one by one with no transaction around them in this method, so if one
		// deleteAll throws, the tables after it keep their rows.
		dao_tb_customer_recommendationDao.deleteAll();
		dao_tb_daily_scheduleDao.deleteAll();
		dao_tb_ma_channelDao.deleteAll();
		dao_tb_ma_competitorDao.deleteAll();
		dao_tb_ma_distributorDao.deleteAll();
		dao_tb_ma_issue_typeDao.deleteAll();
		dao_tb_ma_locationDao.deleteAll();
		dao_tb_ma_planogram_typeDao.deleteAll();
		dao_tb_ma_posm_typeDao.deleteAll();
		dao_tb_ma_productDao.deleteAll();
		dao_tb_tr_competitorDao.deleteAll();
		dao_tb_tr_issueDao.deleteAll();
		dao_tb_tr_pg_priceDao.deleteAll();
		dao_tb_tr_planogramDao.deleteAll();
		dao_tb_tr_posmDao.deleteAll();
		dao_tb_tr_product_stockDao.deleteAll();
		dao_tb_tr_sales_estimationDao.deleteAll();
	}

	public String getPref_regid(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_regid, "");
	}
	public void setPref_regid(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_regid, value);
		editor.commit();
	}
	
	
	/**
	 * Returns "" until setAbsentIn has stored a value, and clearSession resets it back to "".
	 */
	public String getAbsentIn(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_absent_in, "");
	}
	public void setAbsentIn(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_absent_in, value);
		editor.commit();
	}
	
	public String getAbsentOut(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_absent_out, "");
	}
	public void setAbsentOut(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_absent_out, value);
		editor.commit();
	}
	
	public String getBranchId(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_branch_id, "");
	}
	public void setBranchId(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_branch_id, value);
		editor.commit();
	}
	
	public String getIsChangePass(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_is_change_pass, "");
	}
	public void setIsChangePass(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_is_change_pass, value);
		editor.commit();
	}
	
	
	public String getUserType(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_user_type, "");
	}
	public void setUserType(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_user_type, value);
		editor.commit();
	}
	/**
	 * Returns "" after clearSession or before any login has stored a token.
	 */
	public String getToken(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_token, "");
	}
	public void setToken(Context mContext, String token) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_token, token);
		editor.commit();
	}
	public String getID(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_id, "");
	}
	public void setID(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_id, value);
		editor.commit();
	}
	public String getLastUpdate(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_last_update, "");
	}
	public void setLastUpdate(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_last_update, value);
		editor.commit();
	}
	
	
	public String getUserID(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_user_id, "");
	}
	public void setUserID(Context mContext, String value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_user_id, value);
		editor.commit();
	}
	public String getFullName(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getString(pref_full_name, "");
	}
	public void setFullName(Context mContext, String fullName) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(pref_full_name, fullName);
		editor.commit();
	}
	
	
	/**
	 * Stored with putBoolean, so this key must be read with getBoolean; reading it with getString
	 * would throw a ClassCastException.
	 */
	public boolean getLogin(Context mContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getBoolean(pref_Login, false);
	}

	public void setLogin(Context mContext, boolean Login) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(pref_Login, Login);
		editor.commit();
	}

	
	/**
	 * Public and empty, which lets callers create instances without getInstance; these work the
	 * same way because all state is kept in SharedPreferences.
	 */
	public SharedPreferencesProvider() {
    }
}
