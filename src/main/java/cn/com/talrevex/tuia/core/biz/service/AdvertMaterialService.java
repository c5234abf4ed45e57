/*
 * Declares operations on advert materials: an insert that returns a Long, updates of the whole
 * record, its status fields and its name, audit actions (commit, pass, and refuse with a remark),
 * and lookups by id, advert, name or coupon name. listByIds returns one PageDto page for a
 * ReqMaterialAuditQueryDto, and getRefuseReasonByIds maps material ids to String reasons.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AdvertMaterialService {
    /**
     * 添加素材
     * @param dto
     * @return
     */
    Long insert(AdvertMaterialDto dto)throws TuiaCoreException;

    boolean update(AdvertMaterialDto result)throws TuiaCoreException;

    boolean updateActiveStatus(Long id, Integer deepStatus, Integer status)throws TuiaCoreException;

    boolean updateDeleteStatus(Long id, Integer status)throws TuiaCoreException;

    boolean updateMaterialName(Long id, String materialName)throws TuiaCoreException;

    int queryActivatedMaterialCount(Long advertId)throws TuiaCoreException;

    List<AdvertMaterialDto> queryMaterialList(Long advertId)throws TuiaCoreException;

    AdvertMaterialDto getMaterialById(Long id)throws TuiaCoreException;

    /**
     * Overloads queryMaterialList to take a list of material ids and, unlike the single-advert
     * form, declares no checked exception.
     */
    List<AdvertMaterialDto> queryMaterialList(List<Long> materialIds);


    /**
     * Returns a Long id and declares no checked exception, so callers need no TuiaCoreException
     * handling here.
     */
    Long getDefaultMaterialId(Long advertId);

    Boolean auditRefuse(Long id, String remark)throws TuiaCoreException;

    Boolean auditPass(Long id, String remark)throws TuiaCoreException;

    List<Long> getAllIdsExceptDefault()throws TuiaCoreException;

    List<Long> getMaterialIdsByCouponName(String couponName)throws TuiaCoreException;

    List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds)throws TuiaCoreException;

    /**
     * 分页查询素材
     * @param record
     * @return
     */
    PageDto<AdvertMaterialDto> listByIds(ReqMaterialAuditQueryDto record)throws TuiaCoreException;


    List<Long> getMaterialIdsByName(String name)throws TuiaCoreException;

    /**
     * Also free of checked exceptions; it is keyed by advert ids rather than material ids.
     */
    List<AdvertMaterialDto> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * 素材提交审核
     * @param id
     * @return
     */
    Boolean auditCommit(Long id)throws TuiaCoreException;

    /**
     * 查询素材拒绝原因
     * @param materialIds
     * @return
     * @throws TuiaCoreException
     */
    Map<Long,String> getRefuseReasonByIds(List<Long> materialIds)throws TuiaCoreException;
}
