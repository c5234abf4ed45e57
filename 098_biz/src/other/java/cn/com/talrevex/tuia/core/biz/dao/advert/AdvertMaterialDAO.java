package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 素材dao接口
 */
public interface AdvertMaterialDAO {
    /**
     * 新增素材
     *
     * @param advertMaterialDto
     * @return
     */
    int insert(AdvertMaterialDto advertMaterialDto);

    /**
     * 修改素材
     *
     * @param advertMaterialDto
     * @return
     */
    int update(AdvertMaterialDto advertMaterialDto);

    /**
     * 修改素材启用状态
     *
     * @param materialId
     * @param activeStatus
     * @param oldActiveStatus
     * @return
     * @throws TuiaCoreException
     */
    int updateActiveStatus(Long materialId, Integer activeStatus, Integer oldActiveStatus) throws TuiaCoreException;

    /**
     * 修改素材名
     *
     * @param materialId
     * @param materialName
     * @return
     * @throws TuiaCoreException
     */
    int updateMaterialName(Long materialId, String materialName) throws TuiaCoreException;

    /**
     * 修改素材删除状态
     *
     * @param materialId
     * @param deleteStatus
     * @return
     * @throws TuiaCoreException
     */
    int updateDeleteStatus(Long materialId, Integer deleteStatus) throws TuiaCoreException;

    /**
     * 统计已被启用的素材数量
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException;

    /**
     * 列出素材
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException;

    /**
     * 列出已被启用的素材ID
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Single-result lookup by material id.
     */
    AdvertMaterialDto selectById(Long id);

    List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds);

    /**
     * 根据多个广告id查询所有的素材
     *
     * @param ids
     * @return
     */
    List<AdvertMaterialDto> selectByAdvertIds(List<Long> ids);

    /**
     * Returns AdvertMaterialDO, while selectActivesByAdvertIds returns AdvertMaterialDto for the
     * same kind of id list.
     */
    List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * Returns a list for one advert, so callers must handle zero or several default ids.
     */
    List<Long> selectDefaultId(Long advertId);

    /**
     * The whole AdvertMaterialDO is passed, so the material id and the new status both come from
     * that object.
     */
    int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException;

    List<Long> getAllIdsExceptDefault() throws TuiaCoreException;

    List<Long> getIdsByCouponName(String couponName) throws TuiaCoreException;

    /**
     * Complement of selectDefaultByAdvertIds: it returns the ids of non-default materials only.
     */
    List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * Uses the same query dto as countByIds; pass the same dto to both so the count matches the
     * listed rows.
     */
    List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto) throws TuiaCoreException;

    Integer countByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto) throws TuiaCoreException;

    List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException;

    /**
     * Takes only the material id, with no target status argument.
     */
    int auditCommit(Long materialId) throws TuiaCoreException;

    /**
     * Returns ids only; getMaterialListByIds turns them into full rows.
     */
    List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException;

    List<AdvertMaterialDO> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException;

    /**
     * 根据广告ID查询所有有效物料，包括默认、启用状态、审核状态不为新建、删除标识为有效
     * @param advertId
     * @return
     */
    List<AdvertMaterialDO> selectValidMaterialsByAdvertId(Long advertId);

    /**
     * Takes a single String filter and returns full material rows.
     */
    List<AdvertMaterialDO> selectByDesigner(String advertName);

    /**
     * 更新小额上架状态
     * @param materialId
     * @return
     */
    int updateSmallPutOnStatus(Long materialId);

    /**
     * 查询小额上架并且通过的素材
     * @return
     */
    List<AdvertMaterialDto> selectActivePassSmallPutOn();

    /**
     * 批量修改状态
     * @param ids
     * @param activeStatus
     * @return
     */
    int batchUpdateActiveStatus(List<Long> ids,Integer activeStatus)throws TuiaCoreException;

    /**
     * 统计新素材数量
     * @param advertId
     * @param accountId
     * @return
     */
    int getNewMaterialCount(Long advertId,Long accountId);

    /**
     * 批量插入素材
     * @param advertMaterialDOs
     * @return
     */
    Integer batchInsert(List<AdvertMaterialDO> advertMaterialDOs);

    /**
     * 获取广告下所有默认素材
     * @param advertId
     * @return
     */
    List<AdvertMaterialDO> selectAdvertAllDefault(Long advertId);

    /**
     * 根据素材ID查询
     * @param materialId
     * @return
     */
    List<AdvertMaterialDO> selectByIds(List<Long> materialId);

    /**
     * 批量更新激活状态以及是否默认
     * @param advertMaterialDtos
     * @return
     */
    int batchUpdateActiveAndDefault(List<AdvertMaterialDto> advertMaterialDtos);

    /**
     * 选择启动中，审核通过的，非小额上架素材
     * @param advertId 广告ID
     * @return
     */
    List<AdvertMaterialDto> selectActivePassNotSmallPutOn(Long advertId);

    /**
     * 更新素材屏蔽状态
     * @param materialId 素材id
     * @param hidden 屏蔽状态 0正常 1屏蔽
     * @return
     */
    Boolean updateMaterialHiddenStatus(Long materialId, Integer hidden);
}
