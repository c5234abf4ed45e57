/*
 * Declares remote calls for ad slots. It covers single and batch detail lookups, paged listing,
 * batch review-status changes, strategy updates, listing the supported slot-type parameters, and a
 * whole-slot update.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.SlotTypeParamDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetSlotsByPageDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateSlotStrategy;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspAdsenseSlotListDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspSlotBackendDetailDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description 广告位相关信息
 */
public interface RemoteSlotBackendService {

    /**
     * 根据slotId获取广告位详情
     * @param slotId
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(long slotId);

    /**
     * Batch counterpart of getDetail, but it returns SlotDto items rather than the backend detail
     * DTO.
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);

    /**
     * 分页获取联盟广告位信息
     * @param queryDto
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto queryDto);

    /**
     * 批量修改广告位审核状态
     * @param ids
     * @param checkStatus
     * @return
     */
    DubboResult<Boolean> batchUpdateCheckStatus(List<Long> ids, int checkStatus);

    /**
     * 更新广告位策略
     * @param slotStrategyDto
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy slotStrategyDto);

    /**
     * 获取所有支持参数
     * @return
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * Takes a full SlotDto, whereas update takes a ReqUpdateSlotStrategy.
     */
    DubboResult<Boolean> updateSlot(SlotDto slotDto);
}
