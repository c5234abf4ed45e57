/*
 * Reads and updates slot rows through named MyBatis statements on the inherited SQL session. The
 * two flag and tag updates log a database failure and wrap it in TuiaCoreException with code
 * E0002001, while the other methods let exceptions from the session propagate unchanged.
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
    public SlotDO selectBySlotId(Long slotId) {

        return getSqlSession().selectOne(getStatementNameSpace("selectBySlotId"), slotId);
    }

    @Override
    public void insertSlot(SlotDO slotDO) {
        // Stores the slot through the statement named insertSelective; nothing is returned.
        this.getSqlSession().insert(this.getStatementNameSpace("insertSelective"), slotDO);
    }

    @Override
    public Integer updateSendLuckybag(Long slotId, Integer isSendLuckybag, Integer sortType) throws TuiaCoreException {
        // Any exception from the session, runtime ones included, is logged and rethrown as
        // TuiaCoreException with the original as its cause.
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("slotId", slotId);
            param.put("isSendLuckybag", isSendLuckybag);
            param.put("sortType", sortType);
            return getSqlSession().update(getStatementNameSpace("updateSendLuckybag"), param);
        } catch (Exception e) {
            logger.error("AppDAO.updateSendLuckybag data happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateFlowBannedTag(Long slotId, String flowBannedTags,String flowBannedAdvertTags) throws TuiaCoreException {
        try {
            // A null slotId returns 0 rows updated without running the statement, so callers
            // cannot tell it apart from a slot that matched nothing.
            if (slotId == null){
                return 0;
            }
            // A fresh SlotDO carries only the id and the two tag strings as the statement
            // parameter; its other fields stay at their defaults.
            SlotDO slotDO = new SlotDO();
            slotDO.setSlotId(slotId);
            slotDO.setFlowBannedTags(flowBannedTags);
            slotDO.setFlowBannedAdvertTags(flowBannedAdvertTags);
            return getSqlSession().update(getStatementNameSpace("updateFlowBannedTag"), slotDO);
        } catch (Exception e) {
            logger.error("SlotDAO.updateFlowBannedTag data happen [DB] error!");
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<SlotDO> listBySlotIds(List<Long> slotIds) {
        // Empty or null input returns the shared immutable empty list without querying.
        if (CollectionUtils.isEmpty(slotIds)) {
            return Collections.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("listBySlotIds"), slotIds);
    }

    @Override
    public void updateSlotBannedTag(SlotDO slotDO) {
        this.getSqlSession().update(this.getStatementNameSpace("updateSlotBannedTag"), slotDO);
    }
}
