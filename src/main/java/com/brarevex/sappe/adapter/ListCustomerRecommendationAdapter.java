/*
 * Lists customer recommendation records. getView inflates a new row for each position and binds
 * the view fields to it. It then writes the customer name, address and a status label derived from
 * the record's status code into one text view.
 */
package com.brarevex.sappe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarevex.sappe.R;
import com.brarevex.sappe.db.tb_customer_recommendation;

import java.util.List;

public class ListCustomerRecommendationAdapter extends BaseAdapter{

	private Context context;
	private List<tb_customer_recommendation> items;


	@Bind(R.id.ivIconMenu)
	ImageView ivIconMenu;
	@Bind(R.id.tv_name)
	TextView tv_name;





	public ListCustomerRecommendationAdapter(Context context, List<tb_customer_recommendation> items){
		this.context = context;
		this.items = items;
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
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View row = LayoutInflater.from(context).inflate(
	                R.layout.layout_plantation_list_ch, null);
		 // This must run before tv_name is set below, so that the text goes into this row and not
		 // the previous one.
		 ButterKnife.bind(this, row);
		tb_customer_recommendation recommendation = items.get(position);

		String status = "";
		// The status code maps 0 to Pending, 2 to Draft, 3 to Pengiriman and 1 to Complete. Any
		// other value gives an empty label.
		if(recommendation.getStatus().equals("0")){
			status = "Pending";
		}else if(recommendation.getStatus().equals("2")){
			status = "Draft";
		}else if(recommendation.getStatus().equals("3")){
			status = "Pengiriman";
		}else if(recommendation.getStatus().equals("1")){
			status = "Complete";
		}

		// For name X, address Y and code "1", the row reads Customer Name : X, Address : Y, Status
		// : Complete on three lines.
		String text = "Customer Name : "+recommendation.getCustomer_name()+"\nAddress : "+recommendation.getAddress()+"\nStatus : "+status;
		tv_name.setText(text);
		
		return row;
    }
}
