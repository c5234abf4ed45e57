/*
 * Declares the slot operations that callers use: creating and updating slots, paged listing in two
 * result shapes, changes to enable and review status, lookups by id, by a list of ids or by name,
 * app names for slot ids, closing by msId and deletion. Every method declares TuiaMediaException,
 * so callers must handle it or rethrow it. Success is reported as a Boolean or boolean flag rather
 * than through a return of the changed row.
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

public interface SlotService {

	/**
	 * Creation takes the ReqCreateSlot request model, while the other write methods take the
	 * ReqUpdateSlot request or a SlotDto.
	 */
	Boolean insert(ReqCreateSlot req) throws TuiaMediaException;

	Boolean update(ReqUpdateSlot req) throws TuiaMediaException;
	/**
	 * 分页获取list
	 * @param reqSlotList
	 * @return
	 */
	RspPageResult<RspSlot> selectListByPage(ReqSlotList reqSlotList) throws TuiaMediaException;

	/**
	 * 分页获取list
	 * @param reqGetSlotsByPageDto
	 * @return
	 */
	PageResultDto<RspAdsenseSlotListDto> selectAdsenseListByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto) throws TuiaMediaException;

	/**
	 * 修改版位状态
	 * @param req
	 * @return
	 */
	Boolean updateEnableStatus(ReqEditSlotEnableStatus req) throws TuiaMediaException;

	/**
	 * 根据版位id查询详情
	 * @return
	 */
	SlotDto selectById(Long id) throws TuiaMediaException;

	/**
	 * 批量改变版位审核状态
	 * @param list
	 * @return
	 */
	boolean batchUpdateCheckStatus(List<Long> list,Integer status) throws TuiaMediaException;
	
	/**
	 * 根据版位id列表批量查询
	 * @param list
	 * @return
	 */
	List<SlotDto> getListDetail(List<Long> list) throws TuiaMediaException;
	
	/**
	 * 根据名称查询版位id集合
	 * @param key
	 * @return
	 */
	List<Long> selectIdsByName(String key) throws TuiaMediaException;

	/**
	 * 根据版位id批量查询应用名称
	 * @param ids
	 * @return
	 */
	List<IdAndName> selectAppIdAndName(List<Long> ids) throws TuiaMediaException;

	/**
	 * A second update path, taking the full SlotDto instead of the ReqUpdateSlot request that
	 * update takes.
	 */
	Boolean updateSlot(SlotDto slotDto) throws TuiaMediaException;
	
	Boolean closeSlotByMsId(Long msId)  throws TuiaMediaException;

	/**
	 * Needs the owning app id along with the slot id, so callers must know both before they
	 * delete.
	 */
	Boolean deleteSlotById(Long slotId, Long appId) throws TuiaMediaException;
}
