/*
 * Keeps the app's per-user and per-install settings in one private SharedPreferences file and
 * exposes each entry through a typed setter and getter pair. Callers normally reach it through the
 * lazily built shared instance, so they all read and write the same SharedPreferences object. Each
 * setter commits with apply(), which updates the in-memory values at once and writes to disk in
 * the background. Getters return a fixed default when a key was never written, and two of them
 * compute that default from other stored data or from the install channel. The class also carries
 * a block of integer message codes derived from one base value.
 */
package io.dcloud.jubatv.spref;

import android.content.Context;
import android.content.SharedPreferences;

import com.leon.channel.helper.ChannelReaderUtil;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.uitls.UIutils;

public class UserPrefHelperUtils {
	
	/**
	 * Key names for the entries in the preferences file; changing one of these strings orphans the
	 * value already saved under the old name, and the matching getter then returns its default.
	 */
	private static final String ADVERT_ONCLICK_INFO = "advert_onclick_info";
	private static final String AD_SWITCH = "ad_switch";
	private static final String APP_FIRST_INSTALL = "app_first_install";
	private static final String APP_FIRST_OPEN = "app_first_OPEN";
	private static final String APP_STYLE = "app_style";
	private static final String APP_UPDATE_TEXT = "app_update_text";
	private static final String APP_WITHDRAW_RATE = "app_withdraw_rate";
	private static final String AUTH_ALLOWLOGIN = "auth_allow_login";
	private static final String CACHE_COUNT = "cache_count";
	private static final String CD_CATEGORY_ID = "cd_CategoryId";
	private static final String CHANNEL_KEY_OPEN_INSTALL = "channelKey_open_install";
	private static final String CODE_OPEN_INSTALL = "code_open_install";
	private static final String COMMENT_ACTIVITY = "comment_activity";
	private static final String COMMENT_TEXT = "comment_text";
	private static final String CUSTOMERS_TOKEN = "customers_token";
	private static final String DANMAKU_COLOR = "danmaku_color";
	private static final String DANMAKU_OFF = "danmaku_off";
	private static final String DANMAKU_SIZE = "danmaku_size";
	private static final String GAME_CATEGORY_ID = "game_CategoryId";
	private static final String HISTORY_UPLOAD_DATE = "history_upload_date";
	private static final String JPUSH_REGEST_ID = "jpush_register_id";
	private static final String KEY_NET_CONFIG = "key_net_config";
	private static final String KEY_NET_SET = "key_net_set";
	private static final String LOGIN_IS_DATA = "login_is_data";
	private static final String LOGIN_IS_REAL = "login_is_real";
	private static final String LOGIN_START_TIME = "login_start_time";
	private static final String LOGIN_TOKEN_DATA = "login_token_data";
	private static final String MV_CATEGORY_ID = "mv_CategoryId";
	private static final String NET_WORK_TOKEN = "net_work_token";
	private static final String RULE_PLAY_TIME = "rule_play_time";
	private static final String SD_FILE_PATH = "sd_file_path";
	private static final String SHARE_URL_ADDRESS = "share_url_address";
	private static final String SHARE_URL_INTEGRAL_ADDRESS = "share_url_integral_address";
	private static final String TOTAL_CACHE_COUNT = "total_cache_count";
	private static final String TV_CATEGORY_ID = "tv_CategoryId";
	private static final String USER_CACHE_RULE = "user_cache_rule";
	private static final String USER_DAY = "user_day";
	private static final String USER_INFO_ALIPAY = "user_info_alipay";
	private static final String USER_INFO_AVATAR = "user_info_avatar";
	private static final String USER_INFO_INVITE_CODE = "user_invite_code";
	private static final String USER_INFO_MESSAGE_COUNT = "user_info_message_count";
	private static final String USER_INFO_NIKE_NAME = "user_info_nikename";
	private static final String USER_INFO_OPEN_TYPE = "user_info_open_type";
	private static final String USER_INFO_PHONE = "user_info_phone";
	private static final String USER_INFO_REG_TIME = "user_info_reg_time";
	private static final String USER_INFO_RULE_TIME = "user_info_rule";
	private static final String USER_INFO_TAKE_FIRST_COUNT = "user_info_take_first_count";
	private static final String USER_INFO_UID = "user_info_uid";
	/**
	 * Name of the preferences file itself rather than an entry key; every entry in this class
	 * lives in this one file.
	 */
	private static final String USER_MTKJ_TV_UTILS = "mtkj_tv_key_cookie";
	private static final String USE_DOWNLOAD = "use_download";
	private static final String VIDEO_SPEED_NUM = "video_speed_num";
	private static final String VIDEO_SWITCH = "video_switch";
	
