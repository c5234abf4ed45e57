package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.SimpleAdvertPromoteTestDO;

import java.util.List;

/**
 * 推广地址味测试阶段
 */
public interface AdvertPromoteTestDAO {
    /**
     * Returns every promote test record for one advert id.
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

    List<AdvertPromoteTestDO> findPromoteListByOrientationIds(List<Long> orientationIds);

    /**
     * Despite "List" in the name, this returns a single record for one orientation id.
     */
    AdvertPromoteTestDO findPromoteListByOrientationId(Long orientationId);

    /**
     * Lookup by the record's own primary key.
     */
    AdvertPromoteTestDO findPromoteById(Long id);

    /**
     * 存入推广效果数据
     *
     * @param promoteTest
     */
    void insertPromoteTestUrl(AdvertPromoteTestDO promoteTest);

    /**
     * 更新推广效果数据
     *
     * @param promoteTest
     */
    void updatePromoteTestUrl(AdvertPromoteTestDO promoteTest);

    /**
     * 根据Id更新推广数据
     *
     * @param promoteTest
     * @return
     */
    Integer updateByPrimaryKey(AdvertPromoteTestDO promoteTest);

    /**
     * 删除广告的所有推广测试数据
     *
     * @param advertId
     * @return
     */
    Integer deleteAllPromoteByAdvertId(Long advertId);

    /**
     * 根据推广Id删除数据
     *
     * @param promoteTestId
     * @return
     */
    Integer deleteByPromoteTestId(Long promoteTestId);

    /**
     * 获取提交申请列表
     *
     * @param req
     * @return
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery req);

    /**
     * 提交申请列表条数
     *
     * @param req
     * @return
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

    /**
     * 进行审核
     *
     * @param promoteTestId
     * @param auditStatus
     * @param auditRemark
     * @param auditer
     * @param adverter
     */
    void auditPassOrReject(Long promoteTestId, Integer auditStatus, String auditRemark, String auditer, String adverter);

    /**
     * 根据广告id查询是否有推广计划
     *
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    /**
     * 根据广告ID查询所有推广计划
     *
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * 根据广告ID批量查询所有推广计划
     *
     * @param advertIds
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds);

    /**
     * Material ids linked to all promote test records of an advert.
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * Material ids for one record, keyed by its own id rather than the advert id.
     */
    List<Long> findMaterialIdsById(Long id);


    /**
     * app新客累计金额下单
     *
     * @param advertId
     * @return
     */
    AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId, Integer cvType);

    /**
     * 批量插入推广效果
     *
     * @param promoteTestList
     */
    void batchInsertPromote(List<AdvertPromoteTestDO> promoteTestList);


    /**
     * 根据广告计划id批量获取推广计划列表
     *
     * @param advertIdList
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertIds(List<Long> advertIdList);

    /**
     * Takes no filter, so the result covers every record the statement selects.
     */
    List<SimpleAdvertPromoteTestDO> findPromoteHasChecked();

    /**
     * Batch lookup keyed by config ids, not by advert or record ids.
     */
    List<AdvertPromoteTestDO> getPromoteListByCfgIds(List<Long> promoteTestCfgIds);
}
