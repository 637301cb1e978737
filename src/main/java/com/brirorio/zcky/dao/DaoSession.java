/*
 * Builds and hands out one DAO per entity for a single session. The constructor clones each
 * entity's DaoConfig from the master's map, gives the clone an identity scope of the requested
 * type, builds the DAO over it, and registers it for its entity class so that generic session
 * calls can find it. Cloning keeps each session's scope apart from the master's shared configs.
 */
package com.brirorio.zcky.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.ExampleBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.bean.LijuBean;
import com.brirorio.zcky.bean.LongBean;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.bean.WordBean;

/**
 * Holds one DAO per entity, each with its own clone of the master's DaoConfig.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies, each carrying this session's identity scope.
     */
    private final DaoConfig dayWordBeanDaoConfig;
    private final DaoConfig exampleBeanDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig lijuBeanDaoConfig;
    private final DaoConfig longBeanDaoConfig;
    private final DaoConfig wenZhangBeanDaoConfig;
    private final DaoConfig wordBeanDaoConfig;

    /**
     * Created once in the constructor and never replaced; the getters return these same instances.
     */
    private final DayWordBeanDao dayWordBeanDao;
    private final ExampleBeanDao exampleBeanDao;
    private final HistoryBeanDao historyBeanDao;
    private final LijuBeanDao lijuBeanDao;
    private final LongBeanDao longBeanDao;
    private final WenZhangBeanDao wenZhangBeanDao;
    private final WordBeanDao wordBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the seven DAO classes that DaoMaster registers;
     * type sets how entities are cached, for example Session or None.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope gives this session its own scope and leaves the
        // master's config untouched for later sessions.
        dayWordBeanDaoConfig = daoConfigMap.get(DayWordBeanDao.class).clone();
        dayWordBeanDaoConfig.initIdentityScope(type);

        exampleBeanDaoConfig = daoConfigMap.get(ExampleBeanDao.class).clone();
        exampleBeanDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        lijuBeanDaoConfig = daoConfigMap.get(LijuBeanDao.class).clone();
        lijuBeanDaoConfig.initIdentityScope(type);

        longBeanDaoConfig = daoConfigMap.get(LongBeanDao.class).clone();
        longBeanDaoConfig.initIdentityScope(type);

        wenZhangBeanDaoConfig = daoConfigMap.get(WenZhangBeanDao.class).clone();
        wenZhangBeanDaoConfig.initIdentityScope(type);

        wordBeanDaoConfig = daoConfigMap.get(WordBeanDao.class).clone();
        wordBeanDaoConfig.initIdentityScope(type);

        // Each DAO takes its cloned config and this session, and is built only after every config
        // has its scope.
        dayWordBeanDao = new DayWordBeanDao(dayWordBeanDaoConfig, this);
        exampleBeanDao = new ExampleBeanDao(exampleBeanDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        lijuBeanDao = new LijuBeanDao(lijuBeanDaoConfig, this);
        longBeanDao = new LongBeanDao(longBeanDaoConfig, this);
        wenZhangBeanDao = new WenZhangBeanDao(wenZhangBeanDaoConfig, this);
        wordBeanDao = new WordBeanDao(wordBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so AbstractDaoSession's generic insert,
        // load and delete calls can find the right DAO from an object's class.
        registerDao(DayWordBean.class, dayWordBeanDao);
        registerDao(ExampleBean.class, exampleBeanDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(LijuBean.class, lijuBeanDao);
        registerDao(LongBean.class, longBeanDao);
        registerDao(WenZhangBean.class, wenZhangBeanDao);
        registerDao(WordBean.class, wordBeanDao);
    }
    
    /**
     * DetailActivity reaches this through DatabaseHolder's session to query example sentences.
     */
    public DayWordBeanDao getDayWordBeanDao() {
        return dayWordBeanDao;
    }

    public ExampleBeanDao getExampleBeanDao() {
        return exampleBeanDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public LijuBeanDao getLijuBeanDao() {
        return lijuBeanDao;
    }

    public LongBeanDao getLongBeanDao() {
        return longBeanDao;
    }

    public WenZhangBeanDao getWenZhangBeanDao() {
        return wenZhangBeanDao;
    }

    public WordBeanDao getWordBeanDao() {
        return wordBeanDao;
    }

}
