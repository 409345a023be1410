/*
 * Supplies a grid or list widget with one inflated layout_absen_ch row per distributor, putting
 * the distributor name in its tv_name text. The adapter keeps the caller's list as given, so
 * getCount and row contents follow whatever that list holds when the widget asks.
 */
package com.brarevex.sappe.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevex.sappe.R;
import com.brarevex.sappe.db.tb_ma_distributor;

import java.util.List;

/**
 * One grid cell per distributor, showing its name. Positions follow the list, which the callers
 * query again on a tap.
 */
public class AbsenAdapter extends BaseAdapter {

	private Activity activity;
	private List<tb_ma_distributor> distributors;

	public AbsenAdapter(Activity activity, List<tb_ma_distributor> distributors){
		this.activity = activity;
		this.distributors = distributors;
	}

	@Override
	public int getCount() {
		return distributors.size();
	}

	@Override
	public Object getItem(int position) {
		return distributors.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are the positions themselves, so an id changes when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so the convertView passed in is not reused.
		convertView = LayoutInflater.from(activity).inflate(R.layout.layout_absen_ch, null);
		TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		tv_name.setText(distributors.get(position).getDistributor_name());
		return convertView;
	}
}
