/*
 * Shows the user's inbox messages fetched from the REST service, with pull-to-refresh and a
 * message count written into the host activity's layout. onCreateView starts both requests at once
 * and again on each pull-down. LoadAllMessage shows a progress dialog, fills the list and attaches
 * a row click that opens InboxDetailActivity with the message fields. LoadCountMessage only
 * updates the tvCount text. Both calls run asynchronously, so their results can arrive in either
 * order.
 */
package com.brarevex.sappe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.brarevex.sappe.R;
import com.brarevex.sappe.activity.InboxDetailActivity;
import com.brarevex.sappe.adapter.ListMessageAdapter;
import com.brarevex.sappe.framework.FragmentFramework;
import com.brarevex.sappe.retrofit.model.ApiAllMessage;
import com.brarevex.sappe.retrofit.model.ApiUnreadMessage;
import com.brarevex.sappe.retrofit.model.ListMessage;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class InboxFragment extends FragmentFramework {
    /**
     * Assigned after the first loads are enqueued; their callbacks arrive later on the main
     * thread, by which time the field is set.
     */
    MaterialRefreshLayout materialRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.layout_inbox, container, false);
        TextView tv = (TextView) getActivity().findViewById(R.id.tv_main_title_header);
        tv.setText(R.string.tv_message);

        LoadAllMessage(rootView);
        LoadCountMessage(rootView);

        materialRefreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.refresh);
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                LoadAllMessage(rootView);
                LoadCountMessage(rootView);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {

            }
        });
        return rootView;
    }

    public void LoadAllMessage(final View rootView) {
        // Each call shows its own dialog, so a refresh while one load is still running stacks a
        // second dialog that its own callback dismisses.
        final MaterialDialog dialog = Utils.showProgressDialog(getActivity());
        dialog.show();

        // The stored user id is the only request parameter, sent under the key user_id.
        String user_id = SharedPreferencesProvider.getInstance().getUserID(getActivity());
        HashMap<String, String> data = new HashMap<>();
        data.put("user_id", user_id);

        Call<ApiAllMessage> call = new RestAdapter().getApiService().apiAllMessage(data);
        call.enqueue(new Callback<ApiAllMessage>() {
            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                materialRefreshLayout.finishRefresh();
                Log.d("CallBack", " Throwable is " + t);
            }

            @Override
            public void onResponse(final Response<ApiAllMessage> response, Retrofit retrofit) {
                // Retrofit returns a null body() for non-2xx codes.
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                dialog.dismiss();

                // Each successful load builds a new adapter, replacing the previous list rather
                // than appending to it.
                ListMessageAdapter adapter = new ListMessageAdapter(getActivity(), response.body().getListMessage());
                ListView lvInboxList = (ListView) rootView.findViewById(R.id.lvInboxList);
                lvInboxList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                lvInboxList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // The row's model comes from the adapter, so it reflects the list
                        // installed by the latest load.
                        ListMessage model = (ListMessage) parent.getAdapter().getItem(position);
                        Intent i = new Intent(getActivity(), InboxDetailActivity.class);
                        i.putExtra("user_id", model.getFromUserId());
                        i.putExtra("full_name", model.getFullName());
                        i.putExtra("subject", model.getSubject());
                        i.putExtra("body", model.getBody());
                        i.putExtra("date", model.getDate());
                        i.putExtra("status", model.getStatus());
                        i.putExtra("message_id", model.getMessageId());
                        // Each message field travels as its own extra, and request code 1011 tags
                        // this launch for onActivityResult.
                        startActivityForResult(i, 1011);
                    }
                });
                materialRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fires without a dialog and without touching the refresh spinner, so a failure here is only
     * logged.
     */
    public void LoadCountMessage(final View rootView) {

        String user_id = SharedPreferencesProvider.getInstance().getUserID(getActivity());
        HashMap<String, String> data = new HashMap<>();
        data.put("user_id", user_id);

        Call<ApiUnreadMessage> call = new RestAdapter().getApiService().apiUnreadMessage(data);
        call.enqueue(new Callback<ApiUnreadMessage>() {
            @Override
            public void onFailure(Throwable t) {
                Log.d("CallBack", " Throwable is " + t);
            }

            @Override
            public void onResponse(final Response<ApiUnreadMessage> response, Retrofit retrofit) {
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                // Left before the answer came: there is no host layout to show it in.
                if (!isAdded()) return;

                TextView tv = (TextView) getActivity().findViewById(R.id.tvCount);
                // The count is the size of the returned list, e.g. a body with 4 entries sets the
                // text to "4"; the empty-string prefix turns the int into text.
                tv.setText("" + response.body().getListMessage().size());
            }
        });
    }

    @Override
    public void onStart() {
        // Nothing reloads here, so messages refresh only when the view is recreated or the user
        // pulls down.
        super.onStart();
    }
}
