/*
 * Defines a remote lookup that returns one activity slot record for a given id, wrapped in a
 * DubboResult.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteActivitySlotService {

    /**
     * 根据id查询活动专用地址信息
     * @param id
     * @return
     */
    public DubboResult<RspActivitySlotDto> getById(Long id);
}
