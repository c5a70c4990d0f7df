/*
 * Static helpers for an Android app, with no shared state between calls. They cover screen and
 * status-bar metrics and dp/px conversion from Resources and WindowManager, and date, age and
 * duration text built with SimpleDateFormat and Joda-Time. They also assemble playback URLs by
 * choosing the first usable path and prefixing a base URL, read storage sizes through StatFs,
 * probe processes and hosts through /proc and the ping command, and start the download service.
 * Many methods that parse text catch exceptions and return a fallback value; others, such as
 * userBirthdayGetAge and getYearMonthDay, let the exception reach the caller.
 */
package io.dcloud.jubatv.uitls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.http.down.DownloadService;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListDateBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 界面、时间、网络等常用工具方法
 */
public class UIutils {
	
	/**
	 * 获取状态栏的高度,获取失败返回0
	 * @return
	 */
	public static int getStatusBarHeight(Context mContext) {
		Class<?> dimenClass = null;
		Object dimenInstance = null;
		Field field = null;
		int resId = 0, statusBarHeight = 0;
		try {
			// The internal dimen class is loaded by reflection to read the integer resource id of
			// status_bar_height, which is then resolved to pixels through the caller's Resources.
			// A failure at any of these steps is caught and leaves the result at 0.
			dimenClass = Class.forName("com.android.internal.R$dimen");
			dimenInstance = dimenClass.newInstance();
			field = dimenClass.getField("status_bar_height");
			resId = Integer.parseInt(field.get(dimenInstance).toString());
			statusBarHeight = mContext.getResources().getDimensionPixelSize(resId);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return statusBarHeight;
	}


	public static String getDateTime() {
		String curDate;
		// Formats the current moment as yyyy-MM-dd in the device's default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		System.out.println(format.format(new Date()));
		// 进行格式化
		curDate = format.format(new Date());
		return curDate;
	}

	public static int userBirthdayGetAge(String birthday) throws ParseException{
		// A null or empty birthday gives the fixed age 30, the same value used below for results
		// out of range.
		if(birthday ==null || birthday.equalsIgnoreCase("")){
			return 30;
		}
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Despite its name, this variable holds today's date cut to midnight, because formatting
		// and reparsing with yyyy-MM-dd drops the time of day.
		Date birthdate = simpleDateFormat.parse(simpleDateFormat.format(cal.getTime()));
		Date comparedate = new SimpleDateFormat("yyyy-MM-dd").parse(birthday);
		// Date.getYear counts years since 1900, so the difference is the raw gap in calendar years
		// before any adjustment for the birthday not yet reached.
		int age = birthdate.getYear() - comparedate.getYear();

		// Months are 0-based, so month 1 below is February. If the current month is earlier than
		// the birth month, the birthday is still ahead this year. For example, a raw gap of 10,
		// current month 2 and birth month 6 gives 9.
		if (birthdate.getMonth() < comparedate.getMonth()) {
			age--;
		}else if ((comparedate.getMonth() == 1 && comparedate.getDate() == 29) && birthdate.getMonth() == 1) {
			if (birthdate.getYear() % 4 == 0) {
				if (birthdate.getDate() < comparedate.getDate()) {
					age--;
				}

			}else {
				if (birthdate.getDate() < comparedate.getDate() - 1) {
					age--;
				}
			}

		}else if (birthdate.getMonth() == 1 && birthdate.getDate() == 29 && comparedate.getMonth() == 1) {

			if (comparedate.getYear() % 4 == 0) {
				if (birthdate.getDate() < comparedate.getDate()) {
					age--;
				}
			}else {
				if (birthdate.getDate() + 1 < comparedate.getDate()) {
					age--;
				}
			}

		}else if (birthdate.getMonth() == comparedate.getMonth()) {
			if (birthdate.getDate() < comparedate.getDate()) {
				age--;
			}
		}

		// Ages above 120 or below 3 are replaced by 30.
		if(age>120 || age<3){

			return 30;
		}


		return age;
	}
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(float dpValue) {
		final float scale = App.getApp().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
		// 10dp at density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dpValue * scale + 0.5f);
	}

	public static boolean isWifi(Context mContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		@SuppressLint("MissingPermission") NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network the NetworkInfo is null, and the method reports false.
		if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return true;
		}
		return false;
	}

