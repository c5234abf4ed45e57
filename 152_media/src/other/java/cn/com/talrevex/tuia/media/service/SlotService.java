/*
 * Declares the slot operations: create, edit, two paged listings with different request and result
 * types, enable and check status changes, lookups by id, name or app ids, and closing slots tied
 * to one msId. Every method declares TuiaMediaException.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetSlotsByPageDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateSlot;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspAdsenseSlotListDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.IdAndName;
import cn.com.talrevex.tuia.media.model.req.ReqCreateSlot;
import cn.com.talrevex.tuia.media.model.req.ReqEditSlotEnableStatus;
import cn.com.talrevex.tuia.media.model.req.ReqSlotList;
import cn.com.talrevex.tuia.media.model.rsp.RspPageResult;
import cn.com.talrevex.tuia.media.model.rsp.RspSlot;

import java.util.List;

/**
 * 推广位接口
 * */
public interface SlotService {

    /**
     * Takes ReqCreateSlot, not SlotDto. The result is a boxed Boolean, so a caller that unboxes it
     * must handle null.
     */
    Boolean insert(ReqCreateSlot reqCreateSlot) throws TuiaMediaException;

    Boolean update(ReqUpdateSlot slot) throws TuiaMediaException;

    /**
     * Returns RspPageResult, while selectAdsenseListByPage returns PageResultDto, so the two
     * results are not interchangeable.
     */
    RspPageResult<RspSlot> selectListByPage(ReqSlotList req) throws TuiaMediaException;

    PageResultDto<RspAdsenseSlotListDto> selectAdsenseListByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto)throws TuiaMediaException;

    Boolean updateEnableStatus(ReqEditSlotEnableStatus req)throws TuiaMediaException;

    SlotDto selectById(Long id) throws TuiaMediaException;

    /**
     * Returns primitive boolean and takes a single checkStatus for the whole id list.
     */
    boolean batchUpdateCheckStatus(List<Long> list, Integer checkStatus) throws TuiaMediaException;

    List<SlotDto> getListDetail(List<Long> appIds) throws TuiaMediaException;

    List<Long> selectIdsByName(String name) throws TuiaMediaException;

    List<IdAndName> selectAppIdAndName(List<Long> appIds) throws TuiaMediaException;

    /**
     * Edits from a SlotDto, while update takes ReqUpdateSlot.
     */
    Boolean updateSlot(SlotDto slotDto) throws TuiaMediaException;

    /**
     * 关闭某创意规格相关联推广位的启用状态
     * @param msId
     * @return
     * @throws TuiaMediaException
     */
    Boolean closeSlotByMsId(Long msId) throws TuiaMediaException;
}
