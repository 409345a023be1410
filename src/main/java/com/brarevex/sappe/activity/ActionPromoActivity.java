/*
 * Displays one promotion passed in by the caller: its name as the title, its image loaded through
 * the Picasso helper, and its description rendered from HTML. The promo and the daily schedule
 * both arrive as Parceler-wrapped intent extras. The views are bound before either extra is read
 * or displayed.
 */
package com.brarevex.sappe.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.dkharrat.nexusdialog.FormController;
import com.brarevex.sappe.R;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.Promo;
import com.brarevex.sappe.utils.UtilsCamera;

import org.parceler.Parcels;

public class ActionPromoActivity extends ActivityFramework {
    tb_daily_schedule tb_daily_schedule;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.iv_image)
    ImageView iv_image;

    @Bind(R.id.tv_content)
    TextView tv_content;


    Promo promo;
    DaoSession daoSession;
    private FormController formController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
        initTitle(R.id.tv_main_title_header, R.string.tv_promo);
        ButterKnife.bind(this);
        initBackDefault(R.id.iv_back);
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        // The "promo" extra must be present, because the lines below call its getters directly.
        promo = Parcels.unwrap(getIntent().getParcelableExtra("promo"));

        tv_title.setText(promo.getPromo_name());
        UtilsCamera.loadImagePicasso(context, iv_image, promo.getImage());
        // Html.fromHtml turns the description's markup into styled text, so tags appear as
        // formatting, not as literal characters.
        tv_content.setText(Html.fromHtml(promo.getDescription()));

    }
}
