package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 广告物料
 */
public interface AdvertMaterialService {

	/**
	 * 添加广告物料
	 * @param advertMaterialDto
	 * @return
	 */
	Long insert(AdvertMaterialDto advertMaterialDto);
	
	/**
	 * 更新广告物料
	 * @param advertMaterialDto
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean update(AdvertMaterialDto advertMaterialDto) throws TuiaCoreException;

	/**
	 * 更新物料激活状态
	 * @param materialId
	 * @param activeStatus
	 * @param advertId
	 * @param operatorId
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean updateActiveStatus(Long materialId, Integer activeStatus, Integer advertId, Integer operatorId) throws TuiaCoreException;

	/**
	 * 删除物料 ,软删除
	 * @param materialId
	 * @param operatorId
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean updateDeleteStatus(Long materialId, Integer operatorId) throws TuiaCoreException;

	/**
	 * 修改物料名称
	 * @param materialId
	 * @param materialName
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean updateMaterialName(Long materialId, String materialName) throws TuiaCoreException;

	
	/**
	 * 获取广告激活物料数量
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException 
	 */
	int queryActivatedMaterialCount(Long advertId) throws TuiaCoreException;

	
	/**
	 * 查询广告物料列表
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException 
	 */
	List<AdvertMaterialDto> queryMaterialList(Long advertId) throws TuiaCoreException;
	
	
	/**
	 * 根据ID获取物料信息
	 * @param materialId
	 * @return
	 * @throws TuiaCoreException 
	 */
	AdvertMaterialDto getMaterialById(Long materialId) throws TuiaCoreException;
	
	/**
	 * 根据物料IDs获取物料信息
	 * @param materialIds
	 * @return
	 */
	List<AdvertMaterialDto> queryMaterialList(List<Long> materialIds);
	
	/**
	 * 根据广告ID查默认物料ID
	 * @param advertId
	 * @return
	 */
	List<Long> getDefaultMaterialId(Long advertId);

	/**
	 * 审核拒绝
	 * @param id
	 * @param refuseReason
	 * @param accountId
	 * @param operator
	 * @return
	 * @throws TuiaCoreException
	 */
	Boolean auditRefuse(Long id, String refuseReason, Integer accountId, String operator) throws TuiaCoreException;

	/**
	 * 审核通过
	 * @param id
	 * @param refuseReason
	 * @param accountId
	 * @param operator
	 * @return
	 * @throws TuiaCoreException
	 */
	Boolean auditPass(Long id, String refuseReason, Integer accountId, String operator) throws TuiaCoreException;

	/**
	 * 筛选所有的非默认物料Id
	 * @return
	 */
	List<Long> getAllIdsExceptDefault() throws TuiaCoreException;

	/**
	 *根据优惠券名称获取卡券物料Id
	 */
	List<Long> getMaterialIdsByCouponName(String couponName) throws TuiaCoreException;

	/**
	 * Returns ids of non-default materials of the given adverts. getAllIdsExceptDefault gives the
	 * same kind of ids across all adverts.
	 */
	List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIdList) throws TuiaCoreException;

	/**
	 * 分页查询物料审核列表
	 */
	PageDto<AdvertMaterialDto> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto) throws TuiaCoreException;

	/**
	 * Returns material ids found by material name. Unlike queryByDesigner, it returns ids rather
	 * than material dtos.
	 */
	List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException;

	List<AdvertMaterialDto> getAvailableMaterialsByAdvertIds(List<Long> advertIdList);

	/**
	 * Submits one material for audit by id.
	 */
	Boolean auditCommit(Long materialId) throws TuiaCoreException;

	/**
	 * Returns refusal reasons as a map with Long keys, for the given id list.
	 */
	Map<Long,String> getRefuseReasonByIds(List<Long> idList) throws TuiaCoreException;

	List<AdvertMaterialDto> getMaterialListByIds(List<Long> idList) throws TuiaCoreException;

	List<AdvertMaterialDto> getValidMaterialsByAdvertId(Long advertId);

	Boolean auditAdvertMaterial(AuditAdvertMaterialDto auditAdvertMaterial) throws TuiaCoreException;

    List<AdvertMaterialDto> queryByDesigner(String name);

	/**
	 * Returns check records holding the last refusal reason for the given materials.
	 */
	List<MaterialCheckRecordDO> selectLastRefuseReason(List<Long> materialIds);

	/**
	 * Inserts DO objects directly, unlike insert, which takes a dto and returns one id.
	 */
	Integer batchInsert(List<AdvertMaterialDO> advertMaterialDoList);

	Boolean updateWebShowAdvertMaterial(List<ImageDto> imageDtoList);

	/**
	 * Declares BizException, while the other methods here use TuiaCoreException. Callers catching
	 * only TuiaCoreException will not catch it.
	 */
	Boolean updateManagerShowAdvertMaterial(ImageDto image) throws BizException;

	/**
	 * Returns DO objects, not dtos, for the default materials of the given adverts.
	 */
	List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds);

	void updateCouponGoods(Long couponMaterialId) throws TuiaCoreException;
}
