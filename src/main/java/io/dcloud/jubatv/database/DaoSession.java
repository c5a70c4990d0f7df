/*
 * Holds one DAO per history entity for a single session. Each config from DaoMaster's map is
 * cloned so this session has its own identity scope. The DAOs are built on those clones.
 * registerDao maps each entity class to its DAO so the session's generic insert, update and load
 * calls reach the right table. clear empties all three scopes at once.
 */
package io.dcloud.jubatv.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyCacheBeanDaoConfig;
    private final DaoConfig historyQueryBeanDaoConfig;
    private final DaoConfig historyVideoBeanDaoConfig;

    private final HistoryCacheBeanDao historyCacheBeanDao;
    private final HistoryQueryBeanDao historyQueryBeanDao;
    private final HistoryVideoBeanDao historyVideoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone keeps this session's cached entities apart from other sessions built from the same
        // map; get returns null, and this line fails, if DaoMaster did not register the class.
        historyCacheBeanDaoConfig = daoConfigMap.get(HistoryCacheBeanDao.class).clone();
        historyCacheBeanDaoConfig.initIdentityScope(type);

        historyQueryBeanDaoConfig = daoConfigMap.get(HistoryQueryBeanDao.class).clone();
        historyQueryBeanDaoConfig.initIdentityScope(type);

        historyVideoBeanDaoConfig = daoConfigMap.get(HistoryVideoBeanDao.class).clone();
        historyVideoBeanDaoConfig.initIdentityScope(type);

        historyCacheBeanDao = new HistoryCacheBeanDao(historyCacheBeanDaoConfig, this);
        historyQueryBeanDao = new HistoryQueryBeanDao(historyQueryBeanDaoConfig, this);
        historyVideoBeanDao = new HistoryVideoBeanDao(historyVideoBeanDaoConfig, this);

        registerDao(HistoryCacheBean.class, historyCacheBeanDao);
        registerDao(HistoryQueryBean.class, historyQueryBeanDao);
        registerDao(HistoryVideoBean.class, historyVideoBeanDao);
    }

    public void clear() {
        // Only the in-memory entity caches are emptied; rows stay, and later loads build fresh
        // objects.
        historyCacheBeanDaoConfig.clearIdentityScope();
        historyQueryBeanDaoConfig.clearIdentityScope();
        historyVideoBeanDaoConfig.clearIdentityScope();
    }

    public HistoryCacheBeanDao getHistoryCacheBeanDao() {
        return historyCacheBeanDao;
    }

    public HistoryQueryBeanDao getHistoryQueryBeanDao() {
        return historyQueryBeanDao;
    }

    public HistoryVideoBeanDao getHistoryVideoBeanDao() {
        return historyVideoBeanDao;
    }

}