	/**
	 * Shared instance, created by the first getInstance() call and null until then.
	 */
	public static UserPrefHelperUtils mInstance;
	
	/**
	 * Handle to the preferences file opened in the constructor; every getter and setter goes
	 * through it.
	 */
	private SharedPreferences mSharedPre;
	
	
	public UserPrefHelperUtils() {
		// App.getAppContext() must already return a context here, so the first getInstance() call
		// has to come after the application has set it up. MODE_PRIVATE keeps the file readable
		// only by this app.
		mSharedPre = App.getAppContext().getSharedPreferences(USER_MTKJ_TV_UTILS,Context.MODE_PRIVATE	);
	}
	
	public static UserPrefHelperUtils getInstance() {
		// The outer null check skips locking once the instance exists; the second check under the
		// class lock stops two threads that both saw null from each building an instance.
		if( mInstance == null ) {
			synchronized ( UserPrefHelperUtils.class ) {
				if( mInstance == null ) {
					mInstance = new UserPrefHelperUtils();
				}
			}
		}
		return mInstance;	
	}
	public void setNetBaseConfig(String string) {
		// Uses the literal key instead of KEY_NET_CONFIG; the strings are equal, so both name the
		// same entry. apply() makes the value visible to getNetBaseConfig at once, before the disk
		// write finishes.
		mSharedPre.edit().putString("key_net_config", string).apply();
	}
	public String getNetBaseConfig() {
		return mSharedPre.getString("key_net_config","");
	}
	public String getNetWorkToken() {
		// The literal matches NET_WORK_TOKEN, so this is the same entry that constant names; an
		// empty string comes back when no token was saved.
		return mSharedPre.getString("net_work_token","");
	}
	public void setNetWorkToken(String token) {
		mSharedPre.edit().putString("net_work_token",token).apply();
	}
	public void setLoginTokenData(String string) {
		// Passing null to putString removes the entry, so a later getLoginTokenData returns the
		// empty default.
		mSharedPre.edit().putString(LOGIN_TOKEN_DATA, string).apply();

		
	}
	public void setLoginStartTime(long time) {
		// Stored as a long under the same string as LOGIN_START_TIME; getLoginStartTime returns 0
		// when nothing was saved, which readers can treat as unset.
		mSharedPre.edit().putLong("login_start_time", time).apply();
	}
	public long getLoginStartTime() {
		return mSharedPre.getLong("login_start_time",0);
	}
	public String getLoginTokenData() {
		return mSharedPre.getString(LOGIN_TOKEN_DATA,"");
	}
	//设置用户是否已经登录（假数据）
	public void setLoginData(boolean string) {
		mSharedPre.edit().putBoolean(LOGIN_IS_DATA, string).apply();

		
	}	
	//获取是否已经登陆（假数据）
	public boolean isLoginData() {
		// Defaults to false, so a fresh install counts as not logged in until setLoginData(true)
		// is called.
		return mSharedPre.getBoolean(LOGIN_IS_DATA,false);
	}
	//设置用户是否已经登陆（真实）
	public void setLoginIsReal(boolean string) {
		mSharedPre.edit().putBoolean(LOGIN_IS_REAL, string).apply();
	}
	//获取是否已经登陆（真实）（真实数据）
	public boolean isLoginIsReal() {
		// Separate entry from LOGIN_IS_DATA; setting one flag never changes the other.
		return mSharedPre.getBoolean(LOGIN_IS_REAL,false);
	}
	public void setVideoSpeedNum(float speedNum) {
		mSharedPre.edit().putFloat(VIDEO_SPEED_NUM, speedNum).apply();
	}
	public float getVideoSpeedNum() {
		// Returns 1 when no speed has been saved. The entry is stored as a float, so reading this
		// key through another typed getter would throw ClassCastException.
		return mSharedPre.getFloat(VIDEO_SPEED_NUM,1);	
	}
	public void setUserNikeName(String string) {
		mSharedPre.edit().putString(USER_INFO_NIKE_NAME, string).apply();

	}
	public String getUserInfoNikeName() {
		return mSharedPre.getString(USER_INFO_NIKE_NAME,"");
	}

