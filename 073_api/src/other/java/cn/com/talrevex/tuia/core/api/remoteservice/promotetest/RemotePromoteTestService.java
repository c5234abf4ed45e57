package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteUrlDto;
import cn.com.talrevex.tuia.core.api.dto.req.PromoteTestCheckReq;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Feign client for promote-test links and their material statistics. Every call is a remote
 * request, so changes to a signature have to match the serving side. The adslotFormType codes are
 * listed twice in the docs below and must be kept in step with each other. The
 * handleUrlsMD5ToPromoteUrl map goes from an MD5 key to a link url, so callers look up results by
 * the hash they sent in.
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {


    /**
     * 查询所有的推广链接测试
     *
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * 查询包含已删除链接的链接测试列表
     *
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * 判断广告是否有可用的推广链接测试
     *
     * @param advertId
     * @return
     */
    Boolean haveValidPromoteTest(Long advertId);

    /**
     * 广告是否使用了分层实验
     *
     * @param advertId
     * @return
     */
    Boolean isConfigLayerTest(Long advertId);

    /**
     * 增加或更新 链接测试
     *
     * @param advertPromoteTestDto
     * @return
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    /**
     * 删除该广告的 所有测试链接
     *
     * @param advertId
     * @return
     */
    Integer deleteAllByAdvertId(Long advertId);

    /**
     * 修改链接状态
     *
     * @param advertPromoteTestDto
     * @return
     */
    Integer updatePromoteTestUrlById(AdvertPromoteTestDto advertPromoteTestDto);

    /**
     * 根据ID查询
     *
     * @param id
     * @return
     */
    AdvertPromoteTestDto selectById(Long id);

    /**
     * 增加测试链接
     *
     * @return
     */
    Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    /**
     * 根据广告id和应用类型查询最新的添加渠道
     *
     * @param advertId
     * @param appType
     * @return
     */
    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer appType);

    /**
     * 根据id删除渠道测试信息
     *
     * @param id
     * @return
     */
    Integer deleteById(Long id);

    /**
     * 渠道审核列表查询
     *
     * @param reqPromoteTestAuditQuery
     * @return
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * 渠道审核列表-数量
     *
     * @param reqPromoteTestAuditQuery
     * @return
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * 渠道审核通过或者是驳回
     *
     * @param promoteTestCheckReq 渠道审核
     * @return 审核
     * @throws BizException 业务异常
     */
    Integer auditPassOrReject(PromoteTestCheckReq promoteTestCheckReq) throws BizException;

    /**
     * 根据广告id和状态查询链接
     *
     * @param advertId 广告id
     * @param status   状态
     * @return 链接列表
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);


    /**
     * 获取素材推广点的审核状态
     *
     * @param materialId   素材id
     * @param promoteId    渠道连接id
     * @return
     */
    Integer materialPromoteAudit(Long materialId, Long promoteId);

    /**
     * 根据推广点和投放形式获取对应的 推广数据情况
     *
     * @param advertId
     * @param adslotFormSecondType
     * @param adslotFormType       用户自定义展示形式模式 1--小Banner，2--大Banner，5--横滑，16--小轮播卡片，17--大轮播卡片，50--积分墙loop模式
     * @param startDate
     * @param endDate
     * @return
     */
    public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Integer adslotFormSecondType, Integer adslotFormType, Date startDate, Date endDate);


    /**
     * 根据推广点和投放形式获取对应的 推广数据情况
     *
     * @param advertId
     * @param multipleDateParamList
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> multipleDateParamList);

    /**
     * 获取材料对 推广点的某一个类型的点击率
     *
     * @param advertId
     * @param materialId
     * @param adslotFormSecondType
     * @param adslotFormType       用户自定义展示形式模式 1--小Banner，2--大Banner，5--横滑，16--小轮播卡片，17--大轮播卡片，50--积分墙loop模式
     * @param startDate
     * @param endDate
     * @return
     */
    public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Integer adslotFormSecondType, Integer adslotFormType, Date startDate, Date endDate);

    /**
     * 获取材料对 推广点的某一个类型的点击率
     *
     * @param materialIdList
     * @param adslotFormType
     * @param startDate
     * @param endDate
     * @return
     */
    public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> materialIdList, Integer adslotFormType, Date startDate, Date endDate);


    /**
     * 获取广告所关联的素材id
     *
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);


    /**
     * 根据素材id，查询素材包含对应的法语id
     *
     * @param id
     * @return
     */
    List<Long> findMaterialIdsById(Long id);


    /**
     * 根据广告id，获取 广告的点击率
     *
     * @param advertIdList
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIdList, Date startDate, Date endDate);


    /**
     * 根据广告id，获取 广告的点击率，根据日期分组
     *
     * @param advertIdList
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIdList, Date startDate, Date endDate);


    /**
     * 批量处理md5链接转url
     *
     * @param md5PromoteUrlList
     * @return Map，key为链接md5 value为链接url
     */
    Map<String, String> handleUrlsMD5ToPromoteUrl(List<String> md5PromoteUrlList);

    /**
     * 获取素材推广点
     *
     * @param promoteIdsList 渠道链接IDs
     * @return
     */
    List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteIdsList);

    /**
     * 权重统计后对对日志里的数据乘以分层成正后对实验链接进行修改, 只修改状态为投放中的链接
     *
     * @param advertId              广告id
     */
    void updatePromoteABTestByAdvertId(Long advertId);

    /**
     * 根据abTest表id查询testid对应的所有url
     *
     * @param abTestIdList
     * @return 返回url list
     */
    List<String> getUrlListByIds(List<Long> abTestIdList);

    /**
     * 根据url查询所有的AdvertId (promDomain,promPathHash)
     *
     * @param urlList url list
     * @return
     */
    List<PromoteUrlDto> getAdvertListByUrlList(List<String> urlList);

    /**
     * 根据链接id更新该链接的命中标签id
     *
     * @param advertPromoteTestDto
     * @return
     */
    Integer updateWordHitTag(AdvertPromoteTestDto advertPromoteTestDto);

    /**
     * 根据链接id更新该链接的标签id
     *
     * @param advertPromoteTestDto
     * @return
     */
    Integer updatePromoteTag(AdvertPromoteTestDto advertPromoteTestDto);


    /**
     * 删除对应的 materialPromoteTest
     *
     * @param id
     * @return
     */
    public Integer deleteMaterialPromoteTest(Long id);

    /**
     * 根据素材id查询素材推广点
     *
     * @param materialId
     * @return
     */
    public List<MaterialPromoteTestDto> selectByMaterialId(Long materialId);


    /**
     * 删除并插入insert
     *
     * @param materialId
     * @param promoteIdList
     * @return
     */
    public Boolean deleteAndInsertMaterialPromoteTest(Long materialId, List<Long> promoteIdList);

}
