/*
 * Declares storage for ActivitySlotDO rows, which are written in one batch and removed by slot id.
 * Reads come back as RspActivitySlotDto response objects filtered by a ReqActivitySlotDto.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySlotDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.ActivitySlotDO;

import java.util.List;

public interface ActivitySlotDAO {

    int insertBatch(List<ActivitySlotDO> activitySlotDOs) throws TuiaMediaException;

    /**
     * Removal is keyed by slot id alone.
     */
    int delete(Long slotId) throws TuiaMediaException;

    List<RspActivitySlotDto> getList(ReqActivitySlotDto dto) throws TuiaMediaException;
}
