/*
 * Reads and writes app-package limiting rows for adverts through the inherited SqlSession. Most
 * methods pass one argument to a statement whose id comes from getStatementNameSpace. The batch
 * insert and the two lookups that take several values wrap them in a map keyed by the names the
 * mapped SQL reads. The last two methods pass bare statement names rather than namespaced ones, so
 * they resolve against whatever statement ids exist under those exact names.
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
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public AdvertLimitingAppPackageDO selectByPrimaryKey(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public int updateByPrimaryKeySelective(AdvertLimitingAppPackageDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"),record);
    }

    @Override
    public List<AdvertLimitingAppPackageDO> selectByAppPackageId(Long appPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAppPackageId"),appPackageId);
    }

    @Override
    public List<AdvertLimitingAppPackageDO> selectByConditions(AdvertLimitingEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("selectByConditions"),entity);
    }

    @Override
    public Integer batchInsert(List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList) {
        // The map carries two entries: "record" is the first element of the list, and "recordList"
        // is the whole list. The mapped insert can read per-statement values from the first
        // element and iterate the list for the rows.
        Map<String, Object> paramMap = Maps.newHashMap();
        // The list must be non-empty, because get(0) throws IndexOutOfBoundsException on an empty
        // list and a null list throws NullPointerException.
        paramMap.put("record", addAdvertLimitAppPackageList.get(0));
        paramMap.put("recordList", addAdvertLimitAppPackageList);
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),paramMap);
    }

    @Override
    public Integer deleteByIds(List<Long> ids) {
        return getSqlSession().delete(getStatementNameSpace("deleteByIds"),ids);
    }

    @Override
    public List<AdvertLimitingAppPackageDO> selectEffectByAppPackageId(Long appPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectEffectByAppPackageId"),appPackageId);
    }

    @Override
    public List<Long> selectAdvertLimitingAppPackages(Long advertId, Long orientPkgId) {
        // The expected size is 2 because exactly two keys go in. Either value may be null and is
        // passed as is.
        Map<String, Object> paramMap = Maps.newHashMapWithExpectedSize(2);
        paramMap.put("advertId", advertId);
        paramMap.put("orientPkgId", orientPkgId);
        // The statement name is used as given, without getStatementNameSpace.
        return getSqlSession().selectList("selectAdvertLimitingAppPackages",paramMap);
    }

    @Override
    public void batchDeleteLimitAppPkg(List<Long> ids) {
        // A null or empty id list returns before any database call, so no delete statement is
        // issued for nothing.
        if(CollectionUtils.isEmpty(ids)){
            return ;
        }
        getSqlSession().delete("batchDeleteLimitAppPkg",ids);
    }
}
