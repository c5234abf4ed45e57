/*
 * Stores and reads advert landing mapping rows through MyBatis, each method making one call to the
 * SqlSession from BaseDao. Single values and whole records go to the statement as the parameter
 * object. The date range query packs its three arguments into a map because a mapped statement
 * takes a single parameter.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLandMappingDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertLandMappingDaoImpl extends BaseDao implements AdvertLandMappingDao {

    @Override
    public Integer insertSelective(AdvertLandMappingDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public AdvertLandMappingDO selectByPrimaryKey(Long id) {
        // Returns null when no row has this key, as MyBatis selectOne does.
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public List<AdvertLandMappingDO> selectByAdvertIdAndDate(Long advertId, Date startDate, Date endDate) {
        // The keys advertId, startDate and endDate must match the names the
        // selectByAdvertIdAndDate statement reads, and null dates are stored in the map unchanged.
        final Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId", advertId);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);

        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdAndDate"), paramMap);
    }

    @Override
    public Integer updateByPrimaryKeySelective(AdvertLandMappingDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public List<AdvertLandMappingDO> selectByCondition(AdvertLandMappingDO record) {
        return getSqlSession().selectList(getStatementNameSpace("selectByCondition"), record);
    }

    @Override
    public Integer deleteById(Long id) {
        return getSqlSession().delete(getStatementNameSpace("deleteById"), id);
    }

    @Override
    public List<AdvertLandMappingDO> selectByAdvertId(Long oldAdvertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), oldAdvertId);
    }


}
