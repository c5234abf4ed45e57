/*
 * Implements the flowback plan DAO as thin MyBatis calls on getSqlSession(). Each method uses the
 * statement named after itself. Request objects are passed as they are, and scalar arguments are
 * packed into a map. No exception is caught, so database errors reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.flowback.impl;

import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;
import cn.com.talrevex.tuia.core.api.dto.flowback.PlanPageQueryConditionsDTO;
import cn.com.talrevex.tuia.core.api.vo.DataFlowbackPlanVO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.flowback.DataFlowbackPlanDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DataFlowbackPlanDAOImpl extends BaseDao implements DataFlowbackPlanDAO {

    @Override
    public Long countQueryByConditions(PlanPageQueryConditionsDTO conditions) {
        // selectOne returns null when no row comes back, so the Long may be null.
        return getSqlSession().selectOne(getStamentNameSpace("countQueryByConditions"), conditions);
    }

    @Override
    public List<DataFlowbackPlanVO> queryByConditions(PlanPageQueryConditionsDTO conditions) {
        return getSqlSession().selectList(getStamentNameSpace("queryByConditions"), conditions);
    }

    @Override
    public int insert(DataFlowbackPlanDTO plan) {
        return getSqlSession().insert(getStamentNameSpace("insert"), plan);
    }

    @Override
    public int update(DataFlowbackPlanDTO plan) {
        return getSqlSession().update(getStamentNameSpace("update"), plan);
    }

    @Override
    public int updateStatus(Long id, String status) {
        // The mapped statement reads the keys "id" and "status", so renaming either key breaks the
        // binding.
        Map<String, Object> param = new HashMap<>(2);
        param.put("id", id);
        param.put("status", status);
        return getSqlSession().update(getStamentNameSpace("updateStatus"), param);
    }

    @Override
    public int refreshStatus(String waiting, String running, String finished) {
        // The caller supplies all three status values, which travel under the keys waiting,
        // running and finished. The result is the update's affected-row count.
        Map<String, Object> param = new HashMap<>(3);
        param.put("waiting", waiting);
        param.put("running", running);
        param.put("finished", finished);
        return getSqlSession().update(getStamentNameSpace("refreshStatus"), param);
    }
}