	public void setRegTime(String reg_time) {
		mSharedPre.edit().putString(USER_INFO_REG_TIME, reg_time).apply();

	}
	public String getRegTime() {
		return mSharedPre.getString(USER_INFO_REG_TIME,"");
	}
	public void setUserOpenType(int userOpenType) {
		mSharedPre.edit().putInt(USER_INFO_OPEN_TYPE, userOpenType).apply();

	}
	public int getUserOpenType() {
		// Returns 0 when no open type has been stored.
		return mSharedPre.getInt(USER_INFO_OPEN_TYPE,0);
	}
	public void setUserInfoAvatar(String string) {
		mSharedPre.edit().putString(USER_INFO_AVATAR, string).apply();

		
	}
	public String getUserInfoAvatar() {
		return mSharedPre.getString(USER_INFO_AVATAR,"");
	}
	public void setUserInfoPhone(String string) {
		mSharedPre.edit().putString(USER_INFO_PHONE, string).apply();

		
	}
	public String getUserInfoPhone() {
		return mSharedPre.getString(USER_INFO_PHONE,"");
	}
	public void setCacheRule(String cacheRule) {
		mSharedPre.edit().putString(USER_CACHE_RULE, cacheRule).apply();
	}
	public String getCacheRule() {
		return mSharedPre.getString(USER_CACHE_RULE,"");
	}
	public void setUserAliPayAccount(String string) {
		mSharedPre.edit().putString(USER_INFO_ALIPAY, string).apply();

		
	}
	public String getUserAliPayAccount() {
		return mSharedPre.getString(USER_INFO_ALIPAY,"");
	}
	public void setUserInfoUid(String free) {
		mSharedPre.edit().putString(USER_INFO_UID, free).apply();

		
	}
	public String getUserInfoUid() {
		return mSharedPre.getString(USER_INFO_UID,"");
	}
	
