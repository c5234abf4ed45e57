/*
 * Maps each AdvertSupportPlanDAO call onto one SQL statement run through the session from BaseDao,
 * naming the statement by passing its id to getStatementNameSpace. Writes pass the whole
 * AdvertSupportPlanDto or a small map as the parameter, and reads return one plan or a list. The
 * two bulk statements take a state constant from AdvertSupportPlanDto instead of a caller value.
 * No method keeps state between calls, so each call is its own statement.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportPlanDto;
import cn.com.talrevex.tuia.core.api.param.AdvertSupportPlanParam;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportPlanDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertSupportPlanDAOImpl extends BaseDao implements AdvertSupportPlanDAO {

    @Override
    public int insert(AdvertSupportPlanDto planDto) {
        return getSqlSession().insert(getStatementNameSpace("insert"), planDto);
    }

    @Override
    public int update(AdvertSupportPlanDto planDto) {
        return getSqlSession().update(getStatementNameSpace("update"), planDto);
    }

    @Override
    public int updateStateById(Long id, Integer state, String stateRemark) {
        // A capacity of 3 rounds up to a table of 4 slots with a resize threshold of 3, so the
        // three puts below fit without a resize. The keys must match the names the updateStateById
        // statement reads.
        Map<String, Object> param = new HashMap<>(3);
        param.put("id", id);
        param.put("state", state);
        param.put("stateRemark", stateRemark);
        return getSqlSession().update(getStatementNameSpace("updateStateById"), param);
    }

    @Override
    public AdvertSupportPlanDto selectById(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
    }

    @Override
    public AdvertSupportPlanDto selectByAdvertId(Long advertId) {
        return getSqlSession().selectOne(getStatementNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public int countByQuery(AdvertSupportPlanParam param) {
        // The count comes back boxed and is unboxed to int on return, so a null result would throw
        // NullPointerException here.
        return getSqlSession().selectOne(getStatementNameSpace("countByQuery"), param);
    }

    @Override
    public List<AdvertSupportPlanDto> findByQuery(AdvertSupportPlanParam param) {
        return getSqlSession().selectList(getStatementNameSpace("findByQuery"), param);
    }

    @Override
    public int closeSupportPlan() {
        // Takes no caller input: the statement's only parameter is
        // AdvertSupportPlanDto.STATE_FINISHED.
        return getSqlSession().update(getStatementNameSpace("closeSupportPlan"), AdvertSupportPlanDto.STATE_FINISHED);
    }

    @Override
    public List<AdvertSupportPlanDto> findValidSupportPlan() {
        // Likewise fixed: the filter value is always AdvertSupportPlanDto.STATE_ENABLE.
        return getSqlSession().selectList(getStatementNameSpace("findValidSupportPlan"), AdvertSupportPlanDto.STATE_ENABLE);
    }

    @Override
    public int updateAbShuntById(AdvertSupportPlanDto planDto) {
        return getSqlSession().update(getStatementNameSpace("updateAbShuntById"), planDto);
    }
}
