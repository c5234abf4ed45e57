/*
 * Reads and writes ad slot records through named MyBatis statements, by app id, slot id, or lists
 * of either. Both update methods that declare TuiaCoreException log any failure and rethrow it
 * wrapped with ErrorCode.E0002001; the other methods let session exceptions pass unchanged. Both
 * list lookups return an empty list for null or empty input without touching the database.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class SlotDAOImpl extends BaseDao implements SlotDAO {

    @Override
    public List<SlotDO> getSlotsByAppId(Long appId) {
        return getSqlSession().selectList(getStatementNameSpace("getSlotsByAppId"), appId);
    }

    @Override
    public List<SlotDO> getAllSlots() {
        return getSqlSession().selectList(getStatementNameSpace("getAllSlots"));
    }

    @Override
    public SlotDO selectBySlotId(Long slotId) {
        return getSqlSession().selectOne(getStatementNameSpace("selectBySlotId"), slotId);
    }

    @Override
    public void insertSlot(SlotDO slotDO) {
        // Writes through the insertSelective statement, not one named after this method.
        getSqlSession().insert(getStatementNameSpace("insertSelective"), slotDO);
    }
    
    @Override
    public Integer updateSendLuckybag(Long slotId, Integer isSendLuckybag, Integer sortType) throws TuiaCoreException {
    	try {
            // Capacity 3 fits the three keys, whose names must match what the updateSendLuckybag
            // statement reads.
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("isSendLuckybag", isSendLuckybag);
            param.put("sortType", sortType);
            return getSqlSession().update(getStatementNameSpace("updateSendLuckybag"), param);
        } catch (Exception e) {
            // Catching Exception also wraps runtime errors from MyBatis, so callers only ever see
            // TuiaCoreException.
            logger.error("AppDAO.updateSendLuckybag data happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateFlowBannedTag(Long slotId,String flowBannedTags,String flowBannedAdvertTags) throws TuiaCoreException{
        try {
            // A null slot id returns 0, the same as an update that matched no row, without a
            // database call.
            if(slotId==null){
                return 0;
            }
            // Only the id and the two tag fields are set; the other SlotDO fields keep their
            // defaults, and the statement decides which fields it writes.
            SlotDO slotDO=new SlotDO();
            slotDO.setSlotId(slotId);
            slotDO.setFlowBannedTags(flowBannedTags);
            slotDO.setFlowBannedAdvertTags(flowBannedAdvertTags);
            return getSqlSession().update(getStatementNameSpace("updateFlowBannedTag"), slotDO);
        }catch (Exception e){
            logger.error("SlotDAO.updateFlowBannedTag data happen [DB] error!");
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<SlotDO> listBySlotIds(List<Long> slotIds) {
        // Null or empty input yields an immutable empty list.
        if(CollectionUtils.isEmpty(slotIds)){
            return   Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("listBySlotIds"), slotIds);
    }

    @Override
    public List<SlotDO> listByAppIds(List<Long> appIds) {
        if(CollectionUtils.isEmpty(appIds)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("listByAppIds"), appIds);
    }

    @Override
    public void updateSlotBannedTag(SlotDO slotDO){
        // Unlike updateFlowBannedTag, failures here are not wrapped and the row count is dropped.
        getSqlSession().update(getStatementNameSpace("updateSlotBannedTag"), slotDO);
    }
}
