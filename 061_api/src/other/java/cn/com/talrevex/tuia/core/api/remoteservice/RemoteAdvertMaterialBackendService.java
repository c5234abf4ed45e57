/*
 * Declares the remote contract for advert materials: creating and updating them, switching their
 * active status, renaming, moving them through review, and looking them up by advert, id, coupon
 * name or name. Each call returns its payload wrapped in a DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

public interface RemoteAdvertMaterialBackendService {

	DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto);

	DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto);

	/**
	 * Sets two separate Integer values, activeStatus and status, on the one material named by id.
	 */
	DubboResult<Boolean> updateActiveStatus(Long id, Integer activeStatus, Integer status);

	DubboResult<Boolean> updateMaterialName(Long id, String name);

	/**
	 * @param advertId
	 * @return
	 */
	DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

	DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);

	DubboResult<AdvertMaterialDto> getMaterialById(Long id);

	DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIdList);
	
	DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds);
	
	/**
	 * Returns a single Long for the given advert, not a list.
	 */
	DubboResult<Long> getDefaultMaterialId(Long advertId);
	/**
	 * 素材审核拒绝
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> auditRefuse(Long id,String reason);
	/**
	 * 素材审核通过
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> auditPass(Long id,String operator);
	/**
	 * 素材审核提交
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> auditCommit(Long id);
	
	/**
	 * 根据广告id等条件查询素材列表
	 * @return
	 */
	DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto);

	DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIdList);

	DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName);

	DubboResult<List<Long>> getAllIdsExceptDefault();

	DubboResult<List<Long>> getMaterialIdsByName(String name);
	/**
	 * 获取直投拒绝原因
	 * @param materialIds
	 * @return
	 */
	DubboResult<Map<Long,String>> getRefuseReasonByIds(List<Long> materialIds);

	/**
	 * Takes a list of material ids, such as those getMaterialIdsByName or
	 * getMaterialIdsByCouponName return, and yields full DTOs instead of ids.
	 */
	DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds);
}
