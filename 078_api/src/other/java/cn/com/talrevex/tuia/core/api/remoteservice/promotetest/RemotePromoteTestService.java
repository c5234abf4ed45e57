package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;

import java.util.Date;
import java.util.List;

/**
 * Each method here is a remote call, so arguments and results travel as serialized DTOs. Deletes
 * are logical, which is why a separate WithDeleted lookup exists alongside the plain one. The
 * audit query and its count take the same request type, so a paged list and its total only agree
 * when both get the same filter.
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {
    /**
     * 根据广告id获取广告的推广测试链接列表
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * 根据广告id获取广告的推广链接列表，包含状态为已删除的
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * 添加或更新广告推广链接
     * @param advertPromoteTest
     * @return  返回更新结果，成功返回1，失败返回0
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTest);

    /**
     * 根据广告id逻辑删除广告的所有推广链接
     * @param advertId
     * @return  返回更新结果，成功返回1，失败返回0
     */
    Integer deleteAllByAdvertId(Long advertId);

    /**
     * 根据id逻辑删除推广链接
     * @param id
     * @return  返回更新结果，成功返回1，失败返回0
     */
    Integer deleteById(Long id);

    /**
     * 推广链接审核查询接口
     * @param reqPromoteTestAuditQuery
     * @return
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * 推广链接筛选数量
     * @param reqPromoteTestAuditQuery
     * @return
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);
    /**
     * 审核通过或拒绝
     * @param auditStatus 1 通过 2 拒绝
     * @param promoteIds
     * @param remark
     * @return
     */
    Integer auditPassOrReject(Long advertId,Integer auditStatus, List<Long> promoteIds, String remark);

    /**
     * 根据广告id和推广链接状态获取推广链接列表
     * @param advertId
     * @param type
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId,Integer type);

    /**
     * 物料推广链接审核
     * @param materialId 物料id
     * @param advertPromoteRelateId 广告-推广链接关联表id
     * @return
     */
    Integer materialPromoteAudit(Long materialId,Long advertPromoteRelateId);

    /**
     * 根据广告id和起止时间，查询广告下所有推广链接的统计数据
     * @param advertId
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId,
                                                                                       Date startDate, Date endDate);

    /**
     * 根据广告id和起止时间，查询推广链接下物料的明细化数据
     * @param advertId
     * @param advertPromoteRelateId
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long advertPromoteRelateId,
                                                                                    Date startDate, Date endDate);

    /**
     * 根据广告id获取最新生效的物料id
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * 根据广告-推广链接id获取最新生效的物料id
     * @param id
     * @return
     */
    List<Long> findMaterialIdsById(Long id);
}