	public static int getScreenHeight(Context context) {
		Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		return display.getHeight();
	}
	public static int getScreenWidth(Context context) {
		Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		return display.getWidth();
	}
	/**
	 * 定义常用的话  此时的时间
	 * @return
	 */
	public static  String  getDataEndTime(){
		// Current local time with seconds, formatted as yyyy-MM-dd HH:mm:ss.
		String dates=null;
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dates = format.format(date);
		return  dates;
	}

	/**
	 * 判断是否是数字
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str){
		// Scans from the last character back to the first. An empty string returns true because
		// the loop body never runs. Character.isDigit also accepts non-ASCII Unicode digits. A
		// null argument throws NullPointerException.
		for (int i = str.length(); --i >= 0;){
			if (!Character.isDigit(str.charAt(i))){
				return false;
			}
		}
		return true;

	}






	/**
	 * 处理手机号格式
	 * @param phone
	 * @return
     */
	public static String getPhoneTxt(String phone) {
		String phoneText=phone;
		// Only an 11-character string made entirely of digits is masked. Indexes 3 to 6 become
		// asterisks, so 12345678901 becomes 123****8901. Any other input, including null, is
		// returned unchanged.
		if(phone!=null && phone.length()==11 && isNumeric(phone)){
			StringBuilder builder=new StringBuilder();
			for(int i=0;i<phone.length();i++){
				if(i>=3 && i <7){
					builder.append("*");
				}
				else{
					builder.append(new StringBuilder(phone.charAt(i)+""));
				}
			}
			phoneText=builder.toString();
		}
		return   phoneText;
	}
	/**
	 * 解析service  int
	 * @return
	 */
	public static int getIntOfString(String param){
		if(param==null || param.equalsIgnoreCase(""))
			return 0;
		// Parses the text as a float and rounds half up for positive values, so "2.5" gives 3 and
		// "2.4" gives 2. Text that is not numeric throws NumberFormatException to the caller.
		Float f=Float.parseFloat(param);
		return (int)(f+0.5);
	}

    public static String getFileName(String url) {
        try {
            if(url==null || "".equalsIgnoreCase(url)){
                // A null or empty URL yields the current time in milliseconds as the name.
                return ""+System.currentTimeMillis();
            }else{
                int lastSlash = url.lastIndexOf("/");
                int prevSlash = url.lastIndexOf("/",lastSlash-1);
                if(lastSlash>0 && prevSlash>0){
                    return  url.substring(prevSlash,url.length()).replaceAll("/","");
                }
                else{
                    return  "".replaceAll("/","");
                }
            }
        }catch (Exception e){
            return "";
        }
    }

	/**
	 * 获取年份
	 * @param birthday
	 * @return
     */
    public static int getYear(String birthday) {
        int year=2018;
        try {
			if(birthday==null){
				// Both a null argument and a parse failure fall back to the current year taken
				// from Joda-Time.
				year=new DateTime().getYear();
				return  year;
			}
			DateTimeFormatter   dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
			DateTime time = DateTime.parse(birthday,dateTimeFormatter);
            year=time.getYear();
        }catch (Exception e){
			e.printStackTrace();
			year=new DateTime().getYear();
        }
        return year;
    }
	/**
	 * 获取年月日
	 * 格式化为  yyyyMMdd
     */
	public static String getDate(String birthday){
		try{
			if(isEmpty(birthday)){
				return  "";
			}
			DateTimeFormatter   dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
			DateTime time = DateTime.parse(birthday,dateTimeFormatter);
			// %02d pads only to a minimum width, so a four-digit year prints in full, and the
			// result has the form yyyyMMdd. If parsing fails, the original string is returned.
			return  String.format("%02d%02d%02d",time.getYear(),time.getMonthOfYear(),time.getDayOfMonth());
		}catch (Exception e){
            e.printStackTrace();
		}
		return  birthday;
	}

    /**
     * 获取日期文本，当天返回"今日"，否则返回 MM-dd
     * @param birthday
     * @return
     */
    public static String getDateTextString(String birthday) {
		try {
			DateTimeFormatter   dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
			DateTime time = DateTime.parse(birthday,dateTimeFormatter);


			// Parsing today's yyyy-MM-dd text yields today's midnight in the default zone. The
			// pattern-parsed input is also at midnight, so the millisecond values are equal only
			// on the same calendar day. Any other parseable date returns MM-dd, and a parse
			// failure returns an empty string.
			DateTime time2 = DateTime.parse(new DateTime().toString("yyyy-MM-dd"));

			if(time.getMillis()==time2.getMillis()){
				return  "今日";
			}

			return time.toString("MM-dd");
		}catch (Exception e){
			e.printStackTrace();
		}

		return  "";
    }

