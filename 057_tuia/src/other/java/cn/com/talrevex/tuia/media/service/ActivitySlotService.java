package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySlotDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

import java.util.List;

/**
 * A slot is added to or removed from the activity relation by slot id alone, with no activity id.
 */
public interface ActivitySlotService {

    /**     
     * @description 插入活动广告位关系
     * @param [slotIds                                                  广告位id
     * @return java.lang.Boolean
     */
    Boolean addSlots(List<Long> slotIds) throws TuiaMediaException;

    /**
     * @description 删除活动广告位关系
     * @param [slotId                                                  广告位id
     * @return java.lang.Boolean
     */
    Boolean deleteSlot(Long slotId) throws TuiaMediaException;
    
    /**     
     * @description 获取活动广告位列表
     * @param [req                                                      查询条件
     * @return java.util.List<cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto>
     */
    List<RspActivitySlotDto> getList(ReqActivitySlotDto req) throws TuiaMediaException;
}
