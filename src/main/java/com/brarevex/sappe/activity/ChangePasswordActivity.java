/*
 * Lets the signed-in user change their password. submit checks that the new password and its
 * confirmation match, then LoadData posts the user id with the old and new passwords to the
 * change-password API. A progress dialog stays up while the call runs and is dismissed on every
 * outcome. After that, the server's message or a connection error is shown in a dialog.
 */
package com.brarevex.sappe.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.R;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.ApiChangePassword;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChangePasswordActivity extends ActivityFramework{

 @Bind(R.id.tv_main_title_header)
 TextView tv_main_title_header;

 @Bind(R.id.et_old_password)
 EditText etOldPassword;

 @Bind(R.id.et_new_password)
 EditText etNewPassword;

 @Bind(R.id.et_confirm_password)
 EditText etConfirmPassword;

 @Bind(R.id.btn_submit)
 Button btnSubmit;

 /**
  * Each LoadData call creates a new progress dialog here, and that call's callback dismisses it.
  */
 MaterialDialog dialog;

    @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_change_password);
  ButterKnife.bind(this);
  initBackDefault(R.id.iv_back);
  initTitle(R.id.tv_main_title_header, R.string.tv_change_password);
 }

 @OnClick(R.id.btn_submit)
 public void submit(){
  // The user id comes from shared preferences, not from the form, so only the passwords are
  // typed in. The new password is sent only once the confirmation repeats it.
  if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
   Utils.showBasicDialog(context, "", R.string.error_message_password_not_match).show();
   return;
  }
  String user_id = SharedPreferencesProvider.getInstance().getUserID(context);
  HashMap<String, String> data = new HashMap<>();
  data.put("user_id", user_id);
  data.put("old_password", etOldPassword.getText().toString());
  // Taken from the confirmation field, which equals the new password once the check above has
  // passed.
  data.put("new_password", etConfirmPassword.getText().toString());
  LoadData(data);
 }

 public void LoadData(HashMap<String,String> data) {
     dialog = Utils.showProgressDialog(this);
     dialog.show();

     // enqueue returns at once, and the callback below runs when the response or the error
     // arrives.
     Call<ApiChangePassword> call = new RestAdapter().getApiService().apiChangePassword(data);
     call.enqueue(new Callback<ApiChangePassword>() {
         @Override
         public void onResponse(Response<ApiChangePassword> response, Retrofit retrofit) {
             // A response with no parsed body, such as an HTTP error, goes to onFailure, which
             // dismisses the dialog and shows the connection message.
             if (response.body() == null) {
                 onFailure(new Exception(response.message()));
                 return;
             }
             dialog.dismiss();
             // Both branches show the server's message. A stat other than "1" uses a titled dialog
             // and also logs the response.
             if (response.body().stat.equals("1")) {
                 String message = response.body().message;
                 Utils.showBasicDialog(ChangePasswordActivity.this, "", message).show();
             } else {
                 String message = response.body().message;
                 Utils.showBasicDialog(context, "Konfirmasi", message).show();
                 Log.d("CallBack", " response is " + response);
             }
         }

         @Override
         public void onFailure(Throwable t) {
             dialog.dismiss();
             Utils.showBasicDialog(ChangePasswordActivity.this, "", "Mohon periksa koneksi internet Anda").show();
             Log.d("CallBack", " Throwable is " + t);
         }
     });
 }
}
