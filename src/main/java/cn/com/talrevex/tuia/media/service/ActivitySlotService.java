/*
 * Service contract for the slots attached to activities: adding by slot ids, removal by id, a
 * paged list with a matching count, lookup by slot id, and changing a slot's direct mode.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySlotDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.ActivitySlotDO;

import java.util.List;

/**
 * getList and getListAmount take the same ReqActivitySlotDto, so pass one request to both.
 * addSlots receives only slot ids.
 */
public interface ActivitySlotService {

    /**
     * 添加推广位
     * @param
     * @return
     */
    Boolean addSlots(List<Long> slotId) throws TuiaMediaException;

    /**
     * 删除推广位
     * @param
     * @return
     */
    Boolean deleteSlot(Long id) throws TuiaMediaException;

    /**
     * 分页查询
     * @param
     * @return
     */
    List<RspActivitySlotDto> getList(ReqActivitySlotDto reqActivitySlot) throws TuiaMediaException;

    /**
     * 查询总数
     * @param
     * @return
     */
    int getListAmount(ReqActivitySlotDto reqActivitySlot) throws TuiaMediaException;

    /**
     * 根据slotId查询ActivitySlotDO对象
     * @param
     * @return
     */
    ActivitySlotDO getBySlotId(Long slotId)throws TuiaMediaException;

    /**
     * 修改推广位投放策略
     * @param
     * @return
     */
    Boolean updateDirectMode(Long slotId,Integer directMode)throws TuiaMediaException;
}
