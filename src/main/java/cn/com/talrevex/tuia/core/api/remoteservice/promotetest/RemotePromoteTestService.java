package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Promote test links and their material statistics, as a remote client interface. Export variants
 * of the statistics queries take an extra dataType that the display variants do not.
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {

    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * Same lookup as findPromoteListByAdvertId, but the name marks that deleted entries are
     * included, so results can be larger.
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * 判断广告是否已经配置分层测试链接
     * @param advertId
     * @return
     */
    Boolean isConfigLayerTest(Long advertId);

    /**
     * 添加或修改分层测试投放链接
     * @param promoteTestDto
     * @return
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto promoteTestDto);

    /**
     * 删除投放链接
     * @param advertId
     * @return
     */
    Integer deleteAllByAdvertId(Long advertId);

    /**
     * 修改投放链接
     * @param promoteTestDto
     * @return
     */
    Integer updatePromoteTestUrlById(AdvertPromoteTestDto promoteTestDto);

    /**
     * Takes a Long id, while auditPassOrReject takes its id as Integer.
     */
    AdvertPromoteTestDto selectById(Long id);

    /**
     * 增加推广链接
     * @param advertPromoteTest
     * @return
     */
    Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTest);

    /**
     * 查询广告是否已经配置分层测试链接
     * @param urlType
     * @param advertId
     * @return
     */
    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer urlType);

    /**
     * 删除推广链接
     * @param id
     * @return
     */
    Integer deleteById(Long id);

    /**
     * This query and findPromoteTestAuditQueryCount take the same request object. Pass identical
     * filters to both, or page contents and totals will disagree.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * Count for the same filters as findPromoteTestAuditQuery, used as the total for its pages.
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * The links list carries Long ids, while id is an Integer. One call handles both pass and
     * reject, with the remark and user name stored alongside.
     */
    Integer auditPassOrReject(Long advertId, Integer id, List<Long> links, String auditRemark, String userName);

    /**
     * isDeleted is passed straight through as a filter, so callers choose which deletion state to
     * fetch.
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer isDeleted);

    /**
     * 赞助广告物料投放量统计
     * @param advertId
     * @param materialId
     * @return
     */
    Integer materialPromoteAudit(Long advertId,Long materialId);

    /**
     * 赞助广告投放素材的效果，同拉新信息流广告表现数据format显示
     * @param advertId
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate);

    /**
     * 赞助广告投放素材的效果，同拉新信息流广告表现数据format导出到Excel显示，导出页面使用
     * @param advertId
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataForExport(Long advertId, Date startDate, Date endDate,Integer dataType);

    /**
     * 赞助广告投放素材的效果，同拉新信息流广告表现数据format显示
     * @param advertId
     * @param materialId
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate);

    /**
     * 赞助广告投放素材的效果，同拉新信息流广告表现数据format导出到Excel显示，导出页面使用
     * @param advertId
     * @param materialId
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataForExport(Long advertId, Long materialId, Date startDate, Date endDate,Integer dataType);

    /**
     * 赞助广告投放素材的效果，同拉新信息流广告表现数据format显示
     * @param advertId
     * @param materialId
     * @param type  1、4  分别为图片自动、6、9  视频自动、10 用户上传图片 11用户上传视频
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertId, Integer materialId, Date startDate, Date endDate);

    /**
     * 根据advertId查询关联的materialId
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * 根据赞助广告投放素材信息表id查询关联的materialId
     * @param id
     * @return
     */
    List<Long> findMaterialIdsById(Long id);

    /**
     * 查询投放包素材
     * @param advertIds
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * 查询投放包素材
     * @param advertIds
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * 批量获取投放包
     * @param urls
     * @return
     */
    Map<String,String> handleUrlsMD5ToPromoteUrl(List<String> urls);


}