	public void setUserRulePlayTime(String data) {
		mSharedPre.edit().putString(USER_INFO_RULE_TIME, data).apply();
	}
	/**
	 * Reads USER_INFO_RULE_TIME, the string entry written by setUserRulePlayTime. It is unrelated
	 * to the int entry RULE_PLAY_TIME used by setRulePlayTime and getRulePlayTime.
	 */
	public String getUserInfoRuleTime(){
		return  mSharedPre.getString(USER_INFO_RULE_TIME,"");
	}
	public void setCdCategoryId(String free) {
		mSharedPre.edit().putString(CD_CATEGORY_ID, free).apply();
	}
	public String getCdCategoryId(){
		return  mSharedPre.getString(CD_CATEGORY_ID,"");
	}
	
	
	public void setMvCategoryId(String free) {
		mSharedPre.edit().putString(MV_CATEGORY_ID, free).apply();
	}
	public String getMvCategoryId(){
		return  mSharedPre.getString(MV_CATEGORY_ID,"");
	}
	
	
	public void setTvCategoryId(String free) {
		mSharedPre.edit().putString(TV_CATEGORY_ID, free).apply();
	}
	public String getTvCategoryId(){
		return  mSharedPre.getString(TV_CATEGORY_ID,"");
	}
	public void setGameCategoryId(String free) {
		mSharedPre.edit().putString(GAME_CATEGORY_ID, free).apply();
	}
	public String getGameCategoryId(){
		return  mSharedPre.getString(GAME_CATEGORY_ID,"");
	}
	
	
	public void setCodeOpenInstall(String codeOpen) {
		mSharedPre.edit().putString(CODE_OPEN_INSTALL, codeOpen).apply();
	}
	public String getCodeOpenInstall(){
		// Defaults to the string "0", not to an empty string, when no code has been stored.
		return  mSharedPre.getString(CODE_OPEN_INSTALL,"0");
	}
	public void setAppFirstInstall(boolean firstInstall ) {
		mSharedPre.edit().putBoolean(APP_FIRST_INSTALL, firstInstall).apply();
	}
	public boolean getAppFirstInstall() {
		// Both first-install and first-open flags default to false, so a fresh install reads false
		// until the matching setter stores true.
		return  mSharedPre.getBoolean(APP_FIRST_INSTALL,false);
	}
	
	
	public void setAppFirstOpen(boolean firstOpen) {
		mSharedPre.edit().putBoolean(APP_FIRST_OPEN, firstOpen).apply();
	}
	public boolean getAppFirstOpen() {
		return  mSharedPre.getBoolean(APP_FIRST_OPEN,false);
	}
	public void setUserInviteCode(String code ) {
		mSharedPre.edit().putString(USER_INFO_INVITE_CODE, code).apply();
	}
	public String getUserInviteCode() {
		return  mSharedPre.getString(USER_INFO_INVITE_CODE,"");
	}
	public void setMessageCount(int messageCount) {
		mSharedPre.edit().putInt(USER_INFO_MESSAGE_COUNT, messageCount).apply();

	}
	public int getMessageCount() {
		return  mSharedPre.getInt(USER_INFO_MESSAGE_COUNT,0);
	}
	
	
	public void setTakeFirstCount(int count ) {
		mSharedPre.edit().putInt(USER_INFO_TAKE_FIRST_COUNT, count).apply();
	}
	public int getTakeFirstCount() {
		// Returns 0 until a count is stored.
		return  mSharedPre.getInt(USER_INFO_TAKE_FIRST_COUNT,0);
	}
	
	public void setHistoryUploadDate(long date ) {
		mSharedPre.edit().putLong(HISTORY_UPLOAD_DATE, date).apply();
	}
	public long getHistoryUploadDate() {
		// Returns 0 when no upload time was ever saved.
		return  mSharedPre.getLong(HISTORY_UPLOAD_DATE,0);
	}
	public void setShareUrl(String shareUrl) {
		mSharedPre.edit().putString(SHARE_URL_ADDRESS, shareUrl).apply();
	}
	public String getShareUrl() {
		// Returns a fixed built-in base URL until setShareUrl stores one; getShareIntegralUrl
		// falls back to the same address.
		return  mSharedPre.getString(SHARE_URL_ADDRESS,"http://203.0.113.10:8214/");
	}
	
	public void setShareIntegralUrl(String shareUrl) {
		mSharedPre.edit().putString(SHARE_URL_INTEGRAL_ADDRESS, shareUrl).apply();
	}
	public String getShareIntegralUrl() {
		return  mSharedPre.getString(SHARE_URL_INTEGRAL_ADDRESS,"http://203.0.113.10:8214/");
	}
    
	public void setJpushRegestId(String regestID) {
		mSharedPre.edit().putString(JPUSH_REGEST_ID, regestID).apply();
	}
	public String getJpushRegestId() {
		return  mSharedPre.getString(JPUSH_REGEST_ID,"");
	}
   
