/*
 * Manages data flowback plans over REST through DataFlowbackPlanDAO. Paged queries pair a count
 * with a list under the same conditions object. addOrUpdPlan inserts when the id is null and
 * updates otherwise. doRefreshStatus passes the three status strings to one DAO call that
 * recomputes statuses in bulk, logs the count it returns, and always answers true.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.flowback;

import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;
import cn.com.talrevex.tuia.core.api.dto.flowback.PlanPageQueryConditionsDTO;
import cn.com.talrevex.tuia.core.api.remoteservice.flowback.RemoteAutoFlowbackPlanService;
import cn.com.talrevex.tuia.core.api.vo.DataFlowbackPlanVO;
import cn.com.talrevex.tuia.core.biz.dao.flowback.DataFlowbackPlanDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告位数据回流计划. A plan is waiting before its day, running on it and finished after it; a
 * status set through switchStatus to any other value is left alone by doRefreshStatus.
 */
@RestController
public class RemoteAutoFlowbackPlanServiceImpl extends RemoteBaseService implements RemoteAutoFlowbackPlanService {

    /**
     * doRefreshStatus passes these three values to the DAO, so they must match the status strings
     * stored on plans for the refresh to recognize them.
     */
    public static final String STATUS_WAITING = "waiting";
    public static final String STATUS_RUNNING = "running";
    public static final String STATUS_FINISHED = "finished";

    @Autowired
    private DataFlowbackPlanDAO dataFlowbackPlanDAO;

    @Override
    public Long countQueryByConditions(PlanPageQueryConditionsDTO planPageQueryConditionsDTO) {
        return dataFlowbackPlanDAO.countQueryByConditions(planPageQueryConditionsDTO);
    }

    @Override
    public List<DataFlowbackPlanVO> queryByConditions(PlanPageQueryConditionsDTO planPageQueryConditionsDTO) {
        return dataFlowbackPlanDAO.queryByConditions(planPageQueryConditionsDTO);
    }

    @Override
    public Boolean addOrUpdPlan(DataFlowbackPlanDTO dataFlowbackPlanDTO) {
        // With a null id the plan is inserted. Any other id is updated, and the result is true
        // only when the DAO returns more than zero.
        if (dataFlowbackPlanDTO.getId() == null) {
            return dataFlowbackPlanDAO.insert(dataFlowbackPlanDTO) > 0;
        }
        return dataFlowbackPlanDAO.update(dataFlowbackPlanDTO) > 0;
    }

    @Override
    public Boolean switchStatus(Long id, String status) {
        // Writes whatever status string the caller gives, with no check against the three
        // constants, and returns true when the DAO reports more than zero.
        return dataFlowbackPlanDAO.updateStatus(id, status) > 0;
    }

    @Override
    public Boolean doRefreshStatus() {
        logger.info("数据回流计划状态计算 {} 条", dataFlowbackPlanDAO.refreshStatus(STATUS_WAITING, STATUS_RUNNING, STATUS_FINISHED));
        // Returns true even when the refresh touched no plans; the count appears only in the log.
        return true;
    }
}
