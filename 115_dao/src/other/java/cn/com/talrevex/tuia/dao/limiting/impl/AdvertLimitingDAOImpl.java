/*
 * Implements the advert limiting lookups as named MyBatis statements in this DAO's namespace. The
 * single-list query passes its list directly, while the two-id and three-id queries pass maps
 * keyed by the parameter names.
 */
package cn.com.talrevex.tuia.dao.limiting.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertLimitingDAOImpl extends TuiaBaseDao implements AdvertLimitingDAO {


    @Override
    public List<AdvertLimitingDO> selectListByAdvertIdList(@Param("advertIdList") List<Long> advertIdList) {
        // A null or empty list returns a new empty list without touching the database, so the
        // statement never runs with an empty id list. Otherwise the list itself is the parameter
        // object.
        return CollectionUtils.isEmpty(advertIdList)?Lists.newArrayList():getSqlSession().selectList(getStamentNameSpace("selectListByAdvertIdList"), advertIdList);
    }

    @Override
    public List<AdvertLimitingDO> selectLisstByAdvertIdAndPlanId(Long advertId, Long oriententionId) {
        Map<String,Object> paraMap = Maps.newHashMap();
        paraMap.put("advertId",advertId);
        paraMap.put("oriententionId",oriententionId);
        // The map keys advertId and oriententionId must match the placeholders of the mapped
        // statement.
        return getSqlSession().selectList(getStamentNameSpace("selectLisstByAdvertIdAndPlanId"),paraMap);
    }

    @Override
    public AdvertLimitingDO selectListByAdvertIdAndPlanIdAndAppId(Long advertId, Long oriententionId, Long appId) {
        Map<String,Object> paraMap = Maps.newHashMap();
        paraMap.put("advertId",advertId);
        paraMap.put("oriententionId",oriententionId);
        paraMap.put("appId",appId);
        // Returns null when no row matches; selectOne throws when the statement yields more than
        // one row.
        return getSqlSession().selectOne(getStamentNameSpace("selectListByAdvertIdAndPlanIdAndAppId"),paraMap);
    }

}
