package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: AdvertMaterialDAO
 *
 */
public interface AdvertMaterialDAO {
    /**
     * insert
     * 
     * @param advertMaterial AdvertMaterial
     * @return int
     * @throws TuiaCoreException txe
     */
    int insert(AdvertMaterialDto advertMaterial) throws TuiaCoreException;

    /**
     * update
     *
     * @param advertMaterial advertMaterial
     * @return int
     * @throws TuiaCoreException txe
     */
    int update(AdvertMaterialDto advertMaterial) throws TuiaCoreException;

    /**
     * updateActiveStatus
     * 
     * @param id Long
     * @param activeStatus Integer
     * @param oldStatus Integer
     * @return int
     * @throws TuiaCoreException txe
     */
    int updateActiveStatus(Long id, Integer activeStatus, Integer oldStatus) throws TuiaCoreException;

    /**
     * updateMaterialName
     *
     * @param id id
     * @param materialName materialName
     * @return int
     * @throws TuiaCoreException txe
     */
    int updateMaterialName(Long id, String materialName) throws TuiaCoreException;

    /**
     * 根据物料id删除物料
     *
     * @param id 物料id
     * @param deleteStatus 删除状态
     * @return 成功条数
     * @throws TuiaCoreException txe
     */
    int updateDeleteStatus(Long id, Integer deleteStatus) throws TuiaCoreException;

    /**
     * 查询广告下该状态的物料个数
     * 
     * @param advertId Long
     * @return int
     *
     */
    int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException;

    /**
     * 获取广告物料列表
     * 
     * @param advertId Long
     * @return List<AdvertMaterialDto>
     *
     */
    List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException;

    /**
     * selectActivatedIds
     * 
     * @param advertId Long
     * @return List<Long>
     * @throws TuiaCoreException txe
     */
    List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * selectById
     *
     * @param id Long
     * @return AdvertMaterial
     * @throws TuiaCoreException txe
     */
    AdvertMaterialDto selectById(Long id) throws TuiaCoreException;

    /**
     * selectActivesByAdvertIds
     * 
     * @param advertIds List<Long>
     * @return List<AdvertMaterialDto>
     */
    List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id 返回 广告相对应的默认物料id
     * 
     * @param advertId 广告id
     * @return 默认物料id
     */
    Long selectDefaultId(Long advertId);

    /**
     * 更新物料审核状态
     * 
     * @param advertMaterialDO
     * @throws TuiaCoreException
     */
    int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException;

    /**
     * 返回物料id
     * @return
     * @throws TuiaCoreException
     */
    List<Long>getAllIdsExceptDefault()throws TuiaCoreException;
    
    /**
     * 根据卡券包名字找物料id
     * @param couponName
     * @return
     * @throws TuiaCoreException
     */
    List<Long>getIdsByCouponName(String couponName)throws TuiaCoreException;

    /**
     * 根据广告id，查物料id
     * @param advertIds
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * Pass the same query object given to countByIds so the page and the total describe the same
     * filter.
     */
    List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto req) throws TuiaCoreException;

    /**
     * The return type is a boxed Integer, so it can be null, and unboxing it straight into an int
     * would throw.
     */
    Integer countByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto) throws TuiaCoreException;

    /**
     * Returns a list, so one name can match several material ids, and an empty list means none
     * matched.
     */
    List<Long> getMaterialIdsByName(String appName)throws TuiaCoreException;

    /**
     *  修改物料审核为提交审核
     * @param materialId
     * @return
     * @throws TuiaCoreException
     */
    int auditCommit(Long materialId) throws TuiaCoreException;

    /**
     * Returns ids only. Pass them to getMaterialListByIds to load the rows.
     */
    List<Long> getAvailableMaterialIdsByAdvertId(Long advertId)throws TuiaCoreException;

    /**
     * Returns domain objects, unlike selectById which returns the DTO, so callers work with two
     * different types for the same material.
     */
    List<AdvertMaterialDO> getMaterialListByIds(List<Long> materialIds)throws TuiaCoreException;

    /**
     * Unlike most methods here it declares no TuiaCoreException, so callers have no checked
     * exception to handle.
     */
    List<AdvertMaterialDO> selectValidMaterialsByAdvertId(Long advertId);

    List<AdvertMaterialDO> selectByDesigner(String designer);
}
