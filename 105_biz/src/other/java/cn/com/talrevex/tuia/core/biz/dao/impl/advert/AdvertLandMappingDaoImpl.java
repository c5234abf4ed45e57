/*
 * Maps advertisement-to-landing-page mapping records onto named SQL statements, one statement per
 * method, run through the SQL session inherited from BaseDao. Each method passes its argument
 * unchanged as the statement parameter, except the date-range query, which packs its three
 * arguments into a map. Return values are what the session reports, such as affected row counts
 * for writes.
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

/**
 * 广告素材着陆页关联
 */
@Repository
public class AdvertLandMappingDaoImpl extends BaseDao implements AdvertLandMappingDao {

    @Override
    public Integer insertSelective(AdvertLandMappingDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public AdvertLandMappingDO selectByPrimaryKey(Long id) {
        return (AdvertLandMappingDO)getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public List<AdvertLandMappingDO> selectByAdvertIdAndDate(Long advertId, Date startDate, Date endDate) {
        // The statement reads its parameters by the keys advertId, startDate and endDate, so these
        // strings must match the mapping; null arguments are put in as they are.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId",advertId);
        paramMap.put("startDate",startDate);
        paramMap.put("endDate",endDate);
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdAndDate"),paramMap);
    }

    @Override
    public Integer updateByPrimaryKeySelective(AdvertLandMappingDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"),record);
    }

    @Override
    public List<AdvertLandMappingDO> selectByCondition(AdvertLandMappingDO advertLandMapping) {
        return getSqlSession().selectList(getStatementNameSpace("selectByCondition"), advertLandMapping);
    }

    @Override
    public Integer deleteById(Long id) {
        return getSqlSession().delete(getStatementNameSpace("deleteById"), id);
    }

}
