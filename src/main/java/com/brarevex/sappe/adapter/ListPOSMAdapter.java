/*
 * Shows a list of tb_tr_posm records as one text row per record. For each position, getView
 * inflates layout_plantation_list_ch and binds that row's views into this adapter's own fields
 * through ButterKnife. It then writes the record's title, description and a status label into
 * tv_name.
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
import com.brarevex.sappe.db.tb_tr_posm;

import java.util.List;

public class ListPOSMAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Kept as passed in, not copied: getCount, getItem and getView read it directly.
	 */
	private List<tb_tr_posm> items;
	
	/**
	 * Shared by every row: each getView call rebinds these fields, so they point at the views of
	 * the row bound last and are only read right after binding.
	 */
	@Bind(R.id.ivIconMenu)
	ImageView ivIconMenu;
	@Bind(R.id.tv_name)
	TextView tv_name;
	
	
	public ListPOSMAdapter(Context context, List<tb_tr_posm> items){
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
		// The position is used as the id, so a record's id changes if it moves in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        
        LayoutInflater mInflater = LayoutInflater.from(context);

            convertView = mInflater.inflate(R.layout.layout_plantation_list_ch, null);
        ButterKnife.bind(this, convertView);
 
        tb_tr_posm md = items.get(position);
        
        String status="";

        // Status codes map as "0" Pending, "2" Draft, "3" Pengiriman and "1" Complete. Any other
        // code leaves the label empty, and a null status throws NullPointerException at this
        // equals call.
        if(md.getStatus().equals("0"))
        {
        	status ="Pending";
        }
        else  if(md.getStatus().equals("2"))
        {
        	status ="Draft";
        }
        else  if(md.getStatus().equals("3"))
        {
        	status ="Pengiriman";
        }
        else  if(md.getStatus().equals("1"))
        {
        	status ="Complete";
        }

        
        tv_name.setText("Title : "+md.getTitle()+"\nDescription : "+md.getDescription()+"\nStatus : "+status );
       
        return convertView;
	}
	


}
