/*
 * Declares data access for an advert's promote and test link records. It covers lookups by advert,
 * by record id and by status, inserts and updates, physical and per-record deletes, and audit
 * queries whose list and count share one request object.
 */
package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;

import java.util.List;

/**
 * 推广链接/测试链接物料 DAO
 */
public interface AdvertPromoteTestDAO {


    List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

    AdvertPromoteTestDO findPromoteById(Long id);

    /**
     * 新增推广连接
     */
    void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO);

    /**
     * 修改推广链接
     */
    void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO);

    Integer updateByPrimaryKey(AdvertPromoteTestDO record);

    /**
     * 根据广告id物理删除
     * @param advertId
     * @return
     */
    Integer deleteAllPromoteByAdvertId(Long advertId);

    Integer deleteByPromoteTestId(Long promoteTestId);

    /**
     * Returns the rows for one audit query. findPromoteTestAuditQueryCount takes the same request,
     * so both need identical filters for page totals to match.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery queryDto);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery queryDto);

    void auditPassOrReject(Long promoteTestId, Integer auditStatus, String operlog, String auditUser);

    List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    /**
     * 根据广告id获取推广链接（含已删除）
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * 根据广告id获取物料id
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * Keyed by one promote/test record id, unlike findMaterialIdsByAdvertId, which spans the whole
     * advert.
     */
    List<Long> findMaterialIdsById(Long promoteTestId);

    AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long promoteTestId, Integer pushType);
}
