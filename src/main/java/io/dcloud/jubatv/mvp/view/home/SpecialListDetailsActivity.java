/*
 * Screen that hosts a SpecialFragment in its frame layout, under a fixed title with the left title
 * button shown. It injects its dependencies, has no presenter of its own and leaves click and
 * message handling empty.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;

public class SpecialListDetailsActivity extends ComBaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_special_list_details;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView() {
        setTitle("专题");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is created with an empty "data" argument and added, not replaced, into
        // frame_layout each time initView runs.
        fragmentTransaction.add(R.id.frame_layout, SpecialFragment.newInstance(""));
        fragmentTransaction.commit();
    }

    @Override
    protected void onClickView(View view) {
    }

    @Override
    protected void onHandle(Message msg) {
        int what = msg.what;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
