package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * materialPromoteAudit returns an action code from 1 to 8, running from advert revoked through
 * audit passed; callers branch on these numbers, so they must not be renumbered.
 * findAdvertPromoteStatisticData takes activeType before type, while
 * findMaterialAdvertPromoteStatisticData takes type before activeType; both are Integer, so
 * swapping them still compiles. Its conversion rate is activations divided by clicks to four
 * decimals, for example 37 / 1000 = 0.0370. When either count is zero, or the advert uses direct
 * or monitored callbacks, the rate is 0.0001 instead. handleUrlsMD5ToPromoteUrl may return null,
 * so check before reading the map. findPromoteListByAdvertId and
 * findPromoteListWithDeletedByAdvertId differ in whether deleted rows are included.
 * deleteAllByAdvertId removes every test under an advert, and deleteById removes a single one.
 * auditPassOrReject is the only method declaring BizException, so its callers must handle that
 * checked exception.
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {


    /**
     * 根据广告ID查询广告测量集合信息
     *
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * 根据广告ID查询广告测量集合信息
     *
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     *  是否需要配置分层AB测
     * @param advertId
     * @return
     */
    Boolean isConfigLayerTest(Long advertId);


    /**
     * 插入或更新广告测量url信息
     * @param promoteTest
     * @return
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto promoteTest);

    /**
     * 批量删除广告下广告测量信息
     * @param advertId
     * @return
     */
    Integer deleteAllByAdvertId(Long advertId);

    /**
     * 根据ID更新广告测量地址信息
     * @param promoteTest
     * @return
     */
    Integer updatePromoteTestUrlById(AdvertPromoteTestDto promoteTest);

    /**
     * 根据ID查询广告测量信息
     * @param id
     * @return
     */
    AdvertPromoteTestDto selectById(Long id);

    /**
     * 新增广告测量信息
     *
     * @param promoteTest
     * @return
     */
    Integer addPromoteTestUrl(AdvertPromoteTestDto promoteTest);

    /**
     * 广告查询
     *
     * @param advertId 广告ID
     * @param appType  渠道
     * @return 广告测量对象
     */
    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer appType);

    /**
     * 根据ID删除广告测量
     *
     * @param id 广告测量ID
     * @return
     */
    Integer deleteById(Long id);

    /**
     * 营销测量审核页面数据查询
     *
     * @param reqPromoteTestAuditQuery 查询条件
     * @return
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);


    /**
     * 查询待审核营销测量数量
     *
     * @param reqPromoteTestAuditQuery 查询条件
     * @return
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * @param advertId      广告ID
     * @param auditStatus   审核状态
     * @param promoteIdList 营销测量ID集合
     * @param message       审核描述
     * @param remark        备注
     * @return
     */
    Integer auditPassOrReject(Long advertId, Integer auditStatus, List<Long> promoteIdList, String message, String remark) throws BizException;


    /**
     * 根据广告ID和状态进行查询
     *
     * @param advertId 广告ID
     * @param status   状态
     * @return 测量集合
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);


    /**
     * 物料测量审核
     *
     * @param advertId   广告ID
     * @param materialId 物料ID
     * @return 返回值说明：1=广告撤销，2=广告测量URL置为无效，3=广告测量删除，4=物料删除，5=物料UR置为无效，6=物料测量URL删除，7=其它操作，8=审核通过
     */
    Integer materialPromoteAudit(Long advertId, Long materialId);


    /**
     * 广告下只包含直接回传的，监测回传的，以及没有配置任何一个的的计算转化率，需要计算的广告类型
     * 按照安卓 苹果 无配置对数据进行分组
     * 计算转化率规则
     * 1，无配置的按照激活数/点击数，4位小数。
     * 2，直接回传和监测回传的转化率不进行计算，手动确认，填0.0001所以的转化率
     * 3，如果点击数或者激活数为0，需要填0.0001.
     *
     * @param advertId  广告ID
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Integer activeType,
                                                                           Integer type, Date startDate, Date endDate);


    /**
     * 查询广告统计
     *
     * @param advertId        广告ID
     * @param multipleDateParamList 时间参数
     * @return 统计数据
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> multipleDateParamList);


    /**
     * 查询物料统计
     *
     * @param advertId 广告ID
     * @param startDate      开始时间
     * @param endDate        结束时间   @return 统计数据
     * @param materialId
     * @param type
     * @param activeType
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Integer type, Integer activeType,
                                                                                   Date startDate, Date endDate);


    /**
     * 查询物料统计
     *
     * @param materialIdList 物料ID集合
     * @param startDate       开始时间
     * @param endDate         结束时间   @return 统计数据
     * @param type
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> materialIdList, Integer type, Date startDate, Date endDate);


    /**
     * 根据广告ID查询广告对应的物料ID集合
     *
     * @param advertId 广告ID
     * @return 物料ID集合
     */
    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * 根据物料ID查询广告对应的物料ID集合
     *
     * @param materialId 物料ID
     * @return 物料ID集合
     */
    List<Long> findMaterialIdsById(Long materialId);


    /**
     * 根据广告ID，时间查广告统计
     *
     * @param advertIdList 广告ID集合
     * @param startDate    开始时间
     * @param endDate      结束时间
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIdList,
                                                                                      Date startDate, Date endDate);


    /**
     * 根据广告ID，时间查广告统计
     *
     * @param advertIdList 广告ID集合
     * @param startDate    开始时间
     * @param endDate      结束时间
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIdList,
                                                                                                    Date startDate, Date endDate);

    /**
     * 批量根据md5 查询对应的真实链接
     *
     * @param encryptionList md5集合
     * @return 默认回参为null
     */
    Map<String, String> handleUrlsMD5ToPromoteUrl(List<String> encryptionList);

    /**
     * 根据营销测量ID集合查询物料测量信息
     *
     * @param promoteIdList 营销测量ID集合
     */
    List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteIdList);

    /**
     * 根据广告id更换到新ab测广告下
     * @param advertId 广告id
     */
    void updatePromoteABTestByAdvertId(Long advertId);

}
