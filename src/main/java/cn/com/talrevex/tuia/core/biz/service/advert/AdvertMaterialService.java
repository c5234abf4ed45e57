package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.material.MaterialWindDto;

import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;

import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 广告素材信息接口
 *
 */
public interface AdvertMaterialService {

    /**
     * 保存广告素材信息
     *
     * @param advertMaterialDto
     * @return 返回广告素材id
     */
    Long insert(AdvertMaterialDto advertMaterialDto);

    /**
     * 修改广告素材信息
     * @param advertMaterialDto
     * @return
     */
    boolean update(AdvertMaterialDto advertMaterialDto) throws TuiaCoreException;

    /**
     * 广告素材删除
     * @param materialId
     * @param userId
     * @return
     */
    boolean updateDeleteStatus(Long materialId,Integer userId) throws TuiaCoreException;

    /**
     * 物料名称更新
     *
     * @param materialId 物料id
     * @param name 物料名称
     * @return
     */
    boolean updateMaterialName(Long materialId, String name) throws TuiaCoreException;

    /**
     * 根据广告id查询激活的创意个数
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int queryActivatedMaterialCount(Long advertId) throws TuiaCoreException;

    /**
     * Single-advert overload. queryMaterialList(List<Long>) looks up by material primary keys
     * instead.
     */
    List<AdvertMaterialDto> queryMaterialList(Long advertId) throws TuiaCoreException;

    /**
     * 根据id查询素材信息
     *
     * @param materialId
     * @return
     * @throws TuiaCoreException
     */
    AdvertMaterialDto getMaterialById(Long materialId) throws TuiaCoreException;

    /**
     * 主键查询素材
     * @param ids
     * @return
     */
    List<AdvertMaterialDto> queryMaterialList(List<Long> ids);

    /**
     * 获取所有的素材id除去默认创意
     * @return
     */
    List<Long> getAllIdsExceptDefault() throws TuiaCoreException;

    /**
     * 根据广告优惠券名称获取素材id列表
     * @param couponName
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getMaterialIdsByCouponName(String couponName) throws TuiaCoreException;

    /**
     * 获取广告id列表的所有的素材id
     * @param advertIds
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * 根据素材id分页查询列表
     * @param materialAuditQueryDto
     * @throws TuiaCoreException
     */
    PageDto<AdvertMaterialDto> listByIds(ReqMaterialAuditQueryDto materialAuditQueryDto) throws TuiaCoreException;

    /**
     * 根据名称模糊查询素材id
     */
    List<Long> getMaterialIdsByName(String creativeName) throws TuiaCoreException;

    /**
     * 批量查询广告下 已激活且已审核通过的素材信息
     * @param advertIds
     * @return
     */
    List<AdvertMaterialDto> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * 创意提交审核
     * @param materialId
     * @return
     * @throws TuiaCoreException
     */
    Boolean auditCommit(Long materialId) throws TuiaCoreException;

    /**
     * 根据素材ids查询素材id和拒绝理由备注
     * @param materialIds
     * @return
     * @throws TuiaCoreException
     */
    Map<Long,String> getRefuseReasonByIds(List<Long> materialIds, Integer materialType) throws TuiaCoreException;

    /**
     * 根据素材ids查询素材信息
     * @param materialIds
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertMaterialDto> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException;

    /**
     * 通过广告id获取有效素材集合
     * @param advertId
     * @return
     */
    List<AdvertMaterialDto> getValidMaterialsByAdvertId(Long advertId);

    /**
     * 素材审核
     * @param auditAdvertMaterialDto
     * @return
     * @throws TuiaCoreException
     */
    Boolean auditAdvertMaterial(AuditAdvertMaterialDto auditAdvertMaterialDto) throws TuiaCoreException;

    /**
     * 根据创意作者查询对应的创意
     * @param designer
     * @return
     */
    List<AdvertMaterialDto> queryByDesigner(String designer);

    Integer batchInsert(List<AdvertMaterialDO> materialList);

    List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds);

    Boolean updateManagerShowAdvertMaterial(ImageDto req) throws BizException;

    Boolean updateWebShowAdvertMaterial(List<ImageDto> reqList);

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
	 * 根据广告ID查默认物料ID
	 * @param advertId
	 * @return
	 */
	List<Long> getDefaultMaterialId(Long advertId);

	/**
	 * Returns check records holding the last refusal reason for the given materials.
	 */
	List<MaterialCheckRecordDO> selectLastRefuseReason(List<Long> materialIds, Integer materialType);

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

	void updateCouponGoods(Long couponMaterialId) throws TuiaCoreException;

    void sendMeiTuanCheckEnbaleMaterial(Long advertId, Long materialId);

    List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName);

    Boolean selectMaterialCountByWindId(MaterialWindDto materialWindDto);

    List<AdvertMaterialDto> getAllHdLayer ();

    void refreshLayerCache ();

    List<Long> getCanEditWindByInput(List<Long> inputWind);
}
