/*
 * Declares persistence operations for advert materials: inserting and updating a material record,
 * single-field updates of name, delete status and check status, and lookups of material ids,
 * counts or records by advert, name or id. Most reads and writes use AdvertMaterialDto, while the
 * check-status update and the audit listing use AdvertMaterialDO. Most methods declare
 * TuiaCoreException, but selectActivesByAdvertIds and selectDefaultId do not, so callers get no
 * checked exception from those two.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertMaterialDAO {
    public int insert(AdvertMaterialDto advertMaterialDto) throws TuiaCoreException;

    public int update(AdvertMaterialDto advertMaterialDto) throws TuiaCoreException;

    public int updateActiveStatus(Long activeStatus, Integer id, Integer acitveStatus) throws TuiaCoreException;

    public int updateMaterialName(Long id, String name) throws TuiaCoreException;
    public int updateDeleteStatus(Long id, Integer deletestatus) throws TuiaCoreException;

    public int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException;

    public List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException;

    public List<Long> selectActivatedIdsByAdvertId(Long id) throws TuiaCoreException;

    public AdvertMaterialDto selectById(Long id) throws TuiaCoreException;


	public List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds);

    /**
     * 获取默认素材Id
     * @param advertId
     * @return
     */
    Long selectDefaultId(Long advertId);

    /**
     * Takes a whole AdvertMaterialDO rather than an id and status pair, so the caller fills in the
     * fields the update needs on that object.
     */
    public int updateCheckStatus(AdvertMaterialDO advertMaterialDO)throws TuiaCoreException;

    /**
     * 获取 除了默认以外的所有物料
     *
     * @return
     * @throws TuiaCoreException
     */
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException;

    /**
     * 根据素材名称获取素材Ids
     *
     * @param name 素材名称
     * @return 素材Ids
     * @throws TuiaCoreException
     */
    public List<Long> getIdsByCouponName(String name) throws TuiaCoreException;

    /**
     * 根据广告Id列表查询非默认素材ID列表
     *
     * @param highAdvertIds 广告Ids
     * @return 素材Ids
     * @throws TuiaCoreException
     */
    public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> highAdvertIds) throws TuiaCoreException;

    /**
     * listByIds and countByIds take the same ReqMaterialAuditQueryDto, so one query object can
     * drive both a page of AdvertMaterialDO rows and its total; countByIds returns a boxed
     * Integer.
     */
    public List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto)throws TuiaCoreException;

    public Integer countByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto)throws TuiaCoreException;

    public List<Long> getMaterialIdsByName(String name)throws TuiaCoreException;

    public int auditCommit(Long id)throws TuiaCoreException;

    List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException;
}