	public void setRulePlayTime(int ruleTime) {
		mSharedPre.edit().putInt(RULE_PLAY_TIME, ruleTime).apply();
	}
	public int getRulePlayTime() {
		// Int entry, separate from the string rule-time entry read by getUserInfoRuleTime;
		// defaults to 0.
		return  mSharedPre.getInt(RULE_PLAY_TIME,0);
	}
    public void setUseDownload(int useDownload) {
    	mSharedPre.edit().putInt(USE_DOWNLOAD, useDownload).apply();
    }
    public int getUseDownload() {
    	// Returns 0 when the flag was never set.
    	return mSharedPre.getInt(USE_DOWNLOAD,0);
    }
    //缓存数量
    public void setCacheCount(int cacheCount) {
    	mSharedPre.edit().putInt(CACHE_COUNT, cacheCount).apply();
    }
    //获取缓存数量
    public int getCacheCount() {
    	return mSharedPre.getInt(CACHE_COUNT,0);
    }
    public void setUseDay(int useDay) {
    	mSharedPre.edit().putInt(USER_DAY, useDay).apply();
    }
    public int getUseDay() {
    	return mSharedPre.getInt(USER_DAY,0);
    }
	public void setDanmaKuColor(int color) {
		mSharedPre.edit().putInt(DANMAKU_COLOR,color).apply();
	}
	public int getDanmaKuColor() {
		// Built-in defaults for a fresh install are color 1, size 38 and danmaku off set to true,
		// until the user's choices are saved.
		return mSharedPre.getInt(DANMAKU_COLOR,1);
	}
	public void setDanmaKuSize(int size) {
		mSharedPre.edit().putInt(DANMAKU_SIZE,size).apply();
	}
	public int getDanmaKuSize() {
		return mSharedPre.getInt(DANMAKU_SIZE,38);
	}
	public void setDanmaKuOff(boolean off) {
		mSharedPre.edit().putBoolean(DANMAKU_OFF,off).apply();
	}
	public boolean getDanmaKuOff() {
		return mSharedPre.getBoolean(DANMAKU_OFF,true);
	}
	
	public void setCustomerToken(String token) {
		mSharedPre.edit().putString(CUSTOMERS_TOKEN,token).apply();
	}
	public String getCustomerToken() {
		// Java evaluates the fallback argument on every call, so the login token is read first.
		// The result is the stored customer token if one exists, else the login token, else "".
		// For example, after setLoginTokenData("abc") with no customer token saved this returns
		// "abc", and setCustomerToken(null) removes the entry and brings that fallback back.
		return mSharedPre.getString(CUSTOMERS_TOKEN,getInstance().getLoginTokenData());
	}
	public void setAuthAllowLogin(String loginType) {
		mSharedPre.edit().putString(AUTH_ALLOWLOGIN,loginType).apply();
	}
	public String getAuthAllowLogin() {
		return mSharedPre.getString(AUTH_ALLOWLOGIN,"");
	}
	
	
	public void setTotalCacheCount(int totalcacheCount) {
		mSharedPre.edit().putInt(TOTAL_CACHE_COUNT,totalcacheCount).apply();
	}
	public int getTotalCacheCount() {
		// Separate counter from CACHE_COUNT; returns 0 when unset.
		return mSharedPre.getInt(TOTAL_CACHE_COUNT,0);
	}
  
	public void setAdvertOnclickInfo(String onclick) {
		mSharedPre.edit().putString(ADVERT_ONCLICK_INFO,onclick).apply();
	}
	public String getAdvertOnclickInfo() {
		return mSharedPre.getString(ADVERT_ONCLICK_INFO,"");
	}
    
	
	public String getChannelKeyOpenInstall() {
		// The default comes from the install channel: ChannelReaderUtil reads the raw channel from
		// the application context, UIutils.getChannel maps it, and an empty mapped value becomes
		// "". Because Java evaluates the default before getString runs, this channel lookup
		// happens even when a key is already stored, and it runs twice when the mapped value is
		// non-empty.
		return mSharedPre.getString(CHANNEL_KEY_OPEN_INSTALL
				, UIutils.isEmpty(UIutils.getChannel(ChannelReaderUtil.getChannel(App.getApp().getApplicationContext()) )) ? ""
						: UIutils.getChannel(ChannelReaderUtil.getChannel(App.getApp().getApplicationContext()) ));
	}
	
	public void setChannelKeyOpenInstall(String key){
		mSharedPre.edit().putString(CHANNEL_KEY_OPEN_INSTALL,key).apply();
	}
	
	public void setAppStyle(String appStyle) {
		mSharedPre.edit().putString(APP_STYLE,appStyle).apply();
	}
	public String getAppStyle() {
		// Defaults to the string "0" when no style has been stored.
		return mSharedPre.getString(APP_STYLE,"0");
	}
	
	
	public void setVideoSwitch(int videoSwitch) {
		mSharedPre.edit().putInt(VIDEO_SWITCH,videoSwitch).apply();
	}
	public int getVideoSwitch() {
		// Defaults to 3 when no switch value has been stored.
		return mSharedPre.getInt(VIDEO_SWITCH,3);
	}
	public void setSdFilePath(String sdpath) {
		mSharedPre.edit().putString(SD_FILE_PATH,sdpath).apply();
	}
	public String getSdFilePath() {
		return mSharedPre.getString(SD_FILE_PATH,"");
	}
	public void setAppUpdate(String appUpdate) {
		mSharedPre.edit().putString(APP_UPDATE_TEXT,appUpdate).apply();
	}
	public String getAppUpdate() {
		return mSharedPre.getString(APP_UPDATE_TEXT,"");
	}

