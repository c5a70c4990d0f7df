/*
 * Static helpers that read and write three greenDAO tables through the single DaoSession held by
 * App: watch history (HistoryVideoBean), search history (HistoryQueryBean) and download cache
 * records (HistoryCacheBean). Callers pass plain keys such as videoNo, url, videoid or a status
 * number. Each method builds a QueryBuilder, runs it, and either returns entities or writes them
 * back through the session. History and search lists come newest first. Several lookups swallow
 * exceptions and return null or do nothing, so a missing or duplicated key shows up as an absent
 * result rather than an error.
 */
package io.dcloud.jubatv.database;

import android.database.Cursor;

import com.arialyy.aria.core.download.DownloadEntity;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HistoryDirDao {

    /**
     * insertOrReplace uses SQLite's REPLACE conflict rule, so saving an entity whose key or unique
     * column already exists overwrites that row instead of adding a second one.
     */
    public static void insertData(HistoryVideoBean data){
        App.getApp().getDaoSession().insertOrReplace(data);
    }
    public static void deleteData(HistoryVideoBean data){
        App.getApp().getDaoSession().delete(data);
    }
    /**
     * Stamps Create_time with the current Unix time in seconds (millis / 1000), which moves the
     * video to the top of the newest-first lists. If no row has this videoNo, unique() yields null
     * and the setter throws. If several rows have it, unique() throws. Either way the catch
     * swallows the error and nothing is written.
     */
    public static void updateDataHistory(String videoNo){
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryVideoBean> queryBuilder = mDaoSession.queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.VideoNo.eq(videoNo));
        try {
            HistoryVideoBean historyVideoBean = queryBuilder.unique();
            historyVideoBean.setCreate_time(System.currentTimeMillis()/1000);
            mDaoSession.update(historyVideoBean);
        }catch (Exception e){

        }
    }

    /**
     * Same lookup-and-update as updateDataHistory, but stores the progress string; an unknown or
     * duplicated videoNo is silently ignored.
     */
    public static void updataDataProgress(String videoNo,String progress){
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryVideoBean> queryBuilder = mDaoSession.queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.VideoNo.eq(videoNo));
        try {
            HistoryVideoBean historyVideoBean = queryBuilder.unique();
            historyVideoBean.setProgress(progress);
            mDaoSession.update(historyVideoBean);
        }catch (Exception e){

        }

    }
    /**
     * Same pattern again, storing videoId on the row found by videoNo.
     */
    public static void updataDataId(String videoNo,String videoId){
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryVideoBean> queryBuilder = mDaoSession.queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.VideoNo.eq(videoNo));
        try {
            HistoryVideoBean historyVideoBean = queryBuilder.unique();
            historyVideoBean.setVideoId(videoId);
            mDaoSession.update(historyVideoBean);
        }catch (Exception e){

        }

    }
    /**
     * Returns the newest six history rows, leaving out VideoType "7" and "-1", which queryPage
     * lists separately when asked for type "7".
     */
    public static List<HistoryVideoBean> queryHistoryLimit(){
        List<HistoryVideoBean> list = new ArrayList<>();
        // limit(6) is called before orderDesc, but the generated SQL applies ORDER BY before
        // LIMIT, so these are the six most recent rows.
        list.addAll(App.getApp().getDaoSession().queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.VideoType.notEq("7"),HistoryVideoBeanDao.Properties.VideoType.notEq("-1")).limit(6).orderDesc(HistoryVideoBeanDao.Properties.Create_time).list());
        return list;
    }
    public static List<HistoryVideoBean> queryHistoryAll(){
        List<HistoryVideoBean> list = new ArrayList<>();
        list.addAll(App.getApp().getDaoSession().queryBuilder(HistoryVideoBean.class).orderDesc(HistoryVideoBeanDao.Properties.Create_time).list());
        return list;
    }


    /**
     * Keeps rows with Create_time strictly greater than date, newest first. date must use the same
     * unit as Create_time, which updateDataHistory writes in seconds.
     */
    public static List<HistoryVideoBean> queryHistoryByDate(long date){
        List<HistoryVideoBean> list = new ArrayList<>();
        list.addAll(App.getApp().getDaoSession().queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.Create_time.gt(date)).orderDesc(HistoryVideoBeanDao.Properties.Create_time).list());
        return list;
    }
    /**
     * Splits history into two groups for paging: videoType "7" selects rows typed "7" or "-1", and
     * any other value selects the rest. videoType must not be null, since equalsIgnoreCase is
     * called on it.
     */
    public static List<HistoryVideoBean> queryPage(int pageNum,int pageSize,String videoType){
        List<HistoryVideoBean> list = new ArrayList<>();
        DaoSession mDaoSession = App.getApp().getDaoSession();
        // This builder only supplies the or() condition for the "7" branch; each branch runs its
        // query on a fresh builder.
        QueryBuilder<HistoryVideoBean> queryBuilder = mDaoSession.queryBuilder(HistoryVideoBean.class);
        QueryBuilder<HistoryVideoBean> listQueryBuilder;
        if (videoType.equalsIgnoreCase("7")){
            // Skips pageNum*10 rows and takes pageSize rows. For example, pageNum 2 with pageSize
            // 10 returns rows 21 to 30 of the newest-first list.
            listQueryBuilder = mDaoSession.queryBuilder(HistoryVideoBean.class).where(queryBuilder.or(HistoryVideoBeanDao.Properties.VideoType.eq("7"),HistoryVideoBeanDao.Properties.VideoType.eq("-1"))).offset(pageNum*10).limit(pageSize).orderDesc(HistoryVideoBeanDao.Properties.Create_time);

        }else {
            // Rows with a NULL VideoType fail both notEq tests, because SQL comparisons with NULL
            // are not true, so they appear in neither branch.
            listQueryBuilder = mDaoSession.queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.VideoType.notEq("7"),HistoryVideoBeanDao.Properties.VideoType.notEq("-1")).offset(pageNum*10).limit(pageSize).orderDesc(HistoryVideoBeanDao.Properties.Create_time);
        }
        // A failing query is printed, and the list comes back empty.
        try {
            list.addAll(listQueryBuilder.list());
        }catch (Exception e){
            e.printStackTrace();
        }
        return list ;
    }
    /**
     * Pages across all history types without a type filter, using the same offset rule as the
     * three-argument queryPage.
     */
    public static List<HistoryVideoBean> queryPage(int pageNum,int pageSize){
        List<HistoryVideoBean> list = new ArrayList<>();
        list.addAll(App.getApp().getDaoSession().queryBuilder(HistoryVideoBean.class).offset(pageNum*10).limit(pageSize).orderDesc(HistoryVideoBeanDao.Properties.Create_time).list());
        return list ;
    }
    /**
     * Returns the newest six rows whose VideoType equals either argument, as a raw List of
     * HistoryVideoBean.
     */
    public static List queryListByType(String videoType1,String videoType2){
        QueryBuilder<HistoryVideoBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryVideoBean.class);
        QueryBuilder<HistoryVideoBean> list = queryBuilder.where(queryBuilder.or(HistoryVideoBeanDao.Properties.VideoType.eq(videoType1),HistoryVideoBeanDao.Properties.VideoType.eq(videoType2))).limit(6).orderDesc(HistoryVideoBeanDao.Properties.Create_time);
        return list.list();
    }
    /**
     * Returns null when no row matches, and also when several do: unique() throws on more than one
     * result, and the catch turns that into null.
     */
    public static HistoryVideoBean queryListByNo(String videoNo){
        QueryBuilder<HistoryVideoBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.VideoNo.eq(videoNo));
        try {
            return queryBuilder.unique();
        }catch (Exception e){
            return null;
        }
    }
    /**
     * Empties only the watch-history table; the search and cache tables are untouched.
     */
    public static void clean(){
        App.getApp().getDaoSession().deleteAll(HistoryVideoBean.class);
    }

    /**
     * Removes the history row for videoNo. A duplicate videoNo makes unique() throw to the caller,
     * while exceptions from the delete are swallowed.
     */
    public static void deleteHistoryByNo(String videoNo) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryVideoBean> historyVideoBeanQueryBuilder = mDaoSession.queryBuilder(HistoryVideoBean.class).where(HistoryVideoBeanDao.Properties.VideoNo.eq(videoNo));
        HistoryVideoBean unique = historyVideoBeanQueryBuilder.unique();
        try {
            mDaoSession.delete(unique);
        }catch (Exception e){

        }


    }

    /**
     * Selects history of the TV and game categories. Their VideoType ids are read from user
     * preferences on each call, and paging follows the pageNum*10 offset used by queryPage.
     */
    public static List<HistoryVideoBean> queryTvHistory(int pageNum,int pageSize) {
        QueryBuilder<HistoryVideoBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryVideoBean.class);
        return queryBuilder.where(queryBuilder.or(HistoryVideoBeanDao.Properties.VideoType.eq(UserPrefHelperUtils.getInstance().getTvCategoryId()),HistoryVideoBeanDao.Properties.VideoType.eq(UserPrefHelperUtils.getInstance().getGameCategoryId()))).offset(pageNum*10).limit(pageSize).orderDesc(HistoryVideoBeanDao.Properties.Create_time).list();
    }


    //------------------------搜索历史---------------------------
    public static List<HistoryQueryBean> getQueryList(int pageNum,int pageSize){
        // Returns search history newest first by Query_time, with pageNum*10 as the offset like
        // the watch-history pages.
        return App.getApp().getDaoSession().queryBuilder(HistoryQueryBean.class).offset(pageNum*10).limit(pageSize).orderDesc(HistoryQueryBeanDao.Properties.Query_time).list();
    }

    /**
     * CONTENT is a UNIQUE column, so at most one search entry has this text, and that row is the
     * one deleted.
     */
    public static void deleteQueryData(String content) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryQueryBean> queue = mDaoSession.queryBuilder(HistoryQueryBean.class).where(HistoryQueryBeanDao.Properties.Content.eq(content));
        HistoryQueryBean unique = queue.unique();
        mDaoSession.delete(unique);
    }

    /**
     * Because CONTENT is UNIQUE, inserting text that is already stored makes SQLite drop the old
     * row and insert this one. A repeated search therefore keeps a single entry carrying the new
     * Query_time and, when id is null, a new row id.
     */
    public static void insertQueryData(HistoryQueryBean mHistoryQueryBean) {
        App.getApp().getDaoSession().insertOrReplace(mHistoryQueryBean);
    }
    //---------------------缓存--------------------------
    public static void insertDownData(HistoryCacheBean data){
        // Saves a download record, replacing any existing row that conflicts on its key or a
        // unique column.
        App.getApp().getDaoSession().insertOrReplace(data);
    }

    /**
     * Finds the record for videoNo whose Status equals the progress argument. It returns null when
     * none match, and also when several match, since unique() then throws.
     */
    public static HistoryCacheBean queryCacheLoadData(String videoNo,int progress) {
        QueryBuilder<HistoryCacheBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryCacheBean.class);
        QueryBuilder<HistoryCacheBean> or = queryBuilder.where(queryBuilder.and(HistoryCacheBeanDao.Properties.Status.eq(progress), HistoryCacheBeanDao.Properties.VideoNo.eq(videoNo)));
        try {
            return or.unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Same as queryCacheLoadData(String, int), but matches the Url column; a failure returns null
     * without printing a stack trace.
     */
    public static HistoryCacheBean queryCacheByUrl(String url, int progress) {
        QueryBuilder<HistoryCacheBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryCacheBean.class);
        QueryBuilder<HistoryCacheBean> or = queryBuilder.where(queryBuilder.and(HistoryCacheBeanDao.Properties.Status.eq(progress), HistoryCacheBeanDao.Properties.Url.eq(url)));
        try {
            return or.unique();
        } catch (Exception e) {
            return null;
        }
    }
    // Finished downloads grouped by video: size holds the summed size, taskId the number of parts
    public static List<HistoryCacheBean> queryCacheOtherData(int progress) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        List<HistoryCacheBean> cacheBeanList;
        cacheBeanList = new ArrayList<>();
        // Groups status-3 rows by VIDEOID. count(0) counts the rows in each group and sum(SIZE)
        // totals their sizes, while the bare * columns come from one row of the group, as SQLite
        // allows in aggregate queries. For example, three rows sharing a VIDEOID with sizes 10, 20
        // and 30 yield one bean with size 60 and taskId 3.
        String sql = "select *,count(0) as sum_status,sum(SIZE) as sum_size from HISTORY_CACHE_BEAN where STATUS = 3  group by VIDEOID";
        // The cursor is closed once all rows have been read.
        Cursor cursor = mDaoSession.getDatabase().rawQuery(sql, null);
        while (cursor != null && cursor.moveToNext()) {
            HistoryCacheBean data = new HistoryCacheBean();
            // Columns are looked up by name, so these strings must match the table's column names
            // and the two aliases in the SQL.
            data.setVideoNo(cursor.getString(cursor.getColumnIndex("VIDEO_NO")));
            data.setVideoid(cursor.getString(cursor.getColumnIndex("VIDEOID")));
            data.setUrl(cursor.getString(cursor.getColumnIndex("URL")));
            data.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
            data.setVideoType(cursor.getInt(cursor.getColumnIndex("VIDEO_TYPE")));
            data.setSize(cursor.getLong(cursor.getColumnIndex("sum_size")));
            data.setName(cursor.getString(cursor.getColumnIndex("NAME")));
            data.setPic(cursor.getString(cursor.getColumnIndex("PIC")));
            data.setProgress(cursor.getString(cursor.getColumnIndex("PROGRESS")));
            data.setFileName(cursor.getString(cursor.getColumnIndex("FILE_NAME")));
            data.setStatus(cursor.getInt(cursor.getColumnIndex("STATUS")));
            data.setTaskId(cursor.getLong(cursor.getColumnIndex("sum_status")));
            cacheBeanList.add(data);
        }
        if (cursor != null) {
            cursor.close();
        }
        return cacheBeanList;
    }

    /**
     * Returns every download record of a video, whatever its status, with no ordering applied.
     */
    public static List<HistoryCacheBean> queryCacheById(String videoid) {
        QueryBuilder<HistoryCacheBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryCacheBean.class);
        QueryBuilder<HistoryCacheBean> or = queryBuilder.where(HistoryCacheBeanDao.Properties.Videoid.eq(videoid));
        return or.list();
    }

    /**
     * Returns the download records of a video that have exactly this status.
     */
    public static List<HistoryCacheBean> queryCacheById(String videoid, int status) {
        QueryBuilder<HistoryCacheBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryCacheBean.class);
        QueryBuilder<HistoryCacheBean> or = queryBuilder.where(queryBuilder.and(HistoryCacheBeanDao.Properties.Videoid.eq(videoid),HistoryCacheBeanDao.Properties.Status.eq(status)));
        return or.list();
    }

    /**
     * Returns records whose Status equals either argument.
     */
    public static List<HistoryCacheBean> queryCacheLoadData(int progress,int progress2) {
        QueryBuilder<HistoryCacheBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryCacheBean.class);
        QueryBuilder<HistoryCacheBean> or = queryBuilder.where(queryBuilder.or(HistoryCacheBeanDao.Properties.Status.eq(progress), HistoryCacheBeanDao.Properties.Status.eq(progress2)));
        return or.list();
    }

    /**
     * Returns null when no record or several records have this videoNo.
     */
    public static HistoryCacheBean queryCacheByVideoNo(String videoNo) {
        QueryBuilder<HistoryCacheBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryCacheBean.class).where(HistoryCacheBeanDao.Properties.VideoNo.eq(videoNo));
        try {
            return queryBuilder.unique();
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Matches the url argument against the Url column and returns null on no match or several
     * matches.
     */
    public static HistoryCacheBean queryCacheByNo(String url) {
        QueryBuilder<HistoryCacheBean> queryBuilder = App.getApp().getDaoSession().queryBuilder(HistoryCacheBean.class).where(HistoryCacheBeanDao.Properties.Url.eq(url));
        try {
            return queryBuilder.unique();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deletes, one entity at a time through the session, every record whose Url equals url.
     */
    public static void removeCache(String url) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryCacheBean> ClickQueryBuilder = mDaoSession.queryBuilder(HistoryCacheBean.class).where(HistoryCacheBeanDao.Properties.Url.eq(url));
        List<HistoryCacheBean> list = ClickQueryBuilder.list();
        if (list != null && list.size() > 0) {
            for (HistoryCacheBean cache : list) {
                mDaoSession.delete(cache);
            }
        }
    }

    public static List<HistoryCacheBean> queryCacheAll() {
        return App.getApp().getDaoSession().loadAll(HistoryCacheBean.class);
    }
    public static void deleteCacheData() {
        App.getApp().getDaoSession().deleteAll(HistoryCacheBean.class);
    }

    /**
     * Marks as finished the record whose Url equals the download's key: progress becomes "100" and
     * status becomes 3, the status that queryCacheOtherData and removeCacheById select.
     * uniqueOrThrow throws when no row or several rows match, and the catch then leaves the table
     * unchanged.
     */
    public static void comleteCacheData(DownloadEntity data) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryCacheBean> cacheBeanQueryBuilder = mDaoSession.queryBuilder(HistoryCacheBean.class).where(HistoryCacheBeanDao.Properties.Url.eq(data.getKey()));
        try {
            HistoryCacheBean entity = cacheBeanQueryBuilder.uniqueOrThrow();
            if (entity != null) {
                entity.setProgress("100");
                entity.setStatus(3);
            }
            mDaoSession.update(entity);
        }catch (Exception e){

        }

    }

    /**
     * Deletes every record whose Status equals either argument.
     */
    public static void removeCacheLoadData(int progress, int progress2) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryCacheBean> ClickQueryBuilder = mDaoSession.queryBuilder(HistoryCacheBean.class);
        QueryBuilder<HistoryCacheBean> b = ClickQueryBuilder.where(ClickQueryBuilder.or(HistoryCacheBeanDao.Properties.Status.eq(progress), HistoryCacheBeanDao.Properties.Status.eq(progress2)));
        List<HistoryCacheBean> list = b.list();
        if (list != null && list.size() > 0) {
            for (HistoryCacheBean cache : list) {
                mDaoSession.delete(cache);
            }
        }
    }
    /**
     * Deletes only the status-3 records of this videoid and leaves its records with any other
     * status.
     */
    public static void removeCacheById(String videoid) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryCacheBean> ClickQueryBuilder = mDaoSession.queryBuilder(HistoryCacheBean.class);
        QueryBuilder<HistoryCacheBean> b = ClickQueryBuilder.where(ClickQueryBuilder.and(HistoryCacheBeanDao.Properties.Status.eq(3), HistoryCacheBeanDao.Properties.Videoid.eq(videoid)));
        List<HistoryCacheBean> list = b.list();
        if (list != null && list.size() > 0) {
            for (HistoryCacheBean cache : list) {
                mDaoSession.delete(cache);
            }
        }
    }
    /**
     * Deletes every record with this videoNo, whatever its status.
     */
    public static void removeCacheByNo(String videoNo) {
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryCacheBean> ClickQueryBuilder = mDaoSession.queryBuilder(HistoryCacheBean.class).where(HistoryCacheBeanDao.Properties.VideoNo.eq(videoNo));
        List<HistoryCacheBean> list = ClickQueryBuilder.list();
        if (list != null && list.size() > 0) {
            for (HistoryCacheBean cache : list) {
                mDaoSession.delete(cache);
            }
        }
    }
}
