/*
 * Lists relative request paths for the app's HTTP API as compile-time string constants, mostly
 * under /app, grouped by areas such as customer service, user, integral, video, show, activity and
 * tasks. Several names share one path, and some neighbouring names differ only slightly in path,
 * so find an endpoint by its string rather than by its constant name.
 */
package io.dcloud.jubatv.mvp.module;

public interface NetHomeConfig {
    String DOWN_LOAD_INDEX = "/app/system/downloadpage";
    /**
     * Same path as UPDATE_APP_URL; both names reach one endpoint.
     */
    String SHARE_URL_OPEN = "/app/checkUpdate";
    //获取客服信息
    String CUSTOMER_PULL = "/app/customer/pull";
    //获取未读条数
    String CUSTOMER_UNREAD = "/app/customer/unread";
    //客服身份编辑
    String CUSTOMER_UPLOAD = "/app/customer/upload";
    String CUSTOMER_AUTH = "/app/customer/auth";
    /**
     * APP_USER_RANKING and APP_INTEGRAL_RANKING are separate endpoints, under /app/user and
     * /app/integral.
     */
    String APP_USER_RANKING = "/app/user/ranking";
    String APP_USER_LIST = "/app/user/list";
    String APP_INTEGRAL_CASHROLL = "/app/integral/cashRoll";
    String APP_INTEGRAL_RANKING = "/app/integral/ranking";
    String USER_NONTICE = "/app/user/notice";
    String ADD_ALIPAY_COUNT = "/app/user/aliaccount";
    String UPLOAD_USER_IMAGE = "/app/upload";
    /**
     * Same path as GET_ADS_DATA; APP_GET_AD_LIST uses a different one, /app/gg/getVideo.
     */
    String ADVERT_GET = "/app/gg/get";
    String USER_REPORT = "/app/user/report";
    String QUERY_RECOMMEND_LIST_DATA = "/app/search/hotwords";
    String QUERY_TIP_LIST_DATA = "/app/search/relatedwords";
    String QUERY_LIST_DATA = "/app/search";
    String LOGIN_DATA_URL = "/app/login";
    String HISTORY_UPLOAD_DATA = "/app/user/uploadlog";
    String HISTORY_DOWN_DATA = "/app/user/getlog";
    String APP_SHOW_RECOMMEND = "/app/show/recommend";
    String COMMENT_LIST_DATA = "/app/comment/get";
    String DANMU_LIST_DATA = "/app/barrage/get";
    String DANMU_ADD_DATA = "/app/barrage/add";
    String USER_CONFIG = "/app/system/config";
    String GET_ADS_DATA = "/app/gg/get";
    String APP_USER_APPLY_DATA = "/app/integral/apply";
    String AREA_CODE_DATA = "/app/system/areacode";
    String UPDATE_USER_INFO = "/app/userinfo/modify";
    /**
     * These four names share no words with their paths (seorule, seo, level, seoindex), so search
     * by the path value.
     */
    String GET_USER_EXTENSION_RULE = "/app/user/seorule";
    String GET_USER_EXTENSION_LIST = "/app/integral/seo";
    String GET_USER_INVITE_USER = "/app/user/level";
    String GET_USER_RETAIL = "/app/user/seoindex";
    String GET_USER_EXCHANGE_MONEY_LIST = "/app/integral/cashlist";
    /**
     * GET_USER_EXCHANGE_CACHE_LIST sits under /app/user, while GET_USER_EXCHANGE_CACHE sits under
     * /app/integral.
     */
    String GET_USER_EXCHANGE_CACHE_LIST = "/app/user/cachelist";
    String GET_USER_EXCHANGE_MONEY = "/app/integral/cash";
    String GET_USER_EXCHANGE_CACHE = "/app/integral/cashcache";
    String GET_USER_BILL_LIST = "/app/integral/detail";
    /**
     * Like and unlike sit directly under /app, not under a feature segment.
     */
    String TO_LIKES_FABULOUS_UN = "/app/unlike";
    String TO_LIKES_FABULOUS = "/app/like";
    String GET_USER_INFO = "/app/userinfo";
    String GET_SHORT_VIDEO_DETAILS = "/app/svideo/detail";
    String GET_USER_INTEGRAL = "/app/user/integral";
    String SEND_COMMENT_SUB_DATA = "/app/comment/getsub";
    String SEND_COMMENT_DATA = "/app/comment/add";
    String DELETE_COMMENT_DATA = "/app/comment/delete";
    String BIND_PHONE_URL = "/app/bindphone";
    String SCORE_SHOW_URL = "/app/score/show";
    String VIDEO_SHOW_URL = "/app/score/video";
    String GET_VIDEO_LIST = "/app/video/filter";
    String VIDEO_CACHE = "/app/video/cache";
    //后台配置
    String APP_GET_FLEXIBLE_DATA = "/app/system/flexible";
    String S_VIDEO_LIST_DATA = "/app/svideo";
    String APP_SVIEDO_SHOW_SHARED = "/app/svideo/share";
    //首页关注
    String HOME_FOLLOW_ADD = "/app/show/subscribe";
    String HOME_FOLLOW_DEL = "/app/show/unsubscribe";
    String HOME_FOLLOW_LIST_DATA = "/app/user/subscribe";
    /**
     * Same literals as HOME_FOLLOW_ADD and HOME_FOLLOW_DEL, so both pairs reach the same
     * endpoints.
     */
    String TO_SPORT_RANKING_LIKES = "/app/show/subscribe";
    String TO_SPORT_RANKING_LIKES_UN = "/app/show/unsubscribe";
    String APP_GET_ACTIVITY_LIST = "/app/activity/center";
    //获取活动详情信息
    String APP_ACTIVITY_DETAILS = "/app/activity/detail";
    String APP_ACTIVITY_ALERT = "/app/activity/alert";
    /**
     * Two separate play-log paths: this one under /app/svideo, the next under /app/show.
     */
    String ADD_SVIDEO_LOG_DATA = "/app/svideo/playlog";

