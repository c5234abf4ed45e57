/*
 * Declares the data-access operations for promote test records: lookups by advert, orientation or
 * record id, single and batch inserts, updates, deletes, an audit listing with a matching count,
 * audit status changes, and material id lookups. Every method here is abstract, so what empty or
 * null arguments return is decided by the implementing class.
 */
package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.SimpleAdvertPromoteTestDO;

import java.util.List;

public interface AdvertPromoteTestDAO {

    List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

    List<AdvertPromoteTestDO> findPromoteListByOrientationIds(List<Long> orientationIds);

    AdvertPromoteTestDO findPromoteListByOrientationId(Long orientationId);

    AdvertPromoteTestDO findPromoteById(Long advertPromoteUrlId);

    void insertPromoteTestUrl(AdvertPromoteTestDO promoteTestDO);

    void updatePromoteTestUrl(AdvertPromoteTestDO promoteTestDO);

    Integer updateByPrimaryKey(AdvertPromoteTestDO promoteTestDO);

    Integer deleteAllPromoteByAdvertId(Long advertId);

    Integer deleteByPromoteTestId(Long advertPromoteUrlId);

    /**
     * Takes the same query type as findPromoteTestAuditQueryCount, so one filter object can give
     * both a page of rows and its total.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery query);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery query);

    /**
     * Status, updater and failure reason fields are all passed in one call and keyed by the record
     * id.
     */
    void auditPassOrReject(Long id,Integer status,String updater,String failedReason,String failedReasonUpdater);

    List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);

    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    List<Long> findMaterialIdsById(Long promoteTestId);

    AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId, Integer promoteTestId);

    void batchInsertPromote(List<AdvertPromoteTestDO> list);

    List<AdvertPromoteTestDO> findPromoteListByAdvertIds(List<Long> advertIds);

    List<SimpleAdvertPromoteTestDO> findPromoteHasChecked();
}
