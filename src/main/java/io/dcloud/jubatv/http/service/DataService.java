/*
 * Declares the app's HTTP calls as one Retrofit interface, whose proxy turns each method call into
 * a POST request and hands back the parsed reply as an RxJava Observable. Every method takes the
 * endpoint as a @Url argument, so callers choose the path at run time: a relative path is resolved
 * against the client's base URL, and an absolute URL replaces it. The request goes out only when
 * the Observable is subscribed, and each new subscription sends it again. Typed results are
 * decoded by whatever converter the Retrofit instance was built with, while ResponseBody results
 * give the caller the raw body to read and close.
 */
package io.dcloud.jubatv.http.service;

import io.dcloud.jubatv.mvp.module.home.entity.ActivityCentreBean;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.Adflexible;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubBean;
import io.dcloud.jubatv.mvp.module.home.entity.DanmuBean;
import io.dcloud.jubatv.mvp.module.home.entity.DownloadIndex;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeHotBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryTipsBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.RankBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.dcloud.jubatv.mvp.module.home.entity.StarDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.home.entity.UnreadBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserConfig;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.dcloud.jubatv.mvp.module.me.MessageBean;
import io.dcloud.jubatv.mvp.module.me.NoticeBean;
import io.dcloud.jubatv.mvp.module.me.UpdateAppBean;
import io.dcloud.jubatv.mvp.module.me.entity.AutoReplyBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralInfoBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralSignBean;
import io.dcloud.jubatv.mvp.module.me.entity.MarqueeBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeCache;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeMoney;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteHomeBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRetailBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserListBean;
import io.dcloud.jubatv.mvp.module.me.entity.RuleBean;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface DataService {
	/**
	 * 获取短视频详情
	 */
	@FormUrlEncoded
	@POST
	Observable<ShortVideoListBean> getShortVideoDetails(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取首页发现列表
	 */
	@FormUrlEncoded
	@POST
	Observable<ShortVideoBean> toHomeFindData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取首页活动列表
	 */
	@FormUrlEncoded
	@POST
	Observable<ActivityCentreBean> getActivityCentreData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取推广账单
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteBillBean> toPromoteBillData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取推广排行列表
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteRankListBean> toPromoteRankListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取用户信息
	 */
	@FormUrlEncoded
	@POST
	Observable<UserInfo> toUserInfoData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取设置信息
	 */
	@FormUrlEncoded
	@POST
	Observable<UserConfig> toUserConfigData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取推广用户列表
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteUserListBean> toPromoteUserListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 添加视频记录
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> addVideoRecord(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取推广排行
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteRankBean> toPromoteRankData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 收益兑换
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toPromoteExchange(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 兑换收益
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteExchangeMoney> toPromoteExchangeMoney(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 兑换缓存
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteExchangeCache> toPromoteExchangeCacheList(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 推广规则
	 */
	@FormUrlEncoded
	@POST
	Observable<RuleBean> toPromoteRuleData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 推广分享数据
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteExtensionBean> toPromoteExtensionData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取评论列表
	 */
	@FormUrlEncoded
	@POST
	Observable<CommentBean> toCommentListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取子评论列表
	 */
	@FormUrlEncoded
	@POST
	Observable<CommentSubBean> toCommentSubListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取整个首页列表
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeAllBean> toListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 喜爱、收藏操作
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toLikeCollection(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 用户头部信息编辑
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toUpdateUserData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取用户邀请用户
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteInviteUser> toInviteUsersData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 推广头部信息
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteHomeBean> toPromoteHomeData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取跑马灯信息
	 */
	@FormUrlEncoded
	@POST
	Observable<MarqueeBean> toMarqueeData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取版本更新信息
	 */
	@FormUrlEncoded
	@POST
	Observable<UpdateAppBean> getUpdateAppData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 添加支付宝信息
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toAddAlipayData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取短视频列表
	 */
	@FormUrlEncoded
	@POST
	Observable<QueryShortVideoBean> getVideoShortListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载我的信息
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toHomeMeData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载活动详情
	 */
	@FormUrlEncoded
	@POST
	Observable<ActivityDetailsBean> getActivityDetails(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载时间排序的视频数据
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeTimeBean> toTimeVideoData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 发送验证码
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> getSMSCode(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 加载新的筛选接口
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeNewBean> getFilterNewData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 加载老的筛选接口
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeAllBean> getFilterData(@Url String url, @FieldMap Map<String, String> hashMap);


	/**
	 * 加载弹幕信息
	 */
	@FormUrlEncoded
	@POST
	Observable<ArrayList<DanmuBean>> getDanmuData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载明星列表
	 */
	@FormUrlEncoded
	@POST
	Observable<StarListBean> getStarListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载专题信息列表
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeSpecialBean> getSpecialData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载专题列表
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeSpecialBean> toSpecialListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取下载页数据
	 */
	@FormUrlEncoded
	@POST
	Observable<DownloadIndex> toDownloadIndexData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载专题详情
	 */
	@FormUrlEncoded
	@POST
	Observable<SpecialDetails> toSpecialDetailsData2(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取客服未读消息
	 */
	@FormUrlEncoded
	@Headers(value = "baseurl:Customer")
	@POST
	Observable<ResponseBody> toCustomerUnRead(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载专题详情
	 */
	@FormUrlEncoded
	@POST
	Observable<SpecialAllItemBean> toSpecialDetailsData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载明星详情
	 */
	@FormUrlEncoded
	@POST
	Observable<StarDetailsBean> toStarDetailsData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载自动回复信息
	 */
	@FormUrlEncoded
	@POST
	Observable<AutoReplyBean> toAutoreplyData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取广告列表
	 */
	@FormUrlEncoded
	@POST
	Observable<AdVideoAllBean> getAdListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取广告配置
	 */
	@FormUrlEncoded
	@POST
	Observable<Adflexible> getAdFlexibleData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取视频列表
	 */
	@FormUrlEncoded
	@POST
	Observable<QueryVideoBean> getVideoListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * rank页面数据
	 */
	@FormUrlEncoded
	@POST
	Observable<RankBean> toRankListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取分类列表
	 */
	@FormUrlEncoded
	@POST
	Observable<ArrayList<CategoryBean>> toCategoryListData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 绑定账户
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toBindData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取验证码
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toGetCodeData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取客服消息
	 */
	@FormUrlEncoded
	@Headers(value = "baseurl:Customer")
	@POST
	Observable<ResponseBody> toCustomerMessageData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取客服未读消息
	 */
	@FormUrlEncoded
	@Headers(value = "baseurl:Customer")
	@POST
	Observable<UnreadBean> toCustomerUnReadBean(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取客服token
	 */
	@FormUrlEncoded
	@Headers(value = "baseurl:Customer")
	@POST
	Observable<ResponseBody> toCustomerToken(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 客户端向客服上传图片
	 */
	@Headers(value = "baseurl:Customer")
	@Multipart
	@POST
	Observable<ResponseBody> toloadCustomerImageData(@Url String url, @PartMap Map<String, RequestBody> hashMap, @Part MultipartBody.Part image);

	/**
	 * 登录接口
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toLoginData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 反馈接口
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toUserReport(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 签到接口
	 */
	@FormUrlEncoded
	@POST
	Observable<SignBean> toSignData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 签到时间信息
	 */
	@FormUrlEncoded
	@POST
	Observable<IntegralSignBean> toSignInTimeData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 接收首次任务
	 */
	@FormUrlEncoded
	@POST
	Observable<TakeFirstBean> toTakeFirstTask(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 积分首页数据
	 */
	@FormUrlEncoded
	@POST
	Observable<IntegralBean> toHomeIntegralData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 节目详情
	 */
	@FormUrlEncoded
	@POST
	Observable<ProgramDetailsBean> toProgramDetailsData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * home加载关注的Up主
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeFollowBean> toHomeFollowData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 按日期获取视频
	 */
	@FormUrlEncoded
	@POST
	Observable<HomeHotBean> toDateVideoData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 发送弹幕信息
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> addDanmuData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 下载历史记录信息
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> downHistoryData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 上传历史记录文件
	 */
	@Multipart
	@POST
	Observable<ResponseBody> uploadHistoryData(@Url String url, @PartMap Map<String, RequestBody> hashMap, @Part MultipartBody.Part image);

	/**
	 * 活动操作
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toActivityData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 分享单个作品信息
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> setShowShare(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 分享短视频作品信息
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> setSVideoShare(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 开始缓存
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> setVideoCache(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 接受任务
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toAcceptTaskData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取广告
	 */
	@FormUrlEncoded
	@POST
	Observable<AdvertBean> toAdvert(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取视频详情
	 */
	@FormUrlEncoded
	@POST
	Observable<VideoDetailsBean> getVideoDetailsData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取公告列表
	 */
	@FormUrlEncoded
	@POST
	Observable<NoticeBean> getNoticeData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取message列表
	 */
	@FormUrlEncoded
	@POST
	Observable<MessageBean> getMessageData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取地区列表
	 */
	@FormUrlEncoded
	@POST
	Observable<ArrayList<BPAreaModelBean>> toAreaCodeData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取搜索推荐
	 */
	@FormUrlEncoded
	@POST
	Observable<QueryRecommendBean> getQueryRecommendData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取搜索提示
	 */
	@FormUrlEncoded
	@POST
	Observable<QueryTipsBean> getQueryTipsData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取视频年份列表
	 */
	@FormUrlEncoded
	@POST
	Observable<ArrayList<VideoYearBean>> toVideoYear(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * api 允许用户app登录
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> toAllowLogin(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 上传用户文件信息
	 */
	@Multipart
	@POST
	Observable<ResponseBody> uploadUserFileInfo(@Url String url, @PartMap Map<String, RequestBody> hashMap, @Part MultipartBody.Part image);

	/**
	 * 获取片库列表
	 */
	@FormUrlEncoded
	@POST
	Observable<ArrayList<LibraryBean>> toListLibraryData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 添加、删除评论
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> addCommentData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取推广零售信息
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteRetailBean> toPromoteRetailData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取推广用户排名
	 */
	@FormUrlEncoded
	@POST
	Observable<PromoteUserBean> toPromoteUserData(@Url String url, @FieldMap Map<String, String> hashMap);

	/**
	 * 获取用户积分信息
	 */
	@FormUrlEncoded
	@POST
	Observable<IntegralInfoBean> toUserIntegralData(@Url String url, @FieldMap Map<String, String> hashMap);
}
