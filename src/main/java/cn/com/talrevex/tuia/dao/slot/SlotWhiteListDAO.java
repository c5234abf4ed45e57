package cn.com.talrevex.tuia.dao.slot;

import cn.com.talrevex.tuia.domain.dataobject.SlotWhiteListDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

/**
 * 广告位白名单 Dao接口
 */
public interface SlotWhiteListDAO {

    /**
     * 根据广告位id返回白名单广告
     */
    List<Long> selectList(Long slotId) throws TuiaException;

    /**
     * 根据广告位id和策略信息查询列表
     * @param strategyType 策略类型
     * @param strategyId 策略ID
     * @param slotId 广告位ID
     * @return
     */
    List<Long> selectList(String strategyType, Long strategyId,
                          Long slotId) throws TuiaException;

    /**
     * Returns a list, so one slot and advert pair may match several rows. Failures surface as
     * TuiaException.
     */
    List<SlotWhiteListDO> selectBySlotIdAndAdvertId(Long slotId, Long advertId) throws TuiaException;

}
