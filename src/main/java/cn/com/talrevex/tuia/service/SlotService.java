package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.exception.TuiaException;

/**
 * @Description 应用位服务
 */
public interface SlotService {

    /**
     * 通过应用位id获取应用位信息
     * @param slotId
     * @return
     */
    public SlotDO getSlotBySlotId(Long slotId) throws TuiaException;

}
