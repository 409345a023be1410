/*
 * Feeds a list widget with one layout_promo_ch row per Promo, showing getPromo_name in tv_name.
 * Count, items and ids come straight from the caller's list, and the position doubles as the id.
 */
package com.brarevex.sappe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevex.sappe.R;
import com.brarevex.sappe.retrofit.model.Promo;

import java.util.List;

/**
 * One list row per promo, showing its name. getItem returns the Promo itself.
 */
public class ListPromoAdapter extends BaseAdapter {

	private Context context;
	private List<Promo> promos;

	public ListPromoAdapter(Context context, List<Promo> promos){
		this.context = context;
		this.promos = promos;
	}

	@Override
	public int getCount() {
		return promos.size();
	}

	@Override
	public Object getItem(int position) {
		return promos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call inflates a new row from the Context given to the constructor, without
		// attaching it to parent.
		convertView = LayoutInflater.from(context).inflate(R.layout.layout_promo_ch, null);
		TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		tv_name.setText(promos.get(position).getPromo_name());
		return convertView;
	}
}
