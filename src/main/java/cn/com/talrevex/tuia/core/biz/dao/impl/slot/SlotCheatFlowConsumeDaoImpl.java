/*
 * Queries cheat-flow consumption records at advert, app and slot level through
 * getStatisticsSqlSessionNew, each method packing its filters into a map for one named select. The
 * three list queries share the date range, exportType and activityType keys; the app and slot
 * versions also carry one advertId beside their id lists.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowConsumeDao;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowConsumeDO;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SlotCheatFlowConsumeDaoImpl extends BaseDao implements SlotCheatFlowConsumeDao {

    @Override
    public SlotCheatFlowConsumeDO selectByPrimaryKey(Long id) {
        // Returns null when no row has this id, as MyBatis selectOne does for an empty result.
        return (SlotCheatFlowConsumeDO) this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public List<SlotCheatFlowConsumeDO> getAdvertCheatFlowConsumeList(List<Long> advertIds, Date startDate, Date endDate, Integer exportType, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        // A null exportType is sent as 0, so the statement always gets a number; activityType is
        // passed through even when null.
        paramMap.put("exportType", (exportType == null) ? 0 : exportType);
        paramMap.put("activityType", activityType);
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertCheatFlowConsumeList"), paramMap);
    }

    @Override
    public List<SlotCheatFlowConsumeDO> getAppCheatFlowConsumeList(List<Long> appIds, Long advertId, Date startDate, Date endDate, Integer exportType, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The map keys advertId, appIds, startDate, endDate, exportType and activityType must
        // match the names used in the mapped statement.
        paramMap.put("advertId", advertId);
        paramMap.put("appIds", appIds);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        paramMap.put("exportType", (exportType == null) ? 0 : exportType);
        paramMap.put("activityType", activityType);
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAppCheatFlowConsumeList"), paramMap);
    }

    @Override
    public List<SlotCheatFlowConsumeDO> getSlotCheatFlowConsumeList(List<Long> slotIds, Long advertId, Date startDate, Date endDate, Integer exportType, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId", advertId);
        paramMap.put("slotIds", slotIds);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        // Same null-to-0 default for exportType as the advert and app queries; the dates are
        // passed as given, with no check on their order.
        paramMap.put("exportType", (exportType == null) ? 0 : exportType);
        paramMap.put("activityType", activityType);
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getSlotCheatFlowConsumeList"), paramMap);
    }

}
