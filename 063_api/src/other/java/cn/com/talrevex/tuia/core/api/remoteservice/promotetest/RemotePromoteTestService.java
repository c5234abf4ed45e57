/*
 * Declares remote calls over advert promote-test records. These cover lookups by advert id, id or
 * status, inserts, updates and deletes, an audit query paired with a count, an audit decision, and
 * statistics over a date range. Every method returns a plain value or list, not a DubboResult
 * wrapper, so callers read results directly.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;

import java.util.Date;
import java.util.List;

/**
 * Description: 广告推广测试异常接口
 * 
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {

    public List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * Has the same parameter and return type as findPromoteListByAdvertId, and its name marks it
     * as the variant that also lists deleted rows.
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    public Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto promoteTest);

    public Integer deleteAllByAdvertId(Long advertId);

    public Integer updatePromoteTestUrlById(AdvertPromoteTestDto promoteTest);

    public AdvertPromoteTestDto selectById(Long id);

    public Integer addPromoteTestUrl(AdvertPromoteTestDto promoteTest);

    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer appType);

    Integer deleteById(Long id);

    /**
     * Takes the same request type as findPromoteTestAuditQueryCount, so one query object can fill
     * both a page and its total.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * Applies one status and remark to a list of ids under a single advert id, and returns an
     * Integer.
     */
    Integer auditPassOrReject(Long advertId, Integer status, List<Long> ids, String remark);

    List<AdvertPromoteTestDto>  findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    Integer materialPromoteAudit(Long advertId, Long materialId);

    /**
     * Both statistic queries bound their results by a start and an end Date. The material variant
     * below adds a material id to the advert id.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate);

    /**
     *  根据广告id查询关联的素材id
     * @param advertId
     * @return
     */
    public List<Long> findMaterialIdsByAdvertId(Long advertId) ;

    /**
     *  根据推广链接id查询关联的素材id
     * @param id
     * @return
     */
    public List<Long> findMaterialIdsById(Long id);
}
