/*
 * Relative endpoint paths, each starting with "/app/", kept as interface constants and passed as
 * the first argument of DataService calls. The login, SMS-code and bind-phone interactors read
 * LOGIN_DATA_URL, SMS_CODE_URL, SMS_CODE_TYPE_URL and BIND_PHONE_URL from here.
 */
package io.dcloud.jubatv.mvp.module.login;

public interface NetLoginConfig {
    String SMS_CODE_URL = "/app/sms";//获取验证码
    String SMS_CODE_TYPE_URL = "/app/authedsms";//登陆获取验证码
    String LOGIN_DATA_URL = "/app/login";//登陆
    String UPDATE_USER_INFO = "/app/userinfo/modify";//修改用户名/邮箱/性别
    String UPLOAD_USER_IMAGE = "/app/upload";//修改用户头像
    String BIND_PHONE_URL = "/app/bindphone";//修改手机号
    String GET_CATE_GORYS_URL = "/app/show/categorys";//获取根据根栏目id获取分类接口
    String GET_TAG_LIST_URL = "/app/show/tags";//获取标签列表
    String GET_FILTER_LIST_URL = "/app/show/filter";//筛选条件列表
    String GET_FILTER_DETAILS_LIST_URL = "/app/show/detail";//筛选查询数据
    String GET_USER_INFO = "/app/userinfo";//用户信息（个人信息和是否是明星信息）
    String GET_STAT_URL = "/app/star/detail";//获取选取明星的信息详情页面
    String SCORE_SHOW_URL = "/app/score/show";//选取视频接口
    String VIDEO_SHOW_URL = "/app/score/video";//推送视频接口
}
