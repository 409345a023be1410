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

/**
 * Shows one list of POSM, issue, planogram or competitor records, picked by key, as three-line
 * text rows.
 */
public class ListBasicActivityAdapter extends BaseAdapter{

	private Context context;
	private List<Object> navDrawerItems;
	/**
	 * Set this with setKey to one of the R.integer KEY_ values before the list draws. The default
	 * 0 matches no case, so every row stays blank.
	 */
	private int key;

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

	public ListBasicActivityAdapter(Context context, List<Object> navDrawerItems){
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}
	
	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {		
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it shifts when items are inserted or removed.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View row_gallery = LayoutInflater.from(context).inflate(
	                R.layout.layout_plantation_list_ch, null);
		 // Binding points the adapter's view fields at the row inflated just above. They stay
		 // valid only until the next getView call.
		 ButterKnife.bind(this, row_gallery);
		
		String text = "";
		String status = "";

		// Every item must be the record class that matches key, or the cast throws
		// ClassCastException.
		switch (key){
			case R.integer.KEY_POSM:
				tb_tr_posm modelNavDrawerPosm = (tb_tr_posm) navDrawerItems.get(position);
				// Status must not be null. The codes map 0 to Pending, 2 to Draft, 3 to Pengiriman
				// and 1 to Complete. Any other code leaves the label empty.
				if(modelNavDrawerPosm.getStatus().equals("0")){
					status = "Pending";
				}else if(modelNavDrawerPosm.getStatus().equals("2")){
					status = "Draft";
				}else if(modelNavDrawerPosm.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(modelNavDrawerPosm.getStatus().equals("1")){
					status = "Complete";
				}

				text = "Title : "+modelNavDrawerPosm.getTitle()+"\nDescription : "+modelNavDrawerPosm.getDescription()+"\nStatus : "+status;
			break;
			case R.integer.KEY_ISSUE:
				tb_tr_issue modelNavDrawerIssue = (tb_tr_issue) navDrawerItems.get(position);
				if(modelNavDrawerIssue.getStatus().equals("0")){
					status = "Pending";
				}else if(modelNavDrawerIssue.getStatus().equals("2")){
					status = "Draft";
				}else if(modelNavDrawerIssue.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(modelNavDrawerIssue.getStatus().equals("1")){
					status = "Complete";
				}

				text = "Title : "+modelNavDrawerIssue.getTitle()+"\nDescription : "+modelNavDrawerIssue.getDescription()+"\nStatus : "+status;
			break;
			case R.integer.KEY_PLANOGRAM:
				tb_tr_planogram modelNavDrawerPlanogram = (tb_tr_planogram) navDrawerItems.get(position);
				if(modelNavDrawerPlanogram.getStatus().equals("0")){
					status = "Pending";
				}else if(modelNavDrawerPlanogram.getStatus().equals("2")){
					status = "Draft";
				}else if(modelNavDrawerPlanogram.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(modelNavDrawerPlanogram.getStatus().equals("1")){
					status = "Complete";
				}

				text = "Title : "+modelNavDrawerPlanogram.getTitle()+"\nDescription : "+modelNavDrawerPlanogram.getDescription()+"\nStatus : "+status;
			break;
			case R.integer.KEY_COMPETITOR:
				tb_tr_competitor modelNavDrawerCompetitor = (tb_tr_competitor) navDrawerItems.get(position);
				if(modelNavDrawerCompetitor.getStatus().equals("0")){
					status = "Pending";
				}else if(modelNavDrawerCompetitor.getStatus().equals("2")){
					status = "Draft";
				}else if(modelNavDrawerCompetitor.getStatus().equals("3")){
					status = "Pengiriman";
				}else if(modelNavDrawerCompetitor.getStatus().equals("1")){
					status = "Complete";
				}

				text = "Title : "+modelNavDrawerCompetitor.getTitle()+"\nDescription : "+modelNavDrawerCompetitor.getDescription()+"\nStatus : "+status;
			break;
		}

		tv_name.setText(text);
		
		return row_gallery;
    }
}
