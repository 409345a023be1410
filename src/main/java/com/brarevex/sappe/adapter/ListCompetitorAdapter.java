/*
 * Shows a list of competitor records, one row for each. getView inflates a new row and binds the
 * icon and text fields to it. It then fills the text view with the record's title, description and
 * a status label decoded from its status code.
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
import com.brarevex.sappe.db.tb_tr_competitor;

import java.util.List;

public class ListCompetitorAdapter extends BaseAdapter{

	private Context context;
	private List<tb_tr_competitor> items;


	@Bind(R.id.ivIconMenu)
	ImageView ivIconMenu;
	@Bind(R.id.tv_name)
	TextView tv_name;


	


	/**
	 * The list is stored as given, not copied, and getCount and getView read it directly.
	 */
	public ListCompetitorAdapter(Context context, List<tb_tr_competitor> items){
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
		 // Binding must come first, because tv_name is used two steps later and must point at this
		 // row.
		 ButterKnife.bind(this, row);
		tb_tr_competitor competitor = items.get(position);

		String status = "";
		// Codes 0, 2, 3 and 1 give Pending, Draft, Pengiriman and Complete. Any other code leaves
		// the label blank, and a null status throws here.
		if(competitor.getStatus().equals("0")){
			status = "Pending";
		}else if(competitor.getStatus().equals("2")){
			status = "Draft";
		}else if(competitor.getStatus().equals("3")){
			status = "Pengiriman";
		}else if(competitor.getStatus().equals("1")){
			status = "Complete";
		}

		String text = "Title : "+competitor.getTitle()+"\nDescription : "+competitor.getDescription()+"\nStatus : "+status;
		tv_name.setText(text);
		
		return row;
    }
}
