/*
 * Shows the daily schedule list, one row for each schedule record, with a tap target for details
 * and a map button. The constructor reads the user type from shared preferences. getView inflates
 * a row, binds the view fields, and writes customer id, name, address and a status label into one
 * text view. It then attaches two click listeners that capture that row's record and position.
 * Tapping the LinearLayout hands the record to the CallbackRest, and tapping the map icon opens
 * the coordinates in a maps app through the Activity.
 */
package com.brarevex.sappe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarevex.sappe.R;
import com.brarevex.sappe.callback.CallbackRest;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.List;

import org.json.JSONArray;

public class ListFragmentDailyActivityAdapter extends BaseAdapter{

	private Context context;
	private List<tb_daily_schedule> items;
	
	/**
	 * Receives row taps. It is set by setCallbackRest and is null until then.
	 */
	CallbackRest callbackRest;
	
	@Bind(R.id.ivIconMenu)
	ImageView ivIconMenu;
	@Bind(R.id.llpick)
	LinearLayout llpick;

	@Bind(R.id.iv_map)
	ImageView ivMap;

	@Bind(R.id.tv_Oulite_Id)
	TextView tvOuliteId;
	@Bind(R.id.tv_Store_Name)
	TextView tvStoreName;
	@Bind(R.id.tv_Status)
	TextView tvStatus;
	
	JSONArray check_status;
	int user_type;

	private Activity activity;
	


	public ListFragmentDailyActivityAdapter(Context context, List<tb_daily_schedule> daily_list){
		this.context = context;
		this.items = daily_list;
		// parseInt throws NumberFormatException if the stored user type is not a decimal integer.
		user_type = Integer.parseInt(SharedPreferencesProvider.getInstance()
				.getUserType(context));
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {		
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The map listener uses this Activity both to show the dialog and to start the maps app, so it
	 * must be set before a map icon is tapped.
	 */
	public void setActivity(Activity activity){
		this.activity = activity;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		 View row = LayoutInflater.from(context).inflate(
	                R.layout.layout_daily_activity_job_ch, null);
		 // Rebinding moves the adapter's view fields to this new row, so the fields written below
		 // belong to it.
		 ButterKnife.bind(this, row);
		// The record is final so that both listeners keep this row's record, even after the
		// adapter's fields are rebound to other rows.
		final tb_daily_schedule schedule = items.get(position);

		String status = "";
		// Codes 0, 2, 3 and 1 map to Pending, Draft, Pengiriman and Complete. Any other code
		// leaves the status text empty.
		if(schedule.getStatus().equals("0")){
			status = "Pending";
		}else if(schedule.getStatus().equals("2")){
			status = "Draft";
		}else if(schedule.getStatus().equals("3")){
			status = "Pengiriman";
		}else if(schedule.getStatus().equals("1")){
			status = "Complete";
		}

		String text = "Customer ID : "+schedule.getCustomer_id()+"\nCustomer Name : "+schedule.getCustomer_name()+"\nAddress : "+schedule.getAddress()+"\nStatus : "+status;
		tvStoreName.setText(text);

		llpick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the record and its list position to the callback that was set through
				// setCallbackRest.
				callbackRest.onGoToDetails(schedule, position);
			}
		});

		ivMap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String lat = schedule.getLatitude();
				String lon = schedule.getLongtitude();

				// A latitude string of four characters or fewer, such as "0" or "0.0", counts as
				// missing coordinates, and the dialog is shown instead of a map.
				if(lat.length()<=4){
					Utils.showBasicDialog(activity, "Information", "Maaf koordinat customer tidak tersedia").show();
				}else {
					// For latitude 1.5, longitude 2.5 and name Shop, the URI is
					// geo:1.5,2.5?q=1.5,2.5(Shop), which centres the map and places a pin labelled
					// with the customer name.
					Uri gmmIntentUri = Uri.parse("geo:" + lat + "," + lon + "?q="+lat+","+lon+"("+schedule.getCustomer_name()+")");
					Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
					// Limits the intent to the Google Maps package. If that app is not installed,
					// resolveActivity returns null and the tap does nothing.
					mapIntent.setPackage("com.google.android.apps.maps");
					if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
						activity.startActivity(mapIntent);
					}
				}
			}
		});
		return row;
    }

	public void setCallbackRest(CallbackRest callbackRest) {
		this.callbackRest = callbackRest;
	}
	
	public CallbackRest getCallbackRest() {
		return callbackRest;
	}
}
