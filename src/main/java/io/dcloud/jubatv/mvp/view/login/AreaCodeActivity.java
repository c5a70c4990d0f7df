/*
 * Lets the user choose a country or region dialing code and returns it to the calling screen.
 * initView binds the presenter and initData sends a signed request; the presenter answers through
 * toAreaCodeView, which refills mAllLists and shows it, or first loads a bundled raw text file
 * when the server list is empty. setStudentListUI builds the adapter, sticky headers and side bar
 * link from mAllLists. A row tap looks up the same list by adapter position, stores the code in
 * App.areaCode and finishes with the chosen bean as the "selectArea" result.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.dcloud.jubatv.mvp.presenter.data.AreaCodePresenterImpl;
import io.dcloud.jubatv.mvp.view.login.view.AreaCodeView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.areauitls.BPAreaAdapter;
import io.dcloud.jubatv.widget.areauitls.BPAreaViewHolder;
import io.dcloud.jubatv.widget.areauitls.OnAreaItemClickListener;
import io.dcloud.jubatv.widget.areauitls.TouchableRecyclerView;
import io.dcloud.jubatv.widget.areauitls.ZSideBar;
import io.dcloud.jubatv.widget.areauitls.expand.StickyRecyclerHeadersDecoration;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AreaCodeActivity extends ComBaseActivity implements AreaCodeView {
    @Inject
    DataService dataService;
    @BindView(R.id.student_zsidebar)
    ZSideBar mZSideBar;//右侧边栏导航区域
    @BindView(R.id.student_member)
    TouchableRecyclerView mRecyclerView;//区号列表
    @BindView(R.id.contact_dialog)
    TextView mUserDialog;//中间显示的Dialog
    private StickyRecyclerHeadersDecoration headersDecor;
    /**
     * Shared by the adapter and setActivityResult: rows are looked up here by adapter position, so
     * this list must keep the order that was passed to adapter.addAll.
     */
    private List<BPAreaModelBean> mAllLists = new ArrayList<BPAreaModelBean>();
    @Inject
    AreaCodePresenterImpl presenter;
    ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_area_code;
    }

    @Override
    protected void initView() {
        presenter.onBindView(this);
        setTitle("区号");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        // Created before the request is sent; in this class only showErrorMsg dismisses it.
        progressDialog = new ProgressDialog(mContext);
        initData();
    }

    private void initDataArea() {
        //网络没有返回数据时,读取本地的地区码数据
        readFileOnLine();
        setStudentListUI();
    }


    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch as text, e.g. 12345678 ms becomes "12345".
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("terminal", "android");
        // The signature is put last, so createSign receives the token, uuid, timestamp and
        // terminal entries; anything added after this line would not be part of its input.
        params.put("signature", MD5.createSign(params));
        presenter.toAreaCodeData(params, dataService);
    }


    //读取本地raw资源中以"_"分隔的区号数据
    public void readFileOnLine() {
        BufferedReader bufReader = null;
        InputStream input = null;
        try {

            input = getResources().openRawResource(R.raw.region_code_zhcn);

            if (input != null) {
                //从输入流中读取数据
                InputStreamReader inputReader = new InputStreamReader(input);
                 bufReader = new BufferedReader(inputReader);
                String line = "";
                while ((line = bufReader.readLine()) != null) {
                    BPAreaModelBean model =new BPAreaModelBean();
                    String[]  string=line.split("_");
                    model.setName(string[3]);
                    model.setSortLetters(string[4]);
                    model.setAreaNum(string[1]);
                    model.setFirst(string[0]);
                    mAllLists.add(model);
                }
                input.close();
            }
        } catch (FileNotFoundException ex) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException ex) {
            Log.d("TestFile", ex.getMessage());
        }
    }

    /**
     * Each call builds a new adapter from the current mAllLists. The first call also sets the
     * layout manager. Later calls remove the old header decoration before swapping adapters,
     * because that decoration was built on the previous adapter, and swapAdapter with true
     * recycles the old row views instead of reusing them.
     */
    private void setStudentListUI() {
        //RecyclerView-Instantiate adapter class and add the area code dataSet to show
        final BPAreaAdapter adapter = new BPAreaAdapter(mContext);
        adapter.addAll(mAllLists);
        //RecyclerView-Set the Adapter
        if (mRecyclerView.getAdapter() == null) {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(adapter);
            headersDecor = new StickyRecyclerHeadersDecoration(adapter);
            mRecyclerView.addItemDecoration(headersDecor);
        } else {
            mRecyclerView.removeItemDecoration(headersDecor);
            mRecyclerView.swapAdapter(adapter, true);
            headersDecor = new StickyRecyclerHeadersDecoration(adapter);
            mRecyclerView.addItemDecoration(headersDecor);
        }
        // Clears the cached sticky headers whenever the adapter reports a data change, so headers
        // are rebuilt from the new rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        adapter.setItemClickListener(new OnAreaItemClickListener() {
            @Override
            public void onItemClick(BPAreaViewHolder viewHolder, int Position) {
                // The adapter position is used directly as an index into mAllLists.
                setActivityResult(Position);
            }

            @Override
            public void onStarClick(BPAreaModelBean bean, int position) {
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mZSideBar == null) {
                    return;
                }
                //获取RecyclerView当前第一项绘制在屏幕内的位置（值>=0）,如果不可见，返回为-1
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int topPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (mZSideBar == null) {
                        return;
                    }
                    mZSideBar.setSelectItem(topPosition);//滚动时，修改选中

                    headersDecor.invalidateHeaders();//位置发生变化以后，悬浮栏复用问题

                    //层叠头部修改背景颜色
                    View view = headersDecor.getHeaderView(recyclerView, topPosition);
                    view.setBackgroundColor(getResources().getColor(R.color.bp_splash_top_bg));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //给右边的字母表添加监听
        mZSideBar.setupWithRecycler(mRecyclerView);
    }

    /**
     * 获取
     * 国家或地区码
     *
     * @param position
     */
    private void setActivityResult(int position) {
        // Only positions inside the list close the screen: with 3 entries, position 3 is ignored
        // and the screen stays open.
        if (mAllLists.size() > position) {
            // Also stored globally, so code that reads App.areaCode sees the choice without going
            // through the result intent.
            App.areaCode = mAllLists.get(position).getAreaNum();
            Intent intent = new Intent();
            // The bean is put in the intent as an extra; this putExtra overload only accepts
            // Serializable or Parcelable values, so BPAreaModelBean must be one of them.
            intent.putExtra("selectArea", mAllLists.get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onClickView(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void setPresenter() {
        // Hands the injected presenter to the base class field, so it must be called after
        // initInject has filled presenter.
        this.mPresenter = presenter;
    }

    @Override
    public void loadData(boolean isServiceNetwork) {
    }

    @Override
    public void showProgress(boolean showLoading) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The error text is not shown; the list is left as it was.
        progressDialog.dismiss();
    }

    @Override
    public void toAreaCodeView(ArrayList<BPAreaModelBean> data) {
        // A null result leaves the screen unchanged. An empty list triggers the local file
        // fallback: the server returns 0 entries, initDataArea reads the raw file into mAllLists,
        // and the bundled codes are shown.
        if (data != null) {
            mAllLists.clear();
            mAllLists.addAll(data);
            if (mAllLists.size()==0){
                initDataArea();
            }else {
                setStudentListUI();
            }
        }
    }

    /**
     * 返回键的实现
     */
    @Override
    protected void onKeyBack() {
        super.onKeyBack();
    }


}