	/**
	 * 获取月份
	 * @param birthday
	 * @return
	 */
	public static String getDateMonthString(String birthday) {
		try {
			DateTimeFormatter   dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
			DateTime time = DateTime.parse(birthday,dateTimeFormatter);
			return time.toString("MM");
		}catch (Exception e){
			e.printStackTrace();
		}

		// Falls back to the current month when the input cannot be parsed.
		return  new DateTime().toString("MM");
	}

    /**
     * 根据时间戳(秒)获取日期分组文本
     * @param str
     * @return
     */
    public static String getDateText(Long str) {
        try {
			// The argument counts seconds since the epoch, so it is scaled to milliseconds. The
			// date is then turned into text and reparsed so that it sits at local midnight.
			Date date=new Date(str.longValue()*1000);
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

			DateTimeFormatter   dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
			DateTime time = DateTime.parse(sdf.format(date),dateTimeFormatter);


			DateTime time2 = DateTime.parse(new DateTime().toString("yyyy-MM-dd"));
			// These two bounds keep the current time of day, unlike the midnight value being
			// tested.
			DateTime time3 = new DateTime().plusDays(-7);
			DateTime time4 = new DateTime().plusDays(-1);
            if(time.getMillis()==time2.getMillis()){
				return  "今日";
            }else if(time.getMillis()>time3.getMillis() && time.getMillis()<time4.getMillis()){
                return  "七日";
            }else {
                return "更早";
            }
        }catch (Exception e){
        	e.printStackTrace();
		}
        return "";
    }