    String ADD_VIDEO_LOG_DATA = "/app/show/playlog";

    //找回密码
    String AUTHED_SMS = "/app/authedsms";
    //更新
    String UPDATE_APP_URL = "/app/checkUpdate";
    //获取验证码
    String SMS_CODE_TYPE_URL = "/app/authedsms";
    /**
     * Differs from AUTHED_SMS and SMS_CODE_TYPE_URL above, which both use /app/authedsms.
     */
    String SMS_CODE_URL = "/app/sms";
    //获取标签列表
    String GET_TAG_LIST_URL = "/app/show/tags";

    //高级筛选列表
    String GET_FILTER_LIST_URL = "/app/show/filter";
    //高级筛选内容列表
    String GET_FILTER_DETAILS_LIST_URL = "/app/show/details";
    String USER_MESSAGE = "/app/user/message";
    //自动回复数据获取接口
    String AUTOREPLY_DATA_GET = "/app/autoreply/get";
    //得到明星列表
    String GET_STAR_LIST_DATA = "/app/star/show";
    //获取明星详情数据
    String GET_STAR_DETAILS_DATA = "/app/star/details";

    //获取分类
    String APP_SHOW_DATE_GATEGORY = "app/showDate/list";
    /**
     * /app/showDate and /app/showPrevue are their own path families, apart from the /app/show
     * paths.
     */
    String APP_SHOW_DATE_DATA = "/app/showDate/date";
    String APP_SHOW_FILTER = "/app/showPrevue/list";

    String USER_INFO_INTEGRAL = "/app/integral/info";

    String APP_GET_AD_LIST = "/app/gg/getVideo";

    String APP_SHOW_SHARED = "/app/show/share";
    String APP_INTEGRAL_LIST = "/app/integral/list";
    //每日任务中领取每日任务
    String ACCEPT_TASK_DATA = "/app/userTask/takeTask";
    //获取积分首页数据
    String INTEGRAL_HOME_DATA = "/app/userTask/task";
    //新手任务查询
    String USER_TASK_FIRST = "/app/userTask/takeFirstTask";
    //每日任务签到
    String USER_TASK_SIGN = "/app/userTask/signIn";
    //签到日历接口
    String USER_SIGN_TIME_LINE = "/app/userTask/signInTimeLine";

    //专题接口
    String GET_SPECIAL_DETAILS = "/app/group/shows";
    /**
     * A second path in the same group family: /app/group/detail, beside /app/group/shows above.
     */
    String GET_SPECIAL_DETAILS_2 = "/app/group/detail";
    //专题列表接口
    String GET_SPECIAL_LIST = "/app/groups";
    /**
     * /app/star/detail, singular, is a different path from GET_STAR_DETAILS_DATA's
     * /app/star/details.
     */
    String GET_STAT_URL = "/app/star/detail";
    String APP_VIDEO_YEAR = "/app/video/year";
    //登录授权
    String AUTH_ALLOW_LOGIN = "/app/auth/allowlogin";
    String GET_CATE_GORYS_URL = "/app/show/categorys";
    String GET_HOT_LIST_URL = "/app/show/hot";
    String RANK_LIST_DATA = "/app/show/list";
    /**
     * These last two paths sit at the root rather than under /app.
     */
    String WEB_URL_AGREEMENT = "/agreement";
    String WEB_URL_PRIVACY = "/privacy";
}
