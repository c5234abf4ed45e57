package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySlotDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Adding works on a list of slot ids, while removal takes a single id.
 */
public interface RemoteActivitySlotBackendService {

    /**
     * 增加广告位
     * @param slotIds 广告位ID列表
     * @return
     */
    DubboResult<Boolean> addSlots(List<Long> slotIds);

    /**
     * 移除广告位
     * @param slotId
     * @return
     */
    DubboResult<Boolean> deleteSlot(Long slotId);

    /**
     * 分页查询广告维度广告位信息
     * @param queryDto
     * @return
     */
    DubboResult<PageResultDto<RspActivitySlotDto>> getList(ReqActivitySlotDto queryDto);

    /**
     * 返回活动关联广告位
     * @param relationIds 广告位ids
     * @return 广告位信息
     */
    DubboResult<List<SlotDto>> getSlotByIds(List<Long> relationIds);
}
