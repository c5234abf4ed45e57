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
 * update takes a ReqUpdateSlot while updateSlot takes a SlotDto; selectListByPage returns
 * RspPageResult and selectAdsenseListByPage returns PageResultDto, so the two paging methods use
 * different result types.
 */
public interface SlotService {
    /**
     * 创建广告位
     *
     * @param reqQuery
     * @return
     * @throws TuiaMediaException
     */
    Boolean insert(ReqCreateSlot reqQuery) throws TuiaMediaException;

    /**
     * 编辑广告位信息
     *
     * @return
     * @throws TuiaMediaException
     */
    Boolean update(ReqUpdateSlot reqQuery) throws TuiaMediaException;

    /**
     * 获取广告位列表
     *
     * @return
     * @throws TuiaMediaException
     */
    RspPageResult<RspSlot> selectListByPage(ReqSlotList queryDto) throws TuiaMediaException;

    /**
     * 分页获取广告位列表
     *
     * @return
     * @throws TuiaMediaException
     */
    PageResultDto<RspAdsenseSlotListDto> selectAdsenseListByPage(ReqGetSlotsByPageDto queryDto) throws TuiaMediaException;

    /**
     * 更新广告位状态
     *
     * @return
     * @throws TuiaMediaException
     */
    Boolean updateEnableStatus(ReqEditSlotEnableStatus updateDto) throws TuiaMediaException;

    /**
     * 根据广告位id查找广告位
     *
     * @param id
     * @return
     * @throws TuiaMediaException
     */
    SlotDto selectById(Long id) throws TuiaMediaException;

    /**
     * 批量更改审核状态
     *
     * @param ids
     * @return
     * @throws TuiaMediaException
     */
    boolean batchUpdateCheckStatus(List<Long> ids, Integer checkStatus) throws TuiaMediaException;

    /**
     * 批量获取详情
     *
     * @param ids
     * @return
     * @throws TuiaMediaException
     */
    List<SlotDto> getListDetail(List<Long> ids) throws TuiaMediaException;

    /**
     * 根据名称获取id列表
     *
     * @param name
     * @return
     * @throws TuiaMediaException
     */
    List<Long> selectIdsByName(String name) throws TuiaMediaException;

    /**
     * 获取应用id和名称
     *
     * @param ids
     * @return
     * @throws TuiaMediaException
     */
    List<IdAndName> selectAppIdAndName(List<Long> ids) throws TuiaMediaException;

    /**
     * 更新广告位
     */
    Boolean updateSlot(SlotDto dto)throws TuiaMediaException;
}
