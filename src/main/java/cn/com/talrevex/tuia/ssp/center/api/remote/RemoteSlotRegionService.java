/*
 * Declares remote operations on a slot's region (address library) records. Single-slot lookups
 * take a slot id, save and update return results wrapped in DubboResult, and delete returns a
 * plain int for ids scoped to one slot.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotRegionDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotRegionImportRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
* 描述：后台地址库相关服务
*
*/
@AdvancedFeignClient
public interface RemoteSlotRegionService {


	/**
	 * Returns a plain list rather than a DubboResult, and the id passed is a slot id.
	 */
	List<SlotRegionDto> selectBySlotId(Long id);

	/**
	 * 增加地址库
	 * @param slotRegionDto
	 * @return
	 */
	DubboResult<Long> saveRegion(SlotRegionDto slotRegionDto);
	/**
	 * 更新地址库
	 * @param slotRegionDto
	 * @return
	 */
	DubboResult<Integer> updateRegion(SlotRegionDto slotRegionDto);
	/**
	 * 删除地址库
	 * @param ids
	 * @param slotId
	 * @return
	 */
	int deleteRegion(List<Long> ids, Long slotId);
	
	/**
	 * Takes raw strings as an IP list and returns one combined import response.
	 */
	SlotRegionImportRsp importSlotRegion(List<String> ipList);

	/**
	 * Returns a single region for the slot, unlike selectBySlotId.
	 */
	SlotRegionDto getDefRegion(Long slotId);

}
