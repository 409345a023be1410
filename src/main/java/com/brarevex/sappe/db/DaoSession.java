/*
 * Holds one DAO per table on a single database connection and gives callers access to them. The
 * constructor takes a shared map of per-DAO configs and clones each one, so this session gets its
 * own identity scope of the requested type. It then builds each DAO on its clone with a reference
 * back to this session, and registers it against its entity class so the base session's generic
 * entity operations can find it. All eighteen configs and DAOs sit in final fields, so the set of
 * tables is fixed for the session's life. clear() empties every identity scope without touching
 * the database.
 */
package com.brarevex.sappe.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Extends greenDAO's base session, which keeps the database handle and the map from entity class
 * to DAO that the constructor fills in.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configs; each carries the identity scope for its table, which
     * clear() later empties.
     */
    private final DaoConfig tb_daily_scheduleDaoConfig;
    private final DaoConfig tb_tr_planogramDaoConfig;
    private final DaoConfig tb_ma_planogram_typeDaoConfig;
    private final DaoConfig tb_ma_productDaoConfig;
    private final DaoConfig tb_tr_competitorDaoConfig;
    private final DaoConfig tb_tr_issueDaoConfig;
    private final DaoConfig tb_tr_pg_priceDaoConfig;
    private final DaoConfig tb_tr_posmDaoConfig;
    private final DaoConfig tb_tr_product_stockDaoConfig;
    private final DaoConfig tb_tr_sales_estimationDaoConfig;
    private final DaoConfig tb_ma_product_groupDaoConfig;
    private final DaoConfig tb_ma_issue_typeDaoConfig;
    private final DaoConfig tb_ma_competitorDaoConfig;
    private final DaoConfig tb_ma_distributorDaoConfig;
    private final DaoConfig tb_ma_posm_typeDaoConfig;
    private final DaoConfig tb_customer_recommendationDaoConfig;
    private final DaoConfig tb_ma_channelDaoConfig;
    private final DaoConfig tb_ma_locationDaoConfig;

    /**
     * DAO instances, created once in the constructor and returned by the getters; each is built
     * from the config field of the same name.
     */
    private final tb_daily_scheduleDao tb_daily_scheduleDao;
    private final tb_tr_planogramDao tb_tr_planogramDao;
    private final tb_ma_planogram_typeDao tb_ma_planogram_typeDao;
    private final tb_ma_productDao tb_ma_productDao;
    private final tb_tr_competitorDao tb_tr_competitorDao;
    private final tb_tr_issueDao tb_tr_issueDao;
    private final tb_tr_pg_priceDao tb_tr_pg_priceDao;
    private final tb_tr_posmDao tb_tr_posmDao;
    private final tb_tr_product_stockDao tb_tr_product_stockDao;
    private final tb_tr_sales_estimationDao tb_tr_sales_estimationDao;
    private final tb_ma_product_groupDao tb_ma_product_groupDao;
    private final tb_ma_issue_typeDao tb_ma_issue_typeDao;
    private final tb_ma_competitorDao tb_ma_competitorDao;
    private final tb_ma_distributorDao tb_ma_distributorDao;
    private final tb_ma_posm_typeDao tb_ma_posm_typeDao;
    private final tb_customer_recommendationDao tb_customer_recommendationDao;
    private final tb_ma_channelDao tb_ma_channelDao;
    private final tb_ma_locationDao tb_ma_locationDao;

    /**
     * The map must hold an entry for every DAO class used below; a missing one makes get return
     * null, the following clone throws a NullPointerException, and no session is created. The same
     * map can serve many sessions because each entry is cloned before use.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session before any DAO is created, since each DAO is
        // given this session and works through it.
        super(db);

        // Cloning keeps this session's identity scope apart from any other session built from the
        // same map. With a session-wide scope type, two loads of the same key through one DAO
        // return the same cached object.
        tb_daily_scheduleDaoConfig = daoConfigMap.get(tb_daily_scheduleDao.class).clone();
        tb_daily_scheduleDaoConfig.initIdentityScope(type);

        tb_tr_planogramDaoConfig = daoConfigMap.get(tb_tr_planogramDao.class).clone();
        tb_tr_planogramDaoConfig.initIdentityScope(type);

        tb_ma_planogram_typeDaoConfig = daoConfigMap.get(tb_ma_planogram_typeDao.class).clone();
        tb_ma_planogram_typeDaoConfig.initIdentityScope(type);

        tb_ma_productDaoConfig = daoConfigMap.get(tb_ma_productDao.class).clone();
        tb_ma_productDaoConfig.initIdentityScope(type);

        tb_tr_competitorDaoConfig = daoConfigMap.get(tb_tr_competitorDao.class).clone();
        tb_tr_competitorDaoConfig.initIdentityScope(type);

        tb_tr_issueDaoConfig = daoConfigMap.get(tb_tr_issueDao.class).clone();
        tb_tr_issueDaoConfig.initIdentityScope(type);

        tb_tr_pg_priceDaoConfig = daoConfigMap.get(tb_tr_pg_priceDao.class).clone();
        tb_tr_pg_priceDaoConfig.initIdentityScope(type);

        tb_tr_posmDaoConfig = daoConfigMap.get(tb_tr_posmDao.class).clone();
        tb_tr_posmDaoConfig.initIdentityScope(type);

        tb_tr_product_stockDaoConfig = daoConfigMap.get(tb_tr_product_stockDao.class).clone();
        tb_tr_product_stockDaoConfig.initIdentityScope(type);

        tb_tr_sales_estimationDaoConfig = daoConfigMap.get(tb_tr_sales_estimationDao.class).clone();
        tb_tr_sales_estimationDaoConfig.initIdentityScope(type);

        tb_ma_product_groupDaoConfig = daoConfigMap.get(tb_ma_product_groupDao.class).clone();
        tb_ma_product_groupDaoConfig.initIdentityScope(type);

        tb_ma_issue_typeDaoConfig = daoConfigMap.get(tb_ma_issue_typeDao.class).clone();
        tb_ma_issue_typeDaoConfig.initIdentityScope(type);

        tb_ma_competitorDaoConfig = daoConfigMap.get(tb_ma_competitorDao.class).clone();
        tb_ma_competitorDaoConfig.initIdentityScope(type);

        tb_ma_distributorDaoConfig = daoConfigMap.get(tb_ma_distributorDao.class).clone();
        tb_ma_distributorDaoConfig.initIdentityScope(type);

        tb_ma_posm_typeDaoConfig = daoConfigMap.get(tb_ma_posm_typeDao.class).clone();
        tb_ma_posm_typeDaoConfig.initIdentityScope(type);

        tb_customer_recommendationDaoConfig = daoConfigMap.get(tb_customer_recommendationDao.class).clone();
        tb_customer_recommendationDaoConfig.initIdentityScope(type);

        tb_ma_channelDaoConfig = daoConfigMap.get(tb_ma_channelDao.class).clone();
        tb_ma_channelDaoConfig.initIdentityScope(type);

        tb_ma_locationDaoConfig = daoConfigMap.get(tb_ma_locationDao.class).clone();
        tb_ma_locationDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope initialized, so each DAO starts
        // with its table's scope in place; passing this lets each DAO reach the session it belongs
        // to.
        tb_daily_scheduleDao = new tb_daily_scheduleDao(tb_daily_scheduleDaoConfig, this);
        tb_tr_planogramDao = new tb_tr_planogramDao(tb_tr_planogramDaoConfig, this);
        tb_ma_planogram_typeDao = new tb_ma_planogram_typeDao(tb_ma_planogram_typeDaoConfig, this);
        tb_ma_productDao = new tb_ma_productDao(tb_ma_productDaoConfig, this);
        tb_tr_competitorDao = new tb_tr_competitorDao(tb_tr_competitorDaoConfig, this);
        tb_tr_issueDao = new tb_tr_issueDao(tb_tr_issueDaoConfig, this);
        tb_tr_pg_priceDao = new tb_tr_pg_priceDao(tb_tr_pg_priceDaoConfig, this);
        tb_tr_posmDao = new tb_tr_posmDao(tb_tr_posmDaoConfig, this);
        tb_tr_product_stockDao = new tb_tr_product_stockDao(tb_tr_product_stockDaoConfig, this);
        tb_tr_sales_estimationDao = new tb_tr_sales_estimationDao(tb_tr_sales_estimationDaoConfig, this);
        tb_ma_product_groupDao = new tb_ma_product_groupDao(tb_ma_product_groupDaoConfig, this);
        tb_ma_issue_typeDao = new tb_ma_issue_typeDao(tb_ma_issue_typeDaoConfig, this);
        tb_ma_competitorDao = new tb_ma_competitorDao(tb_ma_competitorDaoConfig, this);
        tb_ma_distributorDao = new tb_ma_distributorDao(tb_ma_distributorDaoConfig, this);
        tb_ma_posm_typeDao = new tb_ma_posm_typeDao(tb_ma_posm_typeDaoConfig, this);
        tb_customer_recommendationDao = new tb_customer_recommendationDao(tb_customer_recommendationDaoConfig, this);
        tb_ma_channelDao = new tb_ma_channelDao(tb_ma_channelDaoConfig, this);
        tb_ma_locationDao = new tb_ma_locationDao(tb_ma_locationDaoConfig, this);

        // Registration maps each entity class to its DAO, so base-session calls that take an
        // entity, such as insert or delete, are routed by the entity's class; an entity class not
        // listed here has no DAO in this session.
        registerDao(tb_daily_schedule.class, tb_daily_scheduleDao);
        registerDao(tb_tr_planogram.class, tb_tr_planogramDao);
        registerDao(tb_ma_planogram_type.class, tb_ma_planogram_typeDao);
        registerDao(tb_ma_product.class, tb_ma_productDao);
        registerDao(tb_tr_competitor.class, tb_tr_competitorDao);
        registerDao(tb_tr_issue.class, tb_tr_issueDao);
        registerDao(tb_tr_pg_price.class, tb_tr_pg_priceDao);
        registerDao(tb_tr_posm.class, tb_tr_posmDao);
        registerDao(tb_tr_product_stock.class, tb_tr_product_stockDao);
        registerDao(tb_tr_sales_estimation.class, tb_tr_sales_estimationDao);
        registerDao(tb_ma_product_group.class, tb_ma_product_groupDao);
        registerDao(tb_ma_issue_type.class, tb_ma_issue_typeDao);
        registerDao(tb_ma_competitor.class, tb_ma_competitorDao);
        registerDao(tb_ma_distributor.class, tb_ma_distributorDao);
        registerDao(tb_ma_posm_type.class, tb_ma_posm_typeDao);
        registerDao(tb_customer_recommendation.class, tb_customer_recommendationDao);
        registerDao(tb_ma_channel.class, tb_ma_channelDao);
        // Eighteen pairs are registered, matching the eighteen configs and DAOs above. Adding a
        // table means a config field, a DAO field, a clone, a construction, a registration, a
        // scope clear and a getter, all kept in step.
        registerDao(tb_ma_location.class, tb_ma_locationDao);
    }
    
    /**
     * Empties the cached entities in all eighteen identity scopes; rows in the database stay as
     * they are, and the next load of a row builds a fresh object instead of returning a cached
     * one. Objects callers already hold are not changed.
     */
    public void clear() {
        tb_daily_scheduleDaoConfig.getIdentityScope().clear();
        tb_tr_planogramDaoConfig.getIdentityScope().clear();
        tb_ma_planogram_typeDaoConfig.getIdentityScope().clear();
        tb_ma_productDaoConfig.getIdentityScope().clear();
        tb_tr_competitorDaoConfig.getIdentityScope().clear();
        tb_tr_issueDaoConfig.getIdentityScope().clear();
        tb_tr_pg_priceDaoConfig.getIdentityScope().clear();
        tb_tr_posmDaoConfig.getIdentityScope().clear();
        tb_tr_product_stockDaoConfig.getIdentityScope().clear();
        tb_tr_sales_estimationDaoConfig.getIdentityScope().clear();
        tb_ma_product_groupDaoConfig.getIdentityScope().clear();
        tb_ma_issue_typeDaoConfig.getIdentityScope().clear();
        tb_ma_competitorDaoConfig.getIdentityScope().clear();
        tb_ma_distributorDaoConfig.getIdentityScope().clear();
        tb_ma_posm_typeDaoConfig.getIdentityScope().clear();
        tb_customer_recommendationDaoConfig.getIdentityScope().clear();
        tb_ma_channelDaoConfig.getIdentityScope().clear();
        tb_ma_locationDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the one DAO built in the constructor, so repeated calls share that DAO's
     * state and its identity scope.
     */
    public tb_daily_scheduleDao getTb_daily_scheduleDao() {
        return tb_daily_scheduleDao;
    }

    public tb_tr_planogramDao getTb_tr_planogramDao() {
        return tb_tr_planogramDao;
    }

    public tb_ma_planogram_typeDao getTb_ma_planogram_typeDao() {
        return tb_ma_planogram_typeDao;
    }

    public tb_ma_productDao getTb_ma_productDao() {
        return tb_ma_productDao;
    }

    public tb_tr_competitorDao getTb_tr_competitorDao() {
        return tb_tr_competitorDao;
    }

    public tb_tr_issueDao getTb_tr_issueDao() {
        return tb_tr_issueDao;
    }

    public tb_tr_pg_priceDao getTb_tr_pg_priceDao() {
        return tb_tr_pg_priceDao;
    }

    public tb_tr_posmDao getTb_tr_posmDao() {
        return tb_tr_posmDao;
    }

    public tb_tr_product_stockDao getTb_tr_product_stockDao() {
        return tb_tr_product_stockDao;
    }

    public tb_tr_sales_estimationDao getTb_tr_sales_estimationDao() {
        return tb_tr_sales_estimationDao;
    }

    public tb_ma_product_groupDao getTb_ma_product_groupDao() {
        return tb_ma_product_groupDao;
    }

    public tb_ma_issue_typeDao getTb_ma_issue_typeDao() {
        return tb_ma_issue_typeDao;
    }

    public tb_ma_competitorDao getTb_ma_competitorDao() {
        return tb_ma_competitorDao;
    }

    public tb_ma_distributorDao getTb_ma_distributorDao() {
        return tb_ma_distributorDao;
    }

    public tb_ma_posm_typeDao getTb_ma_posm_typeDao() {
        return tb_ma_posm_typeDao;
    }

    public tb_customer_recommendationDao getTb_customer_recommendationDao() {
        return tb_customer_recommendationDao;
    }

    public tb_ma_channelDao getTb_ma_channelDao() {
        return tb_ma_channelDao;
    }

    /**
     * Like the other accessors, this never returns null once the constructor has finished, because
     * the field is final and assigned a new instance.
     */
    public tb_ma_locationDao getTb_ma_locationDao() {
        return tb_ma_locationDao;
    }

}
