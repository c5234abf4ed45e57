package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Many methods declare TuiaCoreException, but several do not, so callers cannot treat it as the
 * only failure signal.
 */
public interface AdvertMaterialDAO {

    /**
     * 插入落地页
     *
     * @param materialDto
     * @return
     */
    int insert(AdvertMaterialDto materialDto);

    /**
     * 更新落地页
     *
     * @param advertMaterialDto
     * @return
     */
    int update(AdvertMaterialDto advertMaterialDto);

    /**
     * 动态监测评估状态
     *
     * @param id           落地页id
     * @param activeStatus 猜测评估得到的状态
     * @param checkStatus  人工审核状态
     */
    int updateActiveStatus(Long id, Integer activeStatus, Integer checkStatus) throws TuiaCoreException;

    int updateActiveStatus(Long id, Integer status, Integer everActivated, Integer isManual) throws TuiaCoreException;

    /**
     * 更新落地页名称
     *
     * @param id
     * @param advertMaterialName
     */
    int updateMaterialName(Long id, String advertMaterialName) throws TuiaCoreException;

    /**
     * 更新删除状态
     *
     * @param id
     * @param isDelete
     */
    int updateDeleteStatus(Long id, Integer isDelete) throws TuiaCoreException;

    /**
     * Returns a count as a primitive int, so an empty result is 0, never null.
     */
    int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException;

    List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException;

    List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * 根据id查询
     * @param id
     * @return
     */
    AdvertMaterialDto selectById(Long id);

    /**
     * 根据广告id批量查询可用的物料
     * @param advertIds
     * @return
     */
    List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds);

    /**
     * Unlike selectActivesByAdvertIds, this one carries no note limiting it to usable materials.
     */
    List<AdvertMaterialDto> selectByAdvertIds(List<Long> advertIds);

    /**
     * 获取已分配的默认落地页id
     * @param advertIds
     * @return
     */
    List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id 查询默认物料
     * @param advertId
     * @return
     */
    List<Long> selectDefaultId(Long advertId);

    /**
     * 更新物料审核
     * @param advertMaterialDO
     * @return
     */
    int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException;

    /**
     * 获取所有非默认物料本身
     * @return
     */
    List<Long> getAllIdsExceptDefault() throws TuiaCoreException;

    /**
     * 通过名称查询物料
     * @param couponName
     * @return
     */
    List<Long> getIdsByCouponName(String couponName) throws TuiaCoreException;

    /**
     * 根据广告批量查询非默认物料
     * @param advertIds
     * @return
     */
    List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * 查询落地页列表
     * 用于物料审核
     * @param reqMaterialAuditQueryDto
     * @return
     */
    List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto) throws TuiaCoreException;

    /**
     * 查询落地页件数
     * 用于物料审核
     * @param reqMaterialAuditQueryDto
     * @return
     */
    Integer countByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto) throws TuiaCoreException;

    /**
     * 获取包含名称的物料id
     * @param name
     * @return
     */
    List<Long> getMaterialIdsByName(String name) throws TuiaCoreException;

    /**
     * 提交审核
     * 仅落地页状态为
     * 1.待提交
     * 2.被驳回
     * @param id
     * @return
     */
    int auditCommit(Long id) throws TuiaCoreException;

    /**
     * 获取广告下可用的物料id
     * @param advertId
     * @return
     */
    List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * 获取物料列表
     * @param materialIds
     * @return
     */
    List<AdvertMaterialDO> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException;

    /**
     * 根据广告获取有效物料
     * @param advertId
     * @return
     */
    List<AdvertMaterialDO> selectValidMaterialsByAdvertId(Long advertId);

    /**
     * 根据广告主判断
     * @param advertiserId
     * @return
     */
    List<AdvertMaterialDO> selectByDesigner(String advertiserId);

    /**
     * 批量上下线
     * @param advertIds
     * @return
     */
    int updateSmallPutOnStatus(Long advertIds);

    /**
     * 查询所有已过审且未下线的物料
     * @return
     */
    List<AdvertMaterialDto> selectActivePassSmallPutOn();

    /**
     * 批量更新落地页审核状态
     * @param materialIds
     * @param checkStatus
     * @return
     */
    int batchUpdateActiveStatus(List<Long> materialIds,
                                Integer checkStatus) throws TuiaCoreException;

    /**
     * 获取新增加的物料数量
     *
     * @param flowAdvertId
     * @param accountId
     * @return
     */
    int getNewMaterialCount(Long flowAdvertId, Long accountId);

    /**
     * 批量插入
     *
     * @param materialList
     * @return
     */
    Integer batchInsert(List<AdvertMaterialDO> materialList);

    /**
     * 获取广告下所有的默认落地页id
     * @param advertId
     * @return
     */
    List<AdvertMaterialDO> selectAdvertAllDefault(Long advertId);

    /**
     * Returns DO objects, while selectById returns a DTO.
     */
    List<AdvertMaterialDO> selectByIds(List<Long> ids);

    /**
     * Takes DTOs, unlike batchInsert, which takes DOs.
     */
    int batchUpdateActiveAndDefault(List<AdvertMaterialDto> updateList);

    /**
     * Takes one id, while selectActivePassSmallPutOn takes none.
     */
    List<AdvertMaterialDto> selectActivePassNotSmallPutOn(Long id);

    /**
     * 是否隐藏落地页
     * @param advertMaterialId
     * @param hiddenStatus
     * @return
     */
    Boolean updateMaterialHiddenStatus(Long advertMaterialId,
                                       Integer hiddenStatus);

    /**
     * 根据图片id 获取落地页
     * @param photoIdList
     * @return
     */
    List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIdList);

    List<AdvertMaterialDto> getAllLayerMaterialIds();

    List<Long> getCanEditWindByInput(List<Long> inputWind);

    List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName);

    List<Long> selectMaterialIdByWindId(Long windId, Long advertId);
}
