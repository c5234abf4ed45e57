package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.risk.SlotDirectionDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;

import java.util.List;
import java.util.Map;

/**
 * 风控相关服务接口
 */
@AdvancedFeignClient
public interface RemoteRiskControlService {
    /**
     * 查询广告行业标签列表
     *
     * @return
     */
    List<TagBaseDto> queryAdvertIndustryTagList();

    /**
     * 查询落地页对应标签列表
     *
     * @return
     */
    List<TagBaseDto> queryAdvertLandPageTagList();

    /**
     * 广告审核结果处理
     *
     * @param advertIds 广告列表
     * @param resultCode 审核结果
     * @param resultMsg 审核消息
     * @return
     */
    Boolean advertReviewResultHandle(List<Long> advertIds,Integer resultCode,String resultMsg);

    /**
     * 广告巡检结果处理
     *
     * @param advertIds 广告列表
     * @param resultCode 审核结果
     * @param resultMsg 审核消息
     * @return
     */
    Boolean advertInspectResultHandle(List<Long> advertIds,Integer resultCode,String resultMsg);

    /**
     * 批量获取广告标签
     *
     * @param advertIds 广告ID列表
     * @return
     */
    Map<Long, List<TagsItemDto>> getTagsByAdvertId(List<Long> advertIds);

    /**
     * 查询广告衰减状态
     *
     * @param advertIds 广告ID列表
     * @return
     */
    Map<Long, Integer> queryAdvertAbateStatus(List<Long> advertIds);

    /**
     * 推广URL关联广告报警
     *
     * @return
     */
    Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertList();

    /**
     * 更新激活推广袋广告行业-媒体分成字段数据
     * @return
     */
    int updateSlotDirectionData(List<SlotDirectionDto> slotDirectionList);

    /**
     * 使用advertid更新定向包广告字段
     * @param advertId
     */
    void updateDirectionAdvertId(Long advertId);

    /**
     * 冻结/解冻广告主账号
     * @param advertId 广告主id
     * @param reasonDescribe 风险描述
     * @throws BizException
     */
    void frozenAdvertiserAccount(Long advertId, String reasonDescribe,String riskMsg) throws BizException;

    /**
     * Batch lookup by advertiser ids in one remote call. Unlike frozenAdvertiserAccount, it
     * declares no checked BizException.
     */
    List<AdvertiserSimpleDto> queryAdvertiserSimpleInfoByIds(List<Long> advertiserIds);
}
