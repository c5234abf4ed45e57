/*
 * Looks up slot whitelist data: advert ids of a slot, advert ids filtered by strategy type and id,
 * and whitelist rows for a slot and advert. Each query runs inside a try block that logs any
 * exception with the logger inherited from TuiaBaseDao. It then rethrows the exception as a
 * TuiaException with ErrorCode.E0100001, keeping the cause, so callers handle only that checked
 * type.
 */
package cn.com.talrevex.tuia.dao.slot.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.slot.SlotWhiteListDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotWhiteListDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告位白名单 Dao实现
 */
@Repository
public class SlotWhiteListDAOImpl extends TuiaBaseDao implements SlotWhiteListDAO {

    /**
     * 根据广告位id返回白名单广告
     */
    @Override
    public List<Long> selectList(Long slotId) throws TuiaException {
        try {
            return this.getSqlSession().selectList(getStamentNameSpace("selectList"), slotId);
        } catch (Exception e) {
            logger.error("SlotWhiteListDAO.selectList happen [DB] error!" ,e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    /**
     * The three filters share one map because the statement takes a single parameter object; its
     * keys must match the names the statement uses.
     */
    @Override
    public List<Long> selectList(String strategyType, Long strategyId, Long slotId) throws TuiaException {
        try {
            Map<String, Object> map = Maps.newHashMap();
            map.put("strategyType",strategyType);
            map.put("strategyId",strategyId);
            map.put("slotId",slotId);
            return this.getSqlSession().selectList(getStamentNameSpace("selectListTow"), map);
        } catch (Exception e) {
            // The log text names selectList for this overload too, so a log line alone does not
            // tell which overload failed.
            logger.error("SlotWhiteListDAO.selectList happen [DB] error!" ,e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<SlotWhiteListDO> selectBySlotIdAndAdvertId(Long slotId, Long advertId) throws TuiaException {
        try {
            Map<String, Object> map = Maps.newHashMap();
            map.put("advertId", advertId);
            map.put("slotId",slotId);
            return this.getSqlSession().selectList(getStamentNameSpace("selectBySlotIdAndAdvertId"), map);
        } catch (Exception e) {
            logger.error("SlotWhiteListDAO.selectBySlotIdAndAdvertId happen [DB] error!" ,e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
