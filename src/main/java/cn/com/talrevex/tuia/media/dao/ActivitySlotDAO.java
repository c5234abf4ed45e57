package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySlotDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.ActivitySlotDO;

import java.util.List;

/**
 * Activity slot storage. delete takes a row id, while getBySlotId and update take a slotId, so the
 * two keys must not be mixed. update changes only directMode. getList and getListAmount share one
 * request, so the page and its total match.
 */
public interface ActivitySlotDAO {

    /**
     * 添加slot
     * @param ActivitySlotDOs
     * @return
     * @throws TuiaMediaException
     */
    int insertBatch(List<ActivitySlotDO> ActivitySlotDOs) throws TuiaMediaException;

    /**
     * 删除slot
     * @param id
     * @return
     * @throws TuiaMediaException
     */
    int delete(Long id) throws TuiaMediaException;

    /**
     * 分页查询ActivitySlot
     * @param reqActivitySlot
     * @return
     * @throws TuiaMediaException
     */
    List<RspActivitySlotDto> getList(ReqActivitySlotDto reqActivitySlot) throws TuiaMediaException;

    /**
     * 查询ActivitySlot总数
     * @param reqActivitySlot
     * @return
     * @throws TuiaMediaException
     */
    int getListAmount(ReqActivitySlotDto reqActivitySlot) throws TuiaMediaException;

    /**
     * 根据slotId查询ActivitySlot
     * @param ActivitySlotId
     * @return
     * @throws TuiaMediaException
     */
    ActivitySlotDO getBySlotId(Long ActivitySlotId) throws TuiaMediaException;

    /**
     * 修改slot的投放策略
     * @param slotId
     * @param directMode
     * @return
     * @throws TuiaMediaException
     */
    int update(Long slotId,Integer directMode)throws TuiaMediaException;

}
