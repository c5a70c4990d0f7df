/*
 * Runs a customer-service chat screen: it gets a chat token over HTTP, opens a WebSocket, loads
 * paged history and auto-reply quick questions, and sends text, emoji and gallery images. initView
 * starts toCustomerToken. Its result in toCustomerTokenView stores tokenIM and cUid, connects the
 * socket and requests history page one, whose result in toCustomerListDataView fills listData and
 * then requests auto-replies. Socket events arrive through EventBus in onEventMessage, where the
 * connect event sends a connect frame and starts the 18-second heartbeat, and received frames set
 * toId or append rows. listData is the single message list; every change to it is followed by
 * MyAdapter.setData, and onDestroy stops the heartbeat, unregisters and disconnects.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.http.websocket.SendDataModel;
import io.dcloud.jubatv.http.websocket.WebSocketUtil;
import io.dcloud.jubatv.mvp.module.me.CustomerItemBean;
import io.dcloud.jubatv.mvp.module.me.entity.AutoReplyBean;
import io.dcloud.jubatv.mvp.module.me.entity.CustomerPullBean;
import io.dcloud.jubatv.mvp.presenter.me.CustomerServicePresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.me.view.CustomerServiceInfoView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.EmotionKeyboard;
import io.dcloud.jubatv.uitls.GlideUtils;
import io.dcloud.jubatv.uitls.ImageUtil;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.SpanStringUtils;
import io.dcloud.jubatv.uitls.TextViewUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.PinchImageView;
import io.dcloud.jubatv.widget.SmoothScrollLayoutManager;
import io.dcloud.jubatv.widget.SoftKeyBoardListener;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.face.Emojicon;
import io.dcloud.jubatv.widget.face.People;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class CustomerServiceActivity extends ComBaseActivity implements CustomerServiceInfoView {


    /**
     * Filled by serviceComponent.inject in initInject. initView calls presenter.onBindView, so
     * injection has to have happened before it.
     */
    @Inject
    DataService dataService;
    @Inject
    CustomerServicePresenterImpl presenter;
    @BindView(R.id.recycler_view)
    xRecyclerView recyclerView;
    /**
     * Master list of chat rows in display order, oldest first. MyAdapter keeps its own copy, so a
     * change here appears on screen only after adapter.setData(listData).
     */
    private List<CustomerItemBean> listData = new ArrayList<>();
    MyAdapter adapter;
    private SmoothScrollLayoutManager layoutManager;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.frag_face_view)
    LinearLayout fragFaceView;
    @BindView(R.id.frag_take_pic)
    LinearLayout fragTakePic;
    @BindView(R.id.face_rv)
    RecyclerView faceRv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.face_img)
    ImageView faceImageView;
    @BindView(R.id.big_image_view)
    PinchImageView bigImageView;
    @BindView(R.id.big_flag_ly)
    FrameLayout bigFlagLy;
    private MyGridAdapter gridAdapter;
    private InputMethodManager mInputManager;
    private EmotionKeyboard mEmotionKeyboard;
    private boolean isBindToBarEditText = true;
    /**
     * The chat token from the token response. It is the token of history requests and the content
     * of connect and heartbeat frames, and it stays empty until toCustomerTokenView succeeds.
     */
    private String tokenIM = "";
    /**
     * This user's chat id from the token response. MyAdapter draws a row on the right when its
     * sender equals this value.
     */
    private String cUid = "";
    /**
     * The peer id, taken from the server's connect frame. Every outgoing row and frame is
     * addressed to it, so anything sent before that frame carries an empty recipient.
     */
    private String toId = "";
    @BindView(R.id.ll_other_layout)
    LinearLayout ll_other_layout;
    /**
     * Shared by MyGridAdapter and the grid click handler, which reads the tapped emoji by grid
     * position. Both rely on the same order.
     */
    List<Emojicon> emojicons = new ArrayList<>();

    @Override
    protected void initInject() {
        serviceComponent.inject(this);

    }

    /**
     * The gallery picker in onClickView opens only while this permission is held.
     */
    private String[] perms = {"android.permission.CAMERA"};

    @Override
    protected void initView() {

        // The presenter gets its view before any request is started below.
        presenter.onBindView(this);

        //校验EventBus是否注册，没有将自动注册
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this);
        }

        setTitle("在线客服");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(3003);
        adapter = new MyAdapter(mContext, listData);
        recyclerView.setAdapter(adapter);

        layoutManager = new SmoothScrollLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The load-more footer is hidden. Older history comes from pull-to-refresh in startRefresh
        // instead.
        recyclerView.setShowFooterMore(false);

        // The emoji panel shows nine emoji per row.
        faceRv.setLayoutManager(new GridLayoutManager(mContext, 9));
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        gridAdapter = new MyGridAdapter(this, emojicons);
        faceRv.setAdapter(gridAdapter);
        // Starts the token → socket → history → auto-reply chain. initFaceData then wires the
        // input box, message list and emoji panel.
        toCustomerToken();
        initFaceData();
        // When the soft keyboard opens, ll_other_layout takes the keyboard's height, with
        // wrap-content width. For example, a 700-pixel keyboard gives a 700-pixel-tall area.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //底部输入

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                ll_other_layout.setLayoutParams(lp);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    /**
     * Builds the signed token request with tag 1, app version, a device string of brand, model and
     * OS release, the uuid and a timestamp. signature is put last because MD5.createSign works
     * from the map as it stands at that moment. A field added after it would not be covered.
     */
    private void toCustomerToken() {

        Map<String, String> map = new HashMap<>();


        String deviceInfo = "品牌:" + Build.BRAND
                + "型号:" + Build.MODEL
                + "Android版本:" + Build.VERSION.RELEASE;
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("tag", "1");
        map.put("app_version", ApkHelper.getVersion(mContext));
        map.put("device", deviceInfo);
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Unix seconds: 1700000000999 ms becomes 1700000000.
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toCustomerToken(map, dataService);

    }

   /**
    * The auto-reply template. Its answer is appended to every quick-question answer, and
    * setOnClickText sets up no quick-question links while it is null.
    */
   private AutoReplyBean.TemplateBean templateBean ;
    /**
     * Requests the template and quick-question list, signed like the other requests. It is called
     * only after history page one has loaded, and the reply is handled by
     * toAutoreplyData(AutoReplyBean).
     */
    private void toAutoreplyData() {

        Map<String, String> map = new HashMap<>();

        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toAutoreplyData(map, dataService);

    }

    private void initFaceData() {


        // Ties the emoji panel, content area, input box, emoji toggle and ll_other_layout into one
        // EmotionKeyboard. The touch handler and the picture button below then use it to close
        // panels and the keyboard.
        mEmotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(findViewById(R.id.ll_emotion_layout))
                .bindToContent(findViewById(R.id.layout_content)) //必须设置
                .bindToEditText(edit_tv) //必须设置
                .bindToEmotionButton(fragFaceView) //必须设置键盘dismiss
                .bindOtherView(findViewById(R.id.ll_other_layout))
                .bindRootView(findViewById(R.id.ll_root_view)) //必须设置 解决一些不能自动弹出问题
                .build();
        edit_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action sends the trimmed text unless it is blank and returns
                // true to consume the action. Other actions return false so their default handling
                // still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        if (!UIutils.isEmpty(edit_tv.getText().toString().trim())) {
                            sendMessage(1, edit_tv.getText().toString().trim());
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });

        edit_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The emoji button shows its selected icon while the box holds any non-blank text,
                // and the plain icon when the box is empty or only whitespace.
                if (edit_tv.getText().toString().trim().length() > 0) {
                    faceImageView.setImageResource(R.drawable.biaoqing_icon_sel);
                } else {
                    faceImageView.setImageResource(R.drawable.biaoqing_icon);
                }
            }

        });


        // Touching the message list closes the emoji panel, the keyboard and ll_other_layout.
        // Returning false leaves the touch to the list, so it still scrolls.
        recyclerView.getmRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEmotionKeyboard.hideBottomLayout(false);
                mEmotionKeyboard.hideSoftInput();
                findViewById(R.id.ll_other_layout).setVisibility(View.GONE);
                return false;
            }
        });
        recyclerView.setListener(new xRecyclerView.xAdapterListener() {

            // Pull-to-refresh loads older history. The spinner stops at once, pageIndex rises by
            // one (1 to 2, for example) and that page is requested; toCustomerListDataView puts it
            // in front of the rows already shown.
            @Override
            public void startRefresh() {
                recyclerView.stopRefreshing();
                pageIndex++;

                toCustomerMessageData();
            }

            // Load-more fetches nothing and only stops its indicator.
            @Override
            public void startLoadMore() {
                recyclerView.stopLoadingMore();

            }
        });
        // Copies People.DATA into emojicons in order, so grid position i is People.DATA[i].
        Emojicon[] dataArrays = People.DATA;
        for (int i = 0; i < dataArrays.length; i++) {
            emojicons.add(dataArrays[i]);
        }


        gridAdapter.setNewData(emojicons);
        gridAdapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int position) {
                // Inserts the tapped emoji at the cursor and moves the cursor past it. With text
                // "hi", cursor 2 and a two-char emoji, the cursor ends at 4. The cursor is read
                // before setText replaces the text.
                int selectionStart = edit_tv.getSelectionStart();
                StringBuilder sb = new StringBuilder(edit_tv.getText().toString());
                sb.insert(selectionStart, emojicons.get(position).getEmoji());
                edit_tv.setText(sb.toString());
                edit_tv.setSelection(selectionStart + emojicons.get(position).getEmoji().length());
            }
        });
    }

    /**
     * Handles the four views wired in the ViewBinder. Tapping the full-size image or its overlay
     * hides the overlay, the send button sends the trimmed text unless it is blank, and the
     * picture button opens the gallery.
     */
    @Override
    @OnClick({R.id.frag_take_pic, R.id.send_tv, R.id.big_image_view, R.id.big_flag_ly})
    protected void onClickView(View view) {

        switch (view.getId()) {
            case R.id.big_image_view:
                bigFlagLy.setVisibility(View.GONE);

                break;
            case R.id.big_flag_ly:
                bigFlagLy.setVisibility(View.GONE);

                break;
            case R.id.frag_take_pic:
                // The gallery pick needs the camera permission in perms. Without it the permission
                // is requested under REQUEST_CODE_IMAGE, and no picker opens on this tap.
                if (EasyPermissions.hasPermissions(mContext, perms)) {
                    mEmotionKeyboard.hideSoftInput();
                    findViewById(R.id.ll_other_layout).setVisibility(View.GONE);
                    findViewById(R.id.ll_emotion_layout).setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    startActivityForResult(Intent.createChooser(intent, "从手机相册选择"), REQUEST_CODE_IMAGE);

                } else {
                    EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, REQUEST_CODE_IMAGE, perms)
                            .setRationale(R.string.permisson_add)
                            .setTheme(R.style.permission_dialog)
                            .build());

                }
                break;
            case R.id.send_tv:
                if (!UIutils.isEmpty(edit_tv.getText().toString().trim())) {
                    sendMessage(1, edit_tv.getText().toString().trim());
                }
                break;

        }


    }

    @Override
    protected void setPresenter() {

        // Gives the injected presenter to the base class through mPresenter.
        mPresenter = presenter;
    }

    /**
     * 接收消息
     *
     * @param msg
     */
    @Override
    protected void onHandle(Message msg) {

        // No message codes are handled here. Chat events come through onEventMessage instead.
        switch (msg.what) {


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_IMAGE is handled. Cancelled picks and other
        // request codes fall through untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_IMAGE) {
            // 选择了图片，压缩后上传到服务器
            Uri uri = data.getData();
            if (uri != null) {

                // Resolves the picked Uri to a file path. That path is both the local row's
                // content and the file that gets uploaded.
                String path = ImageUtil.getImageAbsolutePath(mContext, uri);

                System.out.println("sjfkjds  path= " + path);

                // A type 2 row shows the local file at once, and sendMessage sends no frame for
                // type 2. compressIMG then uploads the file, and the peer gets the picture only
                // when toloadImageView sends the uploaded path.
                sendMessage(2, path);
                presenter.compressIMG(path);
            } else {
                ToastUtil.show("出错了");
            }
        }
    }

    /**
     * Appends a row from cUid to toId, clears the input, pushes listData to the adapter and
     * scrolls to the new last row. Only type 1 text goes over the socket here, because type 2 rows
     * hold a local path that is sent after upload.
     */
    private void sendMessage(int type, String content) {
        CustomerItemBean bean = new CustomerItemBean();
        bean.setType(type);
        bean.setContent(content);
        bean.setFrom(cUid);
        bean.setTo(toId);

        listData.add(bean);

        edit_tv.setText("");
        adapter.setData(listData);

        // The index size - 1 is always valid here because a row was just added.
        recyclerView.getmRecyclerView().smoothScrollToPosition(listData.size() - 1);
        //发送到服务器
        if (type == 1) {

            sendSocketMsg("send_msg", content, cUid);
        }
    }

    /**
     * Same as sendMessage(int, String), except the socket send also needs isOnclick to be true.
     * Quick-question taps pass false, so the question appears locally without being sent.
     */
    private void sendMessage(int type, String content, boolean isOnclick) {
        CustomerItemBean bean = new CustomerItemBean();
        bean.setType(type);
        bean.setContent(content);
        bean.setFrom(cUid);
        bean.setTo(toId);

        listData.add(bean);

        edit_tv.setText("");
        adapter.setData(listData);
        recyclerView.getmRecyclerView().smoothScrollToPosition(listData.size() - 1);

        if (type == 1 && isOnclick) {

            sendSocketMsg("send_msg", content, cUid);
        }

    }

    /**
     * Quick-question titles in the same order as listBeans, so index i from a tapped title maps to
     * listBeans.get(i). It is null until auto-replies load, and setOnClickText adds no links while
     * it is null.
     */
    private String[] request;

    /**
     * 发送消息
     *
     * @param content
     */
    private void sendSocketMsg(String type, String content, String cUid) {
        // Builds one frame: the id combines the current second with UIutils.getRandom, send_time
        // is in seconds, and the recipient is always toId. Connect and heartbeat frames pass
        // tokenIM as content and an empty sender.
        SendDataModel dataModel = new SendDataModel();
        dataModel.setId(System.currentTimeMillis() / 1000 + UIutils.getRandom());
        dataModel.setFrom(cUid);
        dataModel.setType(type);
        dataModel.setTo(toId);
        dataModel.setContent(content);
        dataModel.setSend_time(System.currentTimeMillis() / 1000);

        WebSocketUtil.getInstance().onSendObject(dataModel);
    }


    /**
     * Base address from history responses. It is put in front of server-relative image paths when
     * rows are drawn, and it stays empty until the first history page arrives.
     */
    private String uriServer = "";

    @Override
    public void loadData(boolean isRefresh) {

    }

    /**
     * Handles the upload response. On code 0 with a data object, the uploaded uri alone, without
     * resource_server, is sent as a send_pic frame. A non-zero code toasts msg, which falls back
     * to a default text when absent, and exceptions are only printed.
     */
    @Override
    public void toloadImageView(ResponseBody responseBody) {

        try {


            String result = responseBody.string();
            LogUtil.gaorLog().d("======body=====" + result);
            JSONObject json_result = new JSONObject(result);
            // optInt returns 0 when code is absent, so a response without code takes the success
            // branch.
            int code = json_result.optInt("code");
            String msg = json_result.optString("msg", "错误");
            if (code == 0) {
                if (json_result.has("data")) {
                    JSONObject json = json_result.getJSONObject("data");
                    String url = json.optString("uri");
                    String server = json.optString("resource_server");

                    String substring = server + url;
                    sendSocketMsg("send_pic", url, cUid);


                } else {
                    LogUtil.gaorLog().i("======msg=====" + msg);
                }
            } else {

                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void compressIMG(String imagePath) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());

        // The upload form carries only the login token alongside the file at imagePath.
        presenter.toloadCustomerImageData(map, new File(imagePath), dataService);
    }

    /**
     * On code 0 with data, stores tokenIM and cUid, opens the socket and requests history page
     * pageIndex. getString throws when uid is missing; the catch then only prints, so the socket
     * is not opened and no history is requested.
     */
    @Override
    public void toCustomerTokenView(ResponseBody responseBody) {
        try {
            String result = responseBody.string();
            JSONObject json_result = new JSONObject(result);
            int code = json_result.optInt("code");
            String msg = json_result.optString("msg", "错误");
            if (code == 0) {
                if (json_result.has("data")) {
                    JSONObject json = json_result.getJSONObject("data");
                    tokenIM = json.optString("token");
                    cUid = json.getString("uid");
                    WebSocketUtil.getInstance().onConnect();

                    toCustomerMessageData();

                } else {
                    LogUtil.gaorLog().i("======msg=====" + msg);
                }
            } else {

                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * History page to fetch next. It starts at 1 and grows by one per pull-to-refresh; page 1
     * replaces listData, and later pages are put in front.
     */
    private int pageIndex = 1;
    private List<AutoReplyBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Requests ten rows of page pageIndex with tag 1, signed like the other requests but using the
     * chat token tokenIM rather than the login token.
     */
    private void toCustomerMessageData() {

        Map<String, String> map = new HashMap<>();

        map.put("token", tokenIM);
        map.put("limit", "10");
        map.put("page", "" + pageIndex);
        map.put("tag", "1");
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toCustomerMessageData(map, dataService);


    }

    Gson gson = new Gson();

    /**
     * Parses a history page with Gson. Page 1 clears listData first. The page is reversed and
     * inserted at the front, so a page [m3, m2, m1] makes the list m1, m2, m3 followed by the rows
     * already shown.
     */
    @Override
    public void toCustomerListDataView(ResponseBody responseBody) {

        try {
            String result = responseBody.string();


            JSONObject json_result = new JSONObject(result);

            int code = json_result.optInt("code");
            String msg = json_result.optString("msg", "错误");
            if (code == 0) {

                JSONObject data = json_result.getJSONObject("data");
                CustomerPullBean customerBean = gson.fromJson(data.toString(), CustomerPullBean.class);
                uriServer = customerBean.getUriserver();
                if (customerBean != null) {

                    if (pageIndex == 1) {
                        listData.clear();
                    }
                    // Collections.reverse changes the bean's own list in place before it is copied
                    // into listData.
                    Collections.reverse(customerBean.getList());
                    LogUtil.gaorLog().d("sjdkj   " + customerBean.getList().size());
                    listData.addAll(0, customerBean.getList());
                    adapter.setData(listData);

                    // Auto-replies are requested only after page 1, so the greeting row from
                    // setKefuMsg lands after the initial history. Only page 1 scrolls to the
                    // bottom; older pages add rows without scrolling.
                    if (pageIndex == 1)
                        toAutoreplyData();
                    if (pageIndex == 1&&listData.size()>0)
                        recyclerView.getmRecyclerView().smoothScrollToPosition(listData.size() - 1);


                }
            } else {

                ToastUtil.show(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toAutoreplyData(AutoReplyBean mWorkSpaceBean) {

        // Stores the template and posts its answer as a row from the service side. It then
        // rebuilds request and listBeans from the same list, so their indexes match.
        if (mWorkSpaceBean != null) {
            templateBean=mWorkSpaceBean.getTemplate();
            if(templateBean!=null&&templateBean.getAnswer()!=null)
                setKefuMsg(templateBean.getAnswer());

            // listBeans is cleared on every reply, but request is replaced only when the reply has
            // a list.
            listBeans.clear();


            if (mWorkSpaceBean.getList() != null) {

                request = new String[mWorkSpaceBean.getList().size()];

                for (int i = 0; i < mWorkSpaceBean.getList().size(); i++)
                    request[i] = mWorkSpaceBean.getList().get(i).getTitle();

                listBeans.addAll(mWorkSpaceBean.getList());
            }

        }
    }


    /**
     * Adds a text row from toId to cUid, so MyAdapter draws it on the left. Nothing is sent over
     * the socket.
     */
    private void setKefuMsg(String msg) {

        CustomerItemBean bean = new CustomerItemBean();
        bean.setType(1);
        bean.setContent(msg);
        bean.setFrom(toId);
        bean.setTo(cUid);

        listData.add(bean);

        adapter.setData(listData);
        recyclerView.getmRecyclerView().smoothScrollToPosition(listData.size() - 1);
    }

    /**
     * EventBus 总线的方法 ThreadMode 线程模式
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {

        if (msg.what == UserPrefHelperUtils.CUSTOMER_CONNECT) {

            // The connect frame carries tokenIM as content with an empty sender. The heartbeat
            // then starts, or keeps running if it already is.
            sendSocketMsg("connect", tokenIM, "");

            interval();
        } else if (msg.what == UserPrefHelperUtils.CUSTOMER_CONNECT_RECEIVE_MESSAGE) {
            String data = (String) msg.obj;
            LogUtil.gaorLog().d(" WebSocket " + data);

            // The frame JSON is read into SendDataModel. Frame types other than those listed below
            // are ignored.
            SendDataModel sendDataModel = gson.fromJson(data, SendDataModel.class);
            if (sendDataModel != null) {
                switch (sendDataModel.getType()) {
                    case "connect":
                        // toId becomes known only here. Until this frame arrives, outgoing rows
                        // and frames have an empty recipient.
                        toId = sendDataModel.getTo();
                        break;
                    case "heartbeat"://心跳包
                        break;
                    case "send_msg"://发送文字
                        CustomerItemBean bean1 = new CustomerItemBean();
                        bean1.setType(1);
                        bean1.setContent(sendDataModel.getContent());
                        bean1.setFrom(sendDataModel.getFrom());
                        bean1.setTo(sendDataModel.getTo());

                        listData.add(bean1);

                        adapter.setData(listData);
                        recyclerView.getmRecyclerView().smoothScrollToPosition(listData.size() - 1);
                        break;
                    // Received pictures keep the content as sent. MyAdapter later puts uriServer
                    // in front of it unless it starts with http.
                    case "send_pic":
                        CustomerItemBean bean = new CustomerItemBean();
                        bean.setType(2);
                        bean.setContent(sendDataModel.getContent());
                        bean.setFrom(sendDataModel.getFrom());
                        bean.setTo(sendDataModel.getTo());

                        listData.add(bean);

                        adapter.setData(listData);
                        recyclerView.getmRecyclerView().smoothScrollToPosition(listData.size() - 1);
                        break;
                    case "ack":
                        break;
                }
            }

        } else if (msg.what == UserPrefHelperUtils.HANDLER_DISMISS_KEYBOARD) {//隐藏键盘
            if (listData.size() > 0){
                System.out.println("sjfkjds     HANDLER_DISMISS_KEYBOARD ");
                recyclerView.getmRecyclerView().smoothScrollToPosition(listData.size() - 1);
            }
        }
    }

    private Disposable timerSubmitDisposable;

    /**
     * Starts the heartbeat unless a live one exists, so repeated connect events never stack
     * timers. Observable.interval first emits after 18 seconds, not at once. Errors reach an empty
     * consumer, which ends the stream without restarting it.
     */
    public void interval() {

        if (timerSubmitDisposable != null && !timerSubmitDisposable.isDisposed()) {
            return;
        }
        //每隔18秒
        timerSubmitDisposable = Observable.interval(18, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick sends a heartbeat frame carrying tokenIM with an empty sender.
                        sendSocketMsg("heartbeat", tokenIM, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }


    /**
     * Keeps its own copy of the rows. setData clears that copy, refills it from the given list and
     * redraws every row through notifyDataSetChanged.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private List<CustomerItemBean> mListData = new ArrayList<>();
        private Context mContent;

        public MyAdapter(Context context, List<CustomerItemBean> list) {

            mContent = context;
            mListData.addAll(list);
        }

        public void setData(List<CustomerItemBean> list) {

            mListData.clear();
            mListData.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup viewGroup, int viewType) {
            // Each row is inflated without a parent, and MyViewHolder binds its fields from that
            // view.
            return new MyViewHolder(View.inflate(mContent, R.layout.item_customer_service, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {

            CustomerItemBean bean = mListData.get(position);
            // A sender equal to cUid, compared ignoring case after getFrom is turned into text,
            // gives a right-side row with the user's avatar. Any other sender gives a left-side
            // row with the fixed service avatar.
            if (cUid.equalsIgnoreCase("" + bean.getFrom())) {

                holder.rightRl.setVisibility(View.VISIBLE);
                holder.leftRl.setVisibility(View.GONE);
                // The default avatar shown while loading or on failure depends on getUserOpenType:
                // 0 uses one drawable, and any other value uses the other.
                if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {
                    GlideUtils.loadHeadIcon(UserPrefHelperUtils.getInstance().getUserInfoAvatar(), R.drawable.ic_default_small_user_head, holder.imageRightHead);
                } else {

                    GlideUtils.loadHeadIcon(UserPrefHelperUtils.getInstance().getUserInfoAvatar(), R.drawable.ic_default_small_user_phone_head, holder.imageRightHead);
                }
                // Type 1 is text with emoji spans from SpanStringUtils; any other type is drawn as
                // an image.
                if (bean.getType() == 1) {
                    StringBuilder content = new StringBuilder(bean.getContent());
                    holder.rightContentTv.setVisibility(View.VISIBLE);
                    holder.rightImageView.setVisibility(View.GONE);
                    holder.rightContentTv.setText(SpanStringUtils.getEmotionContent(1, mContext, holder.rightContentTv, content.toString()));
                } else {
                    holder.rightContentTv.setVisibility(View.GONE);
                    holder.rightImageView.setVisibility(View.VISIBLE);
                    // For own images, content starting with "message" is a server path and gets
                    // uriServer in front of it. Anything else is read as a local file path, such
                    // as a gallery pick just added by onActivityResult.
                    if(!bean.getContent().startsWith("message")) {
                        Glide.with(mContext).asBitmap()
                                .load(Uri.fromFile( new File(bean.getContent())))
                                .placeholder(R.drawable.empty_drawable)
                                .error(R.drawable.empty_drawable)
                                .into(new BitmapImageViewTarget(holder.rightImageView) {
                                    @Override
                                    protected void setResource(@Nullable Bitmap resource) {
                                        // Each loaded bitmap is resized through getBitmap before
                                        // it is shown, and a null resource clears the view.
                                        view.setImageBitmap(resource == null ? null : getBitmap(resource));
                                    }
                                });

                        // The listener is replaced on every bind, so a recycled holder opens its
                        // current row's image. The tap shows bigFlagLy and loads the same source
                        // into bigImageView.
                        holder.rightImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                bigFlagLy.setVisibility(View.VISIBLE);
                                Glide.with(mContext).asBitmap()
                                        .load(Uri.fromFile( new File(bean.getContent())))
                                        .placeholder(R.drawable.empty_drawable)
                                        .error(R.drawable.empty_drawable)
                                        .into(bigImageView);


                            }
                        });
                    }else{

                        Glide.with(mContext).asBitmap()
                                .load(uriServer+bean.getContent())
                                .placeholder(R.drawable.empty_drawable)
                                .error(R.drawable.empty_drawable)
                                .into(new BitmapImageViewTarget(holder.rightImageView) {
                                    @Override
                                    protected void setResource(@Nullable Bitmap resource) {
                                        view.setImageBitmap(resource == null ? null : getBitmap(resource));
                                    }
                                });

                        holder.rightImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                bigFlagLy.setVisibility(View.VISIBLE);
                                Glide.with(mContext).asBitmap()
                                        .load(uriServer+bean.getContent())
                                        .placeholder(R.drawable.empty_drawable)
                                        .error(R.drawable.empty_drawable)
                                        .into(bigImageView);


                            }
                        });

                    }

                }

            } else {
                holder.leftRl.setVisibility(View.VISIBLE);
                holder.rightRl.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.kefu_1).centerCrop().into(holder.imageLeftHead);
                if (bean.getType() == 1) {
                    StringBuilder content = new StringBuilder(bean.getContent());
                    holder.leftContentTv.setVisibility(View.VISIBLE);
                    holder.leftImageView.setVisibility(View.GONE);
                    holder.leftContentTv.setText(SpanStringUtils.getEmotionContent(1, mContext, holder.leftContentTv, content.toString()));
                    // Only text from the service side gets tappable quick-question links.
                    setOnClickText(holder.leftContentTv, bean.getContent());
                } else {

                        String url = bean.getContent();

                        // Service images with content not starting with http get uriServer in
                        // front of them. For example, content img/1.jpg becomes uriServer +
                        // img/1.jpg, while content starting with http is used as is.
                        if (url != null && !url.startsWith("http")) {
                            url = uriServer + bean.getContent();
                        }
                        holder.leftContentTv.setVisibility(View.GONE);
                        holder.leftImageView.setVisibility(View.VISIBLE);

                        Glide.with(mContext).asBitmap()
                                .load(url)
                                .centerCrop()
                                .placeholder(R.drawable.empty_drawable)
                                .error(R.drawable.empty_drawable)
                                .into(new BitmapImageViewTarget(holder.leftImageView) {
                                    @Override
                                    protected void setResource(@Nullable Bitmap resource) {

                                        view.setImageBitmap(resource == null ? null : getBitmap(resource));

                                    }
                                });


                        // The value is copied into a local that is never reassigned, so the click
                        // listener below can capture it.
                        String finalUrl = url;
                        holder.leftImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                bigFlagLy.setVisibility(View.VISIBLE);
                                Glide.with(mContext).asBitmap()
                                        .load(finalUrl)
                                        .placeholder(R.drawable.empty_drawable)
                                        .error(R.drawable.empty_drawable)
                                        .into(bigImageView);


                            }
                        });


                }

            }

        }

        private void setOnClickText(TextView holder, String text) {

            // Links are added only once auto-replies have loaded, that is, when request and
            // templateBean are set. Titles from request found in text are colored bp_color_r5, and
            // a tap passes the title's index i.
            if (request != null&&templateBean!=null) {

                int color = getResources().getColor(R.color.bp_color_r5);

                float[] ints = new float[]{

                        1f, 1f, 1f, 1f, 1f};

                TextViewUtil.setTextViewFormatStringNew(holder, text, request, color, ints, i -> {
                    // A tapped question is shown as the user's own row, for example "2.Title" for
                    // number 2, without a socket send. The answer followed by the template answer
                    // is then added as a service row.
                    sendMessage(1,listBeans.get(i).getNumber()+"."+listBeans.get(i).getTitle(),false);
                    if (listBeans != null && listBeans.size() > i) {

                        if(listBeans.get(i).getAnswer()!=null){
                            setKefuMsg(listBeans.get(i).getAnswer()+templateBean.getAnswer());
                        }
                    } else {
                        ToastUtil.show("服务器连接失败");
                    }
                });
            }


        }

        class MyViewHolder extends RecyclerView.ViewHolder {


            @Nullable
            @BindView(R.id.image_left_head)
            CircleImageView imageLeftHead;
            @BindView(R.id.left_rl)
            RelativeLayout leftRl;
            @BindView(R.id.image_right_head)
            CircleImageView imageRightHead;
            @BindView(R.id.right_rl)
            RelativeLayout rightRl;

            @BindView(R.id.left_content_tv)
            TextView leftContentTv;
            @BindView(R.id.left_image)
            RoundedImageView leftImageView;

            @BindView(R.id.right_content_tv)
            TextView rightContentTv;
            @BindView(R.id.right_image)
            RoundedImageView rightImageView;

            MyViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Shared by the permission request and the gallery chooser. onActivityResult checks for it.
     */
    public static final int REQUEST_CODE_IMAGE = 0;

    /**
     * Emoji grid: each cell shows the Emojicon's emoji string. Taps are handled by the listener
     * set in initFaceData.
     */
    class MyGridAdapter extends BaseRecAdapter<Emojicon, MyGridAdapter.MyGridViewHolder> {
        private Context mContext;

        public MyGridAdapter(Context context, List<Emojicon> list) {
            super(list);

            mContext = context;

        }

        @Override
        public void onHolder(MyGridViewHolder viewHolder, Emojicon data, int position) {

            viewHolder.iv_emotion.setText(data.getEmoji());

        }

        @Override
        public MyGridViewHolder onCreateHolder() {
            return new MyGridViewHolder(getViewByRes(R.layout.item_customer_face));
        }

        class MyGridViewHolder extends BaseRecViewHolder {

            @Nullable
            @BindView(R.id.iv_emotion)
            TextView iv_emotion;

            MyGridViewHolder(View convertView) {
                super(convertView);
                ButterKnife.bind(this, convertView);
            }
        }
    }

    /**
     * 将 Bitmap 的宽高限定在显示范围内
     */
    private Bitmap getBitmap(Bitmap bitmap) {
        // Landscape: width is held between 400 and 600, and height becomes 400 if above 400 or 250
        // if below. Portrait: height is held between 400 and 600, and width becomes 400 if above
        // 400 or 250 if below. Examples: 1200×800 → 600×400, 500×300 → 500×250, 300×900 → 250×600.
        // Square bitmaps keep their size, and the result goes to ImageUtil.getBitmap as the target
        // size.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > height) {
            if (width >= 600) {
                width = 600;
            }
            if (width <= 400) {
                width = 400;
            }
            if (height > 400) {
                height = 400;
            }
            if (height < 400) {
                height = 250;
            }
        } else if (height > width) {
            if (height > 600) {
                height = 600;
            }
            if (width < 400) {
                width = 250;
            }
            if (width > 400) {
                width = 400;
            }
            if (height < 400) {
                height = 400;
            }
        }
        bitmap = ImageUtil.getBitmap(bitmap, width, height);
        return bitmap;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected int getContentView() {

        // This layout must contain every id the ViewBinder requires.
        return R.layout.activity_customer_service;
    }

    @Override
    protected void onDestroy() {
        // The heartbeat is disposed first so no frame is sent after the activity is gone.
        // Unregistering stops EventBus from delivering socket events here, and then the socket is
        // closed.
        if (timerSubmitDisposable != null) {
            timerSubmitDisposable.dispose();
            timerSubmitDisposable = null;
        }
        //校验EventBus是否注册
        if (EventBus.getDefault().isRegistered(this)) {
            //注销EventBus
            EventBus.getDefault().unregister(this);
        }
        WebSocketUtil.getInstance().onDisconnect();


        super.onDestroy();
    }
}