	public void setCommentActivity(String commentActivity){
		mSharedPre.edit().putString(COMMENT_ACTIVITY,commentActivity).apply();
	}

	public String getCommentActivity() {
		return mSharedPre.getString(COMMENT_ACTIVITY,"");
	}

	public void setCommentText(String commentText){
		mSharedPre.edit().putString(COMMENT_TEXT,commentText).apply();
	}

	public String getCommentText() {
		return mSharedPre.getString(COMMENT_TEXT,"");
	}


	public void setWithdrawRate(Float withdrawRate){
		// Unboxes the Float argument, so passing null throws NullPointerException before anything
		// is written.
		mSharedPre.edit().putFloat(APP_WITHDRAW_RATE,withdrawRate).apply();
	}

	public Float getWithdrawRate() {
		// Boxes the stored float and returns 0.0 when nothing was saved.
		return mSharedPre.getFloat(APP_WITHDRAW_RATE,0);
	}

	public void setAdSwitch(int adSwitch){
		mSharedPre.edit().putInt(AD_SWITCH,adSwitch).apply();
	}

	public int getAdSwitch() {
		return mSharedPre.getInt(AD_SWITCH,0);
	}

    /**
     * Resets the profile fields to a guest state: uid, phone and avatar become empty and the
     * nickname becomes the guest label. Tokens, login flags and all other settings are left as
     * they are. Each setter runs its own apply(), so these are four separate edits.
     */
    public void cleanUserInfo(){
		setUserInfoUid("");
		setUserInfoPhone("");
		setUserNikeName("游客");
		setUserInfoAvatar("");
	}

	/**
	 * Base for the integer codes below. Each code adds a different offset to it, so they run from
	 * 51 to 67 with no repeats. They are computed once when the class is initialized, so
	 * reassigning HANDLER_WHAT later does not shift them.
	 */
	public static  int HANDLER_WHAT=50;
	public static  int HANDLER_FINISH_HOME=HANDLER_WHAT+1;
	public static int HANDLER_TV_DOWN_COMPLETE=HANDLER_WHAT+2;//电视下载完成
	public static int HANDLER_TV_CANCLE_COMPLETE=HANDLER_WHAT+3;//电视取消完成;
	public static int HANDLER_DISMISS_KEYBOARD=HANDLER_WHAT+4;
	public static int CUSTOMER_CONNECT=HANDLER_WHAT+5;
	public static int CUSTOMER_CONNECT_RECEIVE_MESSAGE=HANDLER_WHAT+6;
	public static  int LOGINT_SUCCESS=HANDLER_WHAT+7;
	public static  int SEND_DANMUKU_WHAT=HANDLER_WHAT+8;
	public static  int DIALOG_SET_CANCEL=HANDLER_WHAT+9;
	public static  int EDIT_COMMENT=HANDLER_WHAT+10;
	public static  int EDIT_COMMENT_SEND=HANDLER_WHAT+11;
	public static  int EDIT_COMMENT_SEND_SUCCESSD=HANDLER_WHAT+12;
	public static  int UPDATA_COMMENT_NUM=HANDLER_WHAT+13;
	public static  int HOME_INTEGRAL_SIGN=HANDLER_WHAT+14;
	public static  int COMMENT_LIST_UPDATE=HANDLER_WHAT+15;
	public static  int APP_NET_UPDATE=HANDLER_WHAT+16;
	/**
	 * Last code: 50 + 17 = 67. A new code should take offset 18 to stay distinct from the others.
	 */
	public static  int APP_PLAY_NEXT_CD=HANDLER_WHAT+17;

	
}
