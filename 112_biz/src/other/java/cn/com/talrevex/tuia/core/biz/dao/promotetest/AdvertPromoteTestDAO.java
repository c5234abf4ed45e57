/*
 * Declares the data access contract for promotion test links attached to adverts. It covers
 * lookups by advert, link id and status, inserts and updates, and deletes by advert or by link. It
 * also covers an audit pass or reject step and an audit query with a matching count. Separate
 * lookups include deleted links, so callers choose whether deleted rows appear, and material ids
 * can be read per advert or per link.
 */
package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;

import java.util.List;

public interface AdvertPromoteTestDAO {

    //根据广告id查询推广链接
    List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

    AdvertPromoteTestDO findPromoteById(Long id);

    void insertPromoteTestUrl(AdvertPromoteTestDO test);

    void updatePromoteTestUrl(AdvertPromoteTestDO test);

    Integer updateByPrimaryKey(AdvertPromoteTestDO promoteTest);

    Integer deleteAllPromoteByAdvertId(Long advertId);
            
    Integer deleteByPromoteTestId(Long promoteTestId);

    /**
     * Takes the same request type as findPromoteTestAuditQueryCount, so rows and their total can
     * be read for one filter.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * 审核不通过或通过推广地址
     * @param promoteTestId
     * @param auditStatus
     * @param userCode
     * @param auditReason
     * @param auditRemark
     */
    void auditPassOrReject(
            Long promoteTestId,
            Integer auditStatus,
            String userCode,
            String auditReason,
            String auditRemark);

    /**
     * 根据广告id和状态获取推广测试链接
     *
     * @param advertId
     * @param status
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    /**
     * 根据广告ID查询该广告所有的推广测试链接 包含已删除
     *
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * List form of the single-advert lookup with deleted rows, taking several advert ids in one
     * call.
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIdList);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * 根据id查询收集的素材id
     * @param id
     * @return
     */
    List<Long> findMaterialIdsById(Long id);

    AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId, Integer newAppType);
}
