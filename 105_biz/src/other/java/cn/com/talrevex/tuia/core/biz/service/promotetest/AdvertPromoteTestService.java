package cn.com.talrevex.tuia.core.biz.service.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;

import java.util.List;

/**
 * Promotion test records attached to an advert plan. Deletes are soft, so
 * findPromoteListWithDeletedByAdvertId is the one listing here that also returns deleted rows.
 * Audits act on one record and a list of material ids together.
 */
public interface  AdvertPromoteTestService {
    /**
     * 根据计划ID获取子表记录列表
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

    /**
     * 插入或者更新子表数据
     * @param advertPromoteTest
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTest);

    /**
     * 更新子表数据
     * @param advertPromoteTest
     */
    void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTest);

    /**
     * 新增子表数据
     * @param advertPromoteTest
     */
    void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTest);

    /**
     * 根据计划ID软删除数据
     * @param advertId
     */
    Integer deleteAllByAdvertId(Long advertId);

    /**
     * 根据ID软删除数据
     * @param id
     */
    Integer deleteById(Long id);

    /**
     * 根据条件获取素材审核列表
     * @param req
     * @return
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req);

    /**
     * 根据条件获取素材审核列表总数
     * @param req
     * @return
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

    /**
     * 审核操作
     * @param promoteTestId
     * @param status
     * @param materialIds
     * @param reason
     * @return
     */
    Integer auditPassOrReject(Long promoteTestId,Integer status, List<Long> materialIds,String reason);

    /**
     * 根据广告主计划ID和状态获取子表的数据
     * @param advertId
     * @param status
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId,Integer status);

    /**
     * 根据计划ID获取记录数据、包括软删除数据
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * 根据计划ID获取素材ID列表
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * 根据ID获取素材ID列表
     * @param id
     * @return
     */
    List<Long> findMaterialIdsById(Long id);
}