    /**
     * 获取距当前时间的相对时间文本
     * @param time
     * @return
     */
    public static String dateDiff(String time) {
        String str = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");
        // Now is formatted and reparsed with the same pattern as the input, so both sides are
        // compared at the same precision.
        String curDate = sdf.format(new Date(System.currentTimeMillis()));

        try {
            Date date = sdf.parse(curDate);

            Date otherDate = sdf.parse(time);
            long diff = date.getTime() - otherDate.getTime();
            // The gap is split into whole days, plus hours and minutes within the day. For
            // example, a gap of 3 h 25 min gives "3小时前". A gap of one day or more shows the
            // input's date as yyyy-MM-dd. A future time gives a negative gap and falls through to
            // "刚刚".
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) % 24);
            long minute = (diff / (60 * 1000) % 60);
            long second = (diff / 1000 % 60);
            if (day >= 1) {
                str = dateToStr(sdf.parse(time));
            } else if (hour >= 1){
                str = hour + "小时前";
            } else if (minute >= 1) {
                str = minute + "分钟前";
            } else {
                str = "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Input that does not match the pattern is shown as one minute ago.
            str = "1分钟前";
        }
        return str;
    }

    /**
     * 时间格式化
     * @param date
     * @return
     */
    public static String dateToStr(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


	/**
	 * 文件大小
	 * @param size
	 * @return
	 */
	public static String getMb(long size){

		// The first division is on longs and truncates to whole kilobytes. The result is then
		// truncated again to whole megabytes, so 1,572,864 bytes gives 1536 KB, then 1.5, then
		// "1M".
		double fileSize=(double)(size/1024)/1024;
		return Double.valueOf(fileSize).intValue()+"M";
	}

	/**
	 * 得到数据完整路径
	 * @param baseUrl
	 * @param strParam
     * @return
     */
    public static String getServiceUrl(String baseUrl,String strParam){
        String urlPath="";
        // Null or empty input gives an empty string. A path starting with http or HTTP is treated
        // as absolute and returned as is. Any other path is appended directly to baseUrl with no
        // slash inserted.
        if(TextUtils.isEmpty(strParam)){
            urlPath="";
        }
        else{
            if( strParam.startsWith("http") || (strParam.startsWith("HTTP"))){
                urlPath=strParam;
            }else{
                if("".equalsIgnoreCase(strParam)){
                    urlPath="";
                }
                else{
                    urlPath=baseUrl+strParam;
                }
            }
        }
        return  urlPath;
    }

	/**
	 * 得到数据完整路径
	 * @param baseUrl
	 * @param strParam
	 * @return
	 */
	public static String getVideoServiceUrl(String baseUrl,String strParam,String  typeTxt){
		String urlPath="";
		// A null typeTxt selects strParam, and a null baseUrl or strParam then gives an empty
		// string. An empty typeTxt also selects strParam, but without the null check. Any other
		// typeTxt takes priority over strParam. The chosen value is kept if it starts with http or
		// HTTP and is otherwise appended to baseUrl.
		if(typeTxt==null){
			if(baseUrl==null || strParam==null){
				return  "";
			}
			else{
				if( strParam.startsWith("http") || (strParam.startsWith("HTTP"))){
					urlPath = strParam;
				}else{
					urlPath = baseUrl + strParam;
				}
			}
		}else{
			if("".equalsIgnoreCase(typeTxt)){
				if( strParam.startsWith("http") || (strParam.startsWith("HTTP")) ){
					urlPath = strParam;
				}else{
					urlPath = baseUrl + strParam;
				}
			}
			else{
				if(typeTxt.startsWith("http") || (typeTxt.startsWith("HTTP"))) {
					urlPath = typeTxt;
				}else{
					urlPath=baseUrl+typeTxt;
				}
			}
		}
		return  urlPath;
	}

    /**
     * 得到数据完整路径
     * @param baseUrl
     * @param strParam
     * @return
     */
    public static String getVideoServiceUrl(String baseUrl,String strParam,String  typeTxt1,String  typeTxt2,String  typeTxt3,String typeTxt4  ){
        String urlPath="";
        // Candidates are tried from typeTxt4 down to typeTxt1, treating null or empty as absent,
        // and then strParam. Here strParam is skipped only when null, so an empty strParam yields
        // baseUrl itself. If nothing applies, the result is an empty string.
        if(!"".equalsIgnoreCase(typeTxt4) && typeTxt4!=null){
            if( typeTxt4.startsWith("http") || (typeTxt4.startsWith("HTTP")) ){
                urlPath = typeTxt4;
            }else{
                urlPath = baseUrl + typeTxt4;
            }
        }
        else{
            if(!"".equalsIgnoreCase(typeTxt3) && typeTxt3!=null){
                if( typeTxt3.startsWith("http") || (typeTxt3.startsWith("HTTP")) ){
                    urlPath = typeTxt3;
                }else{
                    urlPath = baseUrl + typeTxt3;
                }
            }else{
                if(!"".equalsIgnoreCase(typeTxt2) && typeTxt2!=null){
                    if( typeTxt2.startsWith("http") || (typeTxt2.startsWith("HTTP")) ){
                        urlPath = typeTxt2;
                    }else{
                        urlPath = baseUrl + typeTxt2;
                    }
                }
                else if(!"".equalsIgnoreCase(typeTxt1) && typeTxt1!=null) {
                    if( typeTxt1.startsWith("http") || (typeTxt1.startsWith("HTTP")) ){
                        urlPath = typeTxt1;
                    }else{
                        urlPath = baseUrl + typeTxt1;
                    }
                }
                else if(strParam!=null) {
                    if( strParam.startsWith("http") || (strParam.startsWith("HTTP"))){
                        urlPath = strParam;
                    }else{
                        urlPath = baseUrl + strParam;
                    }
                }
            }
        }
        return  urlPath;
    }
    /**
     * 得到数据完整路径
     * @param baseUrl
     * @param strParam
     * @return
     */
    public static String getVideoServiceUrl(String baseUrl,String strParam,String  typeTxt1,String  typeTxt2,String  typeTxt3){
        String urlPath="";
        // The same priority order as the six-argument overload, starting at typeTxt3. Unlike that
        // overload, an empty strParam is skipped here as well, so the result is an empty string
        // when every candidate is missing.
        if(!"".equalsIgnoreCase(typeTxt3) && typeTxt3!=null){
            if( typeTxt3.startsWith("http") || (typeTxt3.startsWith("HTTP")) ){
                urlPath = typeTxt3;
            }else{
                urlPath = baseUrl + typeTxt3;
            }
        }else{
            if(!"".equalsIgnoreCase(typeTxt2) && typeTxt2!=null){
                if( typeTxt2.startsWith("http") || (typeTxt2.startsWith("HTTP")) ){
                    urlPath = typeTxt2;
                }else{
                    urlPath = baseUrl + typeTxt2;
                }
            }
            else if(!"".equalsIgnoreCase(typeTxt1) && typeTxt1!=null) {
                if( typeTxt1.startsWith("http") || (typeTxt1.startsWith("HTTP")) ){
                    urlPath = typeTxt1;
                }else{
                    urlPath = baseUrl + typeTxt1;
                }
            }
            else if(!"".equalsIgnoreCase(strParam) && strParam!=null) {
                if( strParam.startsWith("http") || (strParam.startsWith("HTTP"))){
                    urlPath = strParam;
                }else{
                    urlPath = baseUrl + strParam;
                }
            }
        }
        return  urlPath;
    }


	/**
	 * 获取视频各清晰度的播放地址列表，第一个可用的标记为默认
	 * @param baseUrl
	 * @param videosBean
     * @return
     */
    public static ArrayList<SwitchVideoModel> getmUrlList(String baseUrl,VideosBean videosBean){
        // Entries are added in a fixed order: adaptive, then resolution3, resolution2 and
        // resolution1. The first entry added gets type "1" and every later entry gets "0". For
        // example, with no adaptive path and with resolution3 and resolution2 set, the first gets
        // "1" and the second gets "0". Each entry's URL goes through getServiceUrl.
        ArrayList<SwitchVideoModel> urlList=new ArrayList<SwitchVideoModel>();
        //自适应
        boolean isHave=false;
        // The adaptive path is added only when it is neither null nor empty.
        if(videosBean.getPath_autobit()!=null &&  !"".equalsIgnoreCase(videosBean.getPath_autobit())){
            SwitchVideoModel switchVideoModel0=new SwitchVideoModel();
            switchVideoModel0.setName("自适应");
            switchVideoModel0.setType("1");
            switchVideoModel0.setSize(videosBean.getSize());
            switchVideoModel0.setDuration(videosBean.getDuration());
            switchVideoModel0.setUrl(getServiceUrl(baseUrl,videosBean.getPath_autobit()));
            switchVideoModel0.setId(videosBean.getId());
            urlList.add(switchVideoModel0);
            isHave=true;
        }
        if(!"".equalsIgnoreCase(videosBean.getPath_resolution3())){
            SwitchVideoModel switchVideoModel4=new SwitchVideoModel();
            switchVideoModel4.setName("高清");
            if(isHave){
                switchVideoModel4.setType("0");
            }
            else{
                switchVideoModel4.setType("1");
                isHave=true;
            }
            switchVideoModel4.setSize(videosBean.getSize());
            switchVideoModel4.setDuration(videosBean.getDuration());
            switchVideoModel4.setUrl(getServiceUrl(baseUrl,videosBean.getPath_resolution3()));
            switchVideoModel4.setId(videosBean.getId());
            urlList.add(switchVideoModel4);
        }
        if(!"".equalsIgnoreCase(videosBean.getPath_resolution2())){
            SwitchVideoModel switchVideoModel5=new SwitchVideoModel();
            switchVideoModel5.setName("超清");
            if(isHave){
                switchVideoModel5.setType("0");
            }
            else{
                switchVideoModel5.setType("1");
                isHave=true;
            }
            switchVideoModel5.setSize(videosBean.getSize());
            switchVideoModel5.setDuration(videosBean.getDuration());
            switchVideoModel5.setUrl(getServiceUrl(baseUrl,videosBean.getPath_resolution2()));
            switchVideoModel5.setId(videosBean.getId());
            urlList.add(switchVideoModel5);
        }
        if(!"".equalsIgnoreCase(videosBean.getPath_resolution1())){
            SwitchVideoModel switchVideoModel6=new SwitchVideoModel();
            switchVideoModel6.setName("1080p");
            if(isHave){
                switchVideoModel6.setType("0");
            }
            else{
                // No flag update is needed here, because no entry follows this one.
                switchVideoModel6.setType("1");
            }
            switchVideoModel6.setDuration(videosBean.getDuration());
            switchVideoModel6.setSize(videosBean.getSize());
            switchVideoModel6.setUrl(getServiceUrl(baseUrl,videosBean.getPath_resolution1()));
            switchVideoModel6.setId(videosBean.getId());
            urlList.add(switchVideoModel6);
        }

        return urlList;
    }


    /**
     * 格式化时间
     * @param time
     * @return
     */
	public static String formatTime(Object time){
		int tmp=0;
		// Accepts an Integer or a numeric String of seconds. Any other type counts as 0 and gives
		// 00:00:00, and a non-numeric String throws NumberFormatException.
		if(time instanceof Integer){
			Integer i = (Integer)time;
			tmp=i.intValue();
		}
		if(time instanceof String){
			tmp=Integer.valueOf(((String) time));
		}

		// For example, 3725 seconds gives 5 seconds and 62 minutes, which becomes 1 hour 2 minutes
		// and "01:02:05". Each part is zero-padded to two digits, and an hour count of 100 or more
		// prints in full.
		int sec=tmp%60;
		int minIn=tmp/60;
		StringBuilder sb=new StringBuilder();
		if(minIn> 0){
			int min=minIn%60;
			int h= minIn/60;
			if(h> 0){
				return sb.append((h>=10?h+"":"0"+h)+":").append((min>=10?min+"":"0"+min)+":").append(sec>=10?sec+"":"0"+sec).toString();
			}
			else{
				return sb.append("00:").append((min>=10?min+"":"0"+min)+":").append(sec>=10?sec+"":"0"+sec).toString();
			}
		}
		else{
			return sb.append("00:").append("00:").append(sec>=10?sec+"":"0"+sec).toString();
		}
	}

    /**
     * 格式化时间 -- >  xx时x分x 秒"
     * @param time
     * @return
     */
    public static String formatTime1(long dur) {

        // The argument is in milliseconds and is truncated to whole seconds. For example, 125000
        // gives "2分5秒" and 3725000 gives "1小时2分5秒".
        int time = (int) (dur / 1000);  //秒

        int hour, minute, second;

        if (time < 60) {
            return time + "秒";
        }

        if(time>60 && time <60*60){
            minute = (int) (time / 60);
            second=  (int) (time % 60);
            return  minute + "分" + second + "秒";
        }
        else{
            hour=  (int) (time /(60*60));
            minute = (int) ((time %(60*60)) / 60);
            second=  (int) ((time %(60*60))  % 60);
            return hour +"小时"+ minute + "分" + second + "秒";
        }
    }


	/**
	 * 本地文件地址
	 * @param url
	 * @return
     */
	public  static  String  getLocalAddress(String url){
		try {
			return "file://"+url;
		}catch (Exception e){
			return "";
		}
	}

	/**
	 * 判断集合是否可用
	 * @param list
	 * @return
     */
	public static  boolean listIsEmpty(List<Object> list){
		// A null list is treated as empty.
		if(list==null){
			return  true;
		}
		return list.size() == 0;
	}
	/**
	 * 判断文本是否为空
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str){
		// Length-only test: a string of spaces counts as non-empty.
		return (str==null || str.length()==0);
	}


	/**
	 * 根据职位类型获取对应的职位后缀
	 * @param starTxt
	 * @return
     */
	public static String getStarPosition(String starTxt) {
		// The role codes "1", "2" and "3" map to role suffix strings, and any other code maps to
		// an empty string. A null argument throws NullPointerException, because a String switch
		// dereferences its value.
		switch (starTxt){
			case "1":
				return "/导演";
			case "2":
				return "/编剧";
			case "3":
				return "/演员";
			default:
				return "";
		}
	}

	/**
	 * get the process name
	 * @param pid 进程的id
	 * @return name 进程的名字
	 */
	public static String getProcessName(int pid) {
		BufferedReader reader = null;
		try {
			// cmdline holds the process arguments separated and terminated by NUL characters, and
			// readLine stops only at a newline. trim() strips any characters at or below a space,
			// which includes trailing NULs. Any failure returns null, and the reader is closed in
			// every case.
			reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = reader.readLine();
			if (!TextUtils.isEmpty(processName)) {
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		return null;
	}




	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context ctx, float dpValue) {
		final float scale = ctx.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context ctx, float pxValue) {
		final float scale = ctx.getResources().getDisplayMetrics().density;
		// The inverse of dip2px, with the same rounding. For example, 28px at density 2.75 gives
		// 10.18 + 0.5, which truncates to 10.
		return (int) (pxValue / scale + 0.5f);
	}
	//遍历map， 获取第一个值为不为null（limit 1）的value集合
	public static ArrayList<VideosBean> getFirstOrNull(Map<Integer,ArrayList<VideosBean>> list ){
		ArrayList<VideosBean> arrayList=null;
		// Returns the first non-null value in the map's iteration order, so the result depends on
		// the Map implementation passed in. An empty map, or one whose values are all null, yields
		// null.
		for(Map.Entry<Integer,ArrayList<VideosBean>> map:list.entrySet()) {
			arrayList=map.getValue();
			if(arrayList!=null){
				return  arrayList;
			}
		}
		return  arrayList;
	}
	public static ArrayList<VideoListDateBean> getFirstDateNull(Map<String,ArrayList<VideoListDateBean>> list ){
		ArrayList<VideoListDateBean> arrayList=null;
		// Same lookup as getFirstOrNull, for lists keyed by String.
		for(Map.Entry<String,ArrayList<VideoListDateBean>> map:list.entrySet()) {
			arrayList=map.getValue();
			if(arrayList!=null){
				return  arrayList;
			}
		}
		return  arrayList;
	}


	/**
	 * 启动下载服务
	 */

	public static void setListener(){
			//初始化服务
			Intent intent = new Intent(App.getAppContext(), DownloadService.class);
		// From API 26, startForegroundService is required to start a service while the app may be
		// in the background. The service must then call startForeground promptly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			App.getApp().startForegroundService(intent);
		} else {
			App.getApp().startService(intent);
		}
	}

	/**
	 * 获取剩余磁盘空间
	 *
	 * @return
	 */
	public static long getAvailableSize() {
		try {
			// Measures the primary external storage directory.
			StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				// Available bytes are divided by 1024 three times, giving whole GiB rounded down.
				// For example, 1,000,000 free blocks of 4096 bytes gives 4,096,000,000 bytes, then
				// 4,000,000 KB, 3906 MB and finally 3.
				long available = ((long) fs.getBlockSize() * (long) fs.getAvailableBlocks()) / 1024;
				long sur = available / 1024 ;
				return sur / 1024;

			} else {
				// When external storage is not mounted the method returns the fixed value 21, and
				// any exception gives 20.
				return 21;
			}
		} catch (Exception e) {
			return 20;
		}
	}

	/**
	 * 获取手机内存总大小
	 *
	 * @return
	 */
	public static long getTotalSize() {
		StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
		long total;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// Uses decimal units, dividing by 1000 twice to get megabytes rounded down. For
			// example, 1,000,000 blocks of 4096 bytes gives 4096. If external storage is not
			// mounted, the result is -1.
			total = ((long) fs.getBlockCount() * (long) fs.getBlockSize()) / 1000;
			return total / 1000;
		} else {
			return -1;
		}
	}


	/**
	 * 获取内置SD卡剩余空间
	 * @return
	 */
	public static long getAvailableSize(String fs_path) {
		try {
			File path = new File(fs_path);
			StatFs fs = new StatFs(path.getPath());
			// The mount test always checks the primary external storage state, whatever path is
			// measured. The unit and fallbacks are the same as in the no-argument version.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				long available = ((long) fs.getBlockSize() * (long) fs.getAvailableBlocks()) / 1024;
				long sur = available / 1024 ;
				return sur / 1024;

			} else {
				return 21;
			}
		} catch (Exception e) {
			return 20;
		}
	}

	/**
	 * 获取内置SD卡总空间
	 * @return
	 */
	public static long getTotalSize(String fs_path) {
		try {
			File path = new File(fs_path);
			StatFs fs = new StatFs(path.getPath());
			long total;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				// Decimal megabytes as in getTotalSize(); an exception here yields 1.
				total = ((long) fs.getBlockCount() * (long) fs.getBlockSize()) / 1000;
				return total / 1000;
			} else {
				return -1;
			}
		} catch (Exception e) {
			return 1;
		}
	}


	public static String getRandom(){
		//得到一个五位的随机数
		int code =(int) ((Math.random()*9+1)*10000);
		//转成字符串
		return String.valueOf(code);
	}

	public static String ping2(String mIp) {
		Runtime runtime = Runtime.getRuntime();
		// Sends one echo request with a one-second reply timeout. The host text is appended to the
		// command as given.
		String command = "ping -c 1 -W 1 " + mIp;
		BufferedReader bufferedReader = null;
		String pingResultString = "0";
		try {
			Process process = runtime.exec(command);
			if (process == null) {
				return "0";
			}
			bufferedReader = new BufferedReader(new InputStreamReader(process
					.getInputStream()));
			String line = "";
			while ((line = bufferedReader.readLine()) != null) {
				// Keeps the last output line that contains time= after its first character. If no
				// such line appears, the method returns "0".
				if (line.indexOf("time=") > 0) {
					pingResultString = line;
				}
			}
			return pingResultString;
		} catch (Exception ex) {
			ex.printStackTrace();
			return "0";
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static String NetPing( String url) {

		Process p;
		try {
			int exitCode = -1;
			p = Runtime.getRuntime().exec("ping -c 1 -W 1 " + url);
			InputStream is = p.getInputStream();
			 BufferedReader buf = new BufferedReader(new InputStreamReader(is));
			 StringBuffer sb = new StringBuffer();
			 String temp = null;
			// All output is read until the stream ends before waitFor, so the child process cannot
			// block on a full output pipe. The returned text is the ping exit status, or "0" if an
			// exception occurs.
			while((temp = buf.readLine())!=null){
			 sb.append(temp);
			 }
			 exitCode = p.waitFor();
			return  exitCode+"";


		} catch (Exception e) {
				e.printStackTrace();
				return "0";
		}
	 }

	public static String getIp(String parambasUrl) {
		String ip=parambasUrl;
		if (parambasUrl.contains("//")) {
			ip = parambasUrl.substring(parambasUrl.indexOf("//") + 2,
					parambasUrl.length());
			if (ip.contains("/")) {
				ip = ip.substring(0, ip.indexOf("/"));
			}
			if (ip.contains(":")) {
				ip = ip.substring(0, ip.lastIndexOf(":"));
			}

		}

		return ip;
	}

	public static String getChannel(String name) {
		if(name==null) return  "";
		else {
			// Returns the text after the first hyphen, so "a-b-c" gives "b-c". Input without a
			// hyphen is returned whole, and null gives an empty string.
			if(name.contains("-")){
				return  name.substring(name.indexOf("-")+1,name.length());
			}
			else{
				return  name;
			}
		}
	}

	/**
	 * 处理直播拼接连接拼接
	 * @param baseUrl
	 * @param uidString
	 * @return
	 */
	public  static  String getChannerUrl(String baseUrl,String uidString) {
		String baseUrlTemp = baseUrl;
		if(baseUrlTemp.endsWith("/")){
			baseUrlTemp =baseUrlTemp.substring(0, baseUrlTemp.length()-1);
		}
		int queryStart =baseUrlTemp.indexOf("?");
		if(queryStart>=0){
			return  baseUrlTemp+ "&codeKey="+uidString;
		}else{
			return  baseUrlTemp+ "?codeKey="+uidString;
		}
	}


	/**
	 * 处理点播问题拼接
	 * @param baseUrl
	 * @param uidString
     * @return
     */
	public  static  String getVideoUrl(String baseUrl,String uidString) {
		String baseUrlTemp = baseUrl;
		// Same construction as getChannerUrl, but appending a uid parameter.
		if(baseUrlTemp.endsWith("/")){
			baseUrlTemp =baseUrlTemp.substring(0, baseUrlTemp.length()-1);
		}
		int queryStart =baseUrlTemp.indexOf("?");
		if(queryStart>=0){
			return  baseUrlTemp+ "&uid="+uidString;
		}else{
			return  baseUrlTemp+ "?uid="+uidString;
		}
	}

	/**
	 * 短时间账号使用过期问题
	 * @return
	 */
	public static boolean isExperienceTime() {

		// A real login counts as allowed without any time check.
		if(UserPrefHelperUtils.getInstance().isLoginIsReal()){
			return true;
		}
		// An empty stored registration time also counts as allowed.
		if("".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getRegTime())){
			return  true;
		}
		DateTimeFormatter  dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
		DateTime time = DateTime.parse(UserPrefHelperUtils.getInstance().getRegTime(),dateTimeFormatter);
		// The allowance ends a given number of calendar days after the registration instant. With
		// getUseDay() equal to 3, the check stays true until exactly three days after the stored
		// time. A stored time not in yyyy-MM-dd HH:mm:ss form makes Joda-Time throw.
		DateTime dateTime2=time.plusDays(UserPrefHelperUtils.getInstance().getUseDay());

		if(dateTime2.getMillis()>new DateTime().getMillis()){
			return  true;
		}

		return false;
	}

	public static String getYearMonthDay(String updateTime) {
		DateTimeFormatter  dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
		// Keeps only the date part; input that does not match the full pattern throws to the
		// caller.
		DateTime time = DateTime.parse(updateTime,dateTimeFormatter);
		return time.toString("yyyy-MM-dd");
	}


	/**
	 * 获取星期几 值为1到7 对应的中文
	 */
	public static String getWeek(int week) {
		// Uses Monday-first numbering, from 1 for Monday to 7 for Sunday, which matches
		// Joda-Time's getDayOfWeek. Values from java.util.Calendar.DAY_OF_WEEK start with 1 for
		// Sunday and would map one day off.
		switch (week) {
			case 1:
				return "一";
			case 2:
				return "二";
			case 3:
				return "三";
			case 4:
				return "四";
			case 5:
				return "五";
			case 6:
				return "六";
			case 7:
				return "日";
			default:
				return "";
		}
	}
}
