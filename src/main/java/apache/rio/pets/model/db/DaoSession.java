package apache.rio.pets.model.db;

import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.model.entity.AlbumModel;
import apache.rio.pets.model.entity.MemoModel;
import apache.rio.pets.model.entity.QiandaoModel;
import apache.rio.pets.model.entity.SearchModel;
import apache.rio.pets.model.entity.XizaoModel;

import java.util.Map;

import l.a.b.c_2;
import l.a.b.j.d_2;
import l.a.b.k.a;

/**
* 维护所有的dao实例和他们的cache
*/
public class DaoSession extends c_2 {

    public final a petInfoDaoConfig;
    public final a albumModelDaoConfig;
    public final a memoModelDaoConfig;
    public final a qiandaoModelDaoConfig;
    public final a searchModelDaoConfig;
    public final a xizaoModelDaoConfig;

    public final PetInfoDao petInfoDao;
    public final AlbumModelDao albumModelDao;
    public final MemoModelDao memoModelDao;
    public final QiandaoModelDao qiandaoModelDao;
    public final SearchModelDao searchModelDao;
    public final XizaoModelDao xizaoModelDao;



    /**
     * Every DAO class set up below needs an entry in daoConfigMap; a missing one makes get return
     * null and the clone call throw NullPointerException.
     */
    public DaoSession(l.a.b.i.a db, d_2 type, Map<Class<? extends l.a.b.a<?, ?>>, a>
            daoConfigMap) {
        super(db);
        // e(type) is applied to the clone, never to the entry held in daoConfigMap.
        petInfoDaoConfig = daoConfigMap.get(PetInfoDao.class).clone();
        petInfoDaoConfig.e(type);

        albumModelDaoConfig = daoConfigMap.get(AlbumModelDao.class).clone();
        albumModelDaoConfig.e(type);

        memoModelDaoConfig = daoConfigMap.get(MemoModelDao.class).clone();
        memoModelDaoConfig.e(type);

        qiandaoModelDaoConfig = daoConfigMap.get(QiandaoModelDao.class).clone();
        qiandaoModelDaoConfig.e(type);

        searchModelDaoConfig = daoConfigMap.get(SearchModelDao.class).clone();
        searchModelDaoConfig.e(type);

        xizaoModelDaoConfig = daoConfigMap.get(XizaoModelDao.class).clone();
        xizaoModelDaoConfig.e(type);

        // The DAOs are built only after all configs are assigned, because each constructor takes
        // its config.
        petInfoDao = new PetInfoDao(petInfoDaoConfig, this);
        albumModelDao = new AlbumModelDao(albumModelDaoConfig, this);
        memoModelDao = new MemoModelDao(memoModelDaoConfig, this);
        qiandaoModelDao = new QiandaoModelDao(qiandaoModelDaoConfig, this);
        searchModelDao = new SearchModelDao(searchModelDaoConfig, this);
        xizaoModelDao = new XizaoModelDao(xizaoModelDaoConfig, this);

        // The keys are entity classes; PetInfo comes from the bean package, and the other five
        // come from model.entity.
        registerDao(PetInfo.class, petInfoDao);
        registerDao(AlbumModel.class, albumModelDao);
        registerDao(MemoModel.class, memoModelDao);
        registerDao(QiandaoModel.class, qiandaoModelDao);
        registerDao(SearchModel.class, searchModelDao);
        registerDao(XizaoModel.class, xizaoModelDao);
    }
//清除各个cache
    public void clear() {
        petInfoDaoConfig.a();
        albumModelDaoConfig.a();
        memoModelDaoConfig.a();
        qiandaoModelDaoConfig.a();
        searchModelDaoConfig.a();
        xizaoModelDaoConfig.a();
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
