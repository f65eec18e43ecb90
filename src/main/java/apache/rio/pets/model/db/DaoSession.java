/*
 * Holds one instance of each of the six DAOs for a database, each with its own copy of the
 * DaoConfig that DaoMaster registered and an identity scope of the requested type. The constructor
 * clones the configs, builds the DAOs with this session, then registers each DAO under its entity
 * class. That registration lets AbstractDaoSession's generic methods that take an entity find the
 * right DAO. clear empties every identity scope. The getters and public fields return the same
 * instances for the life of the session.
 */
package apache.rio.pets.model.db;

import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.model.entity.AlbumModel;
import apache.rio.pets.model.entity.MemoModel;
import apache.rio.pets.model.entity.QiandaoModel;
import apache.rio.pets.model.entity.SearchModel;
import apache.rio.pets.model.entity.XizaoModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* 维护所有的dao实例和他们的cache
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies. The identity scope lives in these, so clearing them affects only
     * this session's DAOs.
     */
    public final DaoConfig petInfoDaoConfig;
    public final DaoConfig albumModelDaoConfig;
    public final DaoConfig memoModelDaoConfig;
    public final DaoConfig qiandaoModelDaoConfig;
    public final DaoConfig searchModelDaoConfig;
    public final DaoConfig xizaoModelDaoConfig;

    public final PetInfoDao petInfoDao;
    public final AlbumModelDao albumModelDao;
    public final MemoModelDao memoModelDao;
    public final QiandaoModelDao qiandaoModelDao;
    public final SearchModelDao searchModelDao;
    public final XizaoModelDao xizaoModelDao;



    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // initIdentityScope(type) is applied to the clone, never to the entry held in daoConfigMap.
        petInfoDaoConfig = daoConfigMap.get(PetInfoDao.class).clone();
        petInfoDaoConfig.initIdentityScope(type);

        albumModelDaoConfig = daoConfigMap.get(AlbumModelDao.class).clone();
        albumModelDaoConfig.initIdentityScope(type);

        memoModelDaoConfig = daoConfigMap.get(MemoModelDao.class).clone();
        memoModelDaoConfig.initIdentityScope(type);

        qiandaoModelDaoConfig = daoConfigMap.get(QiandaoModelDao.class).clone();
        qiandaoModelDaoConfig.initIdentityScope(type);

        searchModelDaoConfig = daoConfigMap.get(SearchModelDao.class).clone();
        searchModelDaoConfig.initIdentityScope(type);

        xizaoModelDaoConfig = daoConfigMap.get(XizaoModelDao.class).clone();
        xizaoModelDaoConfig.initIdentityScope(type);

        petInfoDao = new PetInfoDao(petInfoDaoConfig, this);
        albumModelDao = new AlbumModelDao(albumModelDaoConfig, this);
        memoModelDao = new MemoModelDao(memoModelDaoConfig, this);
        qiandaoModelDao = new QiandaoModelDao(qiandaoModelDaoConfig, this);
        searchModelDao = new SearchModelDao(searchModelDaoConfig, this);
        xizaoModelDao = new XizaoModelDao(xizaoModelDaoConfig, this);

        // Generic session calls such as insert(entity) look up the entity classes mapped here. A
        // new table therefore needs a line here as well as in DaoMaster.
        registerDao(PetInfo.class, petInfoDao);
        registerDao(AlbumModel.class, albumModelDao);
        registerDao(MemoModel.class, memoModelDao);
        registerDao(QiandaoModel.class, qiandaoModelDao);
        registerDao(SearchModel.class, searchModelDao);
        registerDao(XizaoModel.class, xizaoModelDao);
    }
//清除各个cache
    public void clear() {
        // After clearing, a later load builds a fresh object instead of returning a cached one.
        // Objects already handed out stay as they are.
        petInfoDaoConfig.clearIdentityScope();
        albumModelDaoConfig.clearIdentityScope();
        memoModelDaoConfig.clearIdentityScope();
        qiandaoModelDaoConfig.clearIdentityScope();
        searchModelDaoConfig.clearIdentityScope();
        xizaoModelDaoConfig.clearIdentityScope();
    }

    public PetInfoDao getPetInfoDao() {
        return petInfoDao;
    }

    public AlbumModelDao getAlbumModelDao() {
        return albumModelDao;
    }

    public MemoModelDao getMemoModelDao() {
        return memoModelDao;
    }

    public QiandaoModelDao getQiandaoModelDao() {
        return qiandaoModelDao;
    }

    public SearchModelDao getSearchModelDao() {
        return searchModelDao;
    }

    public XizaoModelDao getXizaoModelDao() {
        return xizaoModelDao;
    }

}
