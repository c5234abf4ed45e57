package cn.com.talrevex.tuia.core.biz.service.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.SimpleAdvertPromoteTestDO;

import java.util.List;

/**
 * Lookups differ in whether deleted rows are included. findPromoteListByAdvertId excludes them,
 * while the WithDeleted variants and findMaterialIdsById, per their docs, cover addresses in every
 * state. Swapping one for another changes which addresses a caller sees. Per its doc,
 * auditPassOrReject also sets the earlier state of the edited video or image to invalid, so it is
 * more than a status change on one row.
 */
public interface AdvertPromoteTestService {


    /**
     * 根据advertId获得，不包含已删除的数据
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

    /**
     * 添加或更新
     * @param advertPromoteTestDO
     * @return
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO);

    /**
     * 更新
     * @param advertPromoteTest
     */
    void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTest);

    /**
     * 插入
     * @param advertPromoteTest
     */
    void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTest);

    /**
     * 根据advertId 删除
     * @param advertId
     * @return
     */
    Integer deleteAllByAdvertId(Long advertId);

    /**
     * 根据主键id删除
     * @param id
     * @return
     */
    Integer deleteById(Long id);

    /**
     * 查询提测审核列表的
     * @param request
     * @return
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery request);

    /**
     * 查询提测审核列表数量的
     * @param request
     * @return
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery request);

    /**
     * 审核操作，编辑视频或者图片原来的状态修改为无效
     * @param promoteTestId 提测正投放url主键id
     * @param reviewStatus 审核状态 审核不通过or失败
     * @param failReasonList 原因列表
     * @param operator 操作人id
     * @return
     */
    Integer auditPassOrReject(Long promoteTestId, Integer reviewStatus, List<Long> failReasonList,String operator,String otherReason);

    /**
     * 查询
     * @param advertId
     * @param status
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId,Integer status);

    /**
     * 根据广告id 获得所有正投地址 （包含删除数据的）
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * 根据广告id集合 查询所有
     * @param advertIds
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds);

    /**
     * 获得该广告所有正投地址的不合格原因
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * 返回包含各个状态的正投地址的不合格原因id列表
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsById(Long advertId);

    /**
     * 返回所有提测审核通过的广告的主键id和广告id
     * @return
     */
    List<SimpleAdvertPromoteTestDO> findPromoteHasChecked();
}
