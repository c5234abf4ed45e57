/*
 * Persists and queries records that link adverts to limiting app packages through MyBatis. Most
 * methods pass their argument straight to one mapped statement. The batch insert and the advert
 * plus orient package lookup first wrap their arguments in a map. Deletes take id lists, and
 * batchDeleteLimitAppPkg skips the database entirely for an empty or null list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertLimitingAppPackageDaoImpl extends BaseDao implements AdvertLimitingAppPackageDao {
    @Override
    public int insertSelective(AdvertLimitingAppPackageDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public AdvertLimitingAppPackageDO selectByPrimaryKey(Long id) {
        // Returns null when no row matches, as MyBatis selectOne does.
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKeySelective(AdvertLimitingAppPackageDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public List<AdvertLimitingAppPackageDO> selectByAppPackageId(Long appPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAppPackageId"), appPackageId);
    }

    @Override
    public List<AdvertLimitingAppPackageDO> selectByConditions(AdvertLimitingEntity record) {
        return getSqlSession().selectList(getStatementNameSpace("selectByConditions"), record);
    }

    @Override
    public Integer batchInsert(List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList) {
        // The first element is passed separately as record alongside the full recordList, so the
        // list must be non-empty: an empty list makes get(0) throw IndexOutOfBoundsException, and
        // a null list throws NullPointerException, before any SQL runs.
        final Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("record", addAdvertLimitAppPackageList.get(0));
        paramMap.put("recordList", addAdvertLimitAppPackageList);
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), paramMap);
    }

    @Override
    public Integer deleteByIds(List<Long> removeIds) {
        return getSqlSession().delete(getStatementNameSpace("deleteByIds"), removeIds);
    }

    @Override
    public List<AdvertLimitingAppPackageDO> selectEffectByAppPackageId(Long appPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectEffectByAppPackageId"), appPackageId);
    }

    @Override
    public List<Long> selectAdvertLimitingAppPackages(Long advertId, Long orientPkgId) {
        // Two arguments need a map because a MyBatis statement accepts one parameter object, and
        // the result comes back as a list of Long values.
        final Map<String, Object> paramMap = Maps.newHashMapWithExpectedSize(2);
        paramMap.put("advertId", advertId);
        paramMap.put("orientPkgId", orientPkgId);
        return getSqlSession().selectList("selectAdvertLimitingAppPackages", paramMap);
    }

    @Override
    public void batchDeleteLimitAppPkg(List<Long> removeIds) {
        // CollectionUtils.isEmpty is true for both null and an empty list, so either one returns
        // early and no delete statement is issued.
        if (CollectionUtils.isEmpty(removeIds)){
            return;
        }
        getSqlSession().delete("batchDeleteLimitAppPkg",removeIds);
    }

    @Override
    public List<AdvertLimitingAppPackageDO> selectByPackageId(Long packageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByPackageId"), packageId);
    }
}
