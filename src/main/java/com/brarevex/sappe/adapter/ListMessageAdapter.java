/*
 * Backs an inbox list: each getView call inflates a layout_inbox_ch row and fills subject, sender
 * full name and date from the ListMessage at that position. The adapter reads the caller's list
 * directly, so size and contents track that list, and the message status decides the subject's
 * typeface.
 */
package com.brarevex.sappe.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevex.sappe.R;
import com.brarevex.sappe.retrofit.model.ListMessage;

import java.util.List;

/**
 * One inbox row per message: subject, sender and date. Unread messages (status "0") show their
 * subject in bold.
 */
public class ListMessageAdapter extends BaseAdapter {

	private Activity activity;
	private List<ListMessage> messages;

	public ListMessageAdapter(Activity activity, List<ListMessage> messages){
		this.activity = activity;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(activity).inflate(R.layout.layout_inbox_ch, null);
		TextView tv_subject = (TextView) convertView.findViewById(R.id.tv_subject);
		TextView tv_from = (TextView) convertView.findViewById(R.id.tv_from);
		TextView tv_date = (TextView) convertView.findViewById(R.id.tv_date);

		ListMessage message = messages.get(position);
		tv_subject.setText(message.getSubject());
		tv_from.setText(message.getFullName());
		tv_date.setText(message.getDate());
		// Only the exact string "0" makes the subject bold, and any other status keeps the
		// layout's typeface. Because each row is freshly inflated above, a bold subject never
		// carries over into a later row.
		if (message.getStatus().equals("0")) {
			tv_subject.setTypeface(null, Typeface.BOLD);
		}
		return convertView;
	}
}
