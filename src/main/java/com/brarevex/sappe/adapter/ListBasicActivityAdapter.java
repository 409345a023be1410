/*
 * Feeds a list view with rows for four kinds of record, and the key value chooses which kind. For
 * each position, getView inflates a new row and binds the adapter's view fields to it. It then
 * casts the item to the record type named by key and writes the title, description and a status
 * label into the single text view. The key must be set through setKey before rows are drawn, and
 * it must match the real type of every item in the list.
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
import com.brarevex.sappe.db.tb_tr_issue;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_posm;

import java.util.List;

public class ListBasicActivityAdapter extends BaseAdapter{

	private Context context;
	private List<Object> items;
	/**
	 * Chooses the record type in getView. It is 0 until setKey is called, and a value that matches
	 * no case leaves every row's text empty.
	 */
	private int key;

	/**
	 * These fields point at the views of the most recently bound row only, because getView rebinds
	 * them on every call.
	 */
	@Bind(R.id.ivIconMenu)
	ImageView ivIconMenu;
	@Bind(R.id.tv_name)
	TextView tv_name;

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public ListBasicActivityAdapter(Context context, List<Object> items){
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
		// The id is just the position, so an item's id changes when items before it are inserted
		// or removed.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View row = LayoutInflater.from(context).inflate(
	                R.layout.layout_plantation_list_ch, null);
		 // Binding must come before tv_name is used below, or tv_name would still point at the
		 // previous row's view.
		 ButterKnife.bind(this, row);
		
		String text = "";
		String status = "";

		// The cast in each case throws ClassCastException if the item is not of the type that key
		// names.
		switch (key){
			case R.integer.KEY_POSM:
				tb_tr_posm posm = (tb_tr_posm) items.get(position);
				// Codes map as 0 Pending, 2 Draft, 3 Pengiriman and 1 Complete. Any other code
				// leaves the label empty, so the row ends in "Status : " with nothing after it.
				if(posm.getStatus().equals("0")){
					status = "Pending";
				}else if(posm.getStatus().equals("2")){
					status = "Draft";
				}else if(posm.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(posm.getStatus().equals("1")){
					status = "Complete";
				}

				// For title A, description B and status "2", the text is three lines: Title : A,
				// Description : B, Status : Draft.
				text = "Title : "+posm.getTitle()+"\nDescription : "+posm.getDescription()+"\nStatus : "+status;
			break;
			case R.integer.KEY_ISSUE:
				tb_tr_issue issue = (tb_tr_issue) items.get(position);
				if(issue.getStatus().equals("0")){
					status = "Pending";
				}else if(issue.getStatus().equals("2")){
					status = "Draft";
				}else if(issue.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(issue.getStatus().equals("1")){
					status = "Complete";
				}

				text = "Title : "+issue.getTitle()+"\nDescription : "+issue.getDescription()+"\nStatus : "+status;
			break;
			case R.integer.KEY_PLANOGRAM:
				tb_tr_planogram planogram = (tb_tr_planogram) items.get(position);
				if(planogram.getStatus().equals("0")){
					status = "Pending";
				}else if(planogram.getStatus().equals("2")){
					status = "Draft";
				}else if(planogram.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(planogram.getStatus().equals("1")){
					status = "Complete";
				}

				text = "Title : "+planogram.getTitle()+"\nDescription : "+planogram.getDescription()+"\nStatus : "+status;
			break;
			case R.integer.KEY_COMPETITOR:
				tb_tr_competitor competitor = (tb_tr_competitor) items.get(position);
				if(competitor.getStatus().equals("0")){
					status = "Pending";
				}else if(competitor.getStatus().equals("2")){
					status = "Draft";
				}else if(competitor.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(competitor.getStatus().equals("1")){
					status = "Complete";
				}

				text = "Title : "+competitor.getTitle()+"\nDescription : "+competitor.getDescription()+"\nStatus : "+status;
			break;
		}

		tv_name.setText(text);
		
		return row;
    }
}
