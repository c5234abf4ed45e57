/*
 * Declares risk-control calls over adverts, advertisers, slots and agents. Batch calls take a
 * List<Long> of ids and return either lists or maps keyed by id, so one round trip serves many
 * records. Several void methods, such as advertCheckDingJob and getCheatApp, return nothing to the
 * caller.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.risk.AdvertBaseRiskInfoDto;
import cn.com.talrevex.tuia.core.api.dto.risk.SlotDirectionDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteRiskControlService {


    List<TagBaseDto> queryAdvertIndustryTagList();

    List<TagBaseDto> queryAdvertLandPageTagList();

    /**
     * advertReviewResultHandle and advertInspectResultHandle share one signature: a single opFlag
     * and remark apply to the whole Advertid list, and a Boolean comes back.
     */
    Boolean advertReviewResultHandle(List<Long> Advertid,Integer opFlag, String remark);

    Boolean advertInspectResultHandle(List<Long> Advertid,Integer opFlag, String remark);

    /**
     * Like queryAdvertAbateStatus, the result map is keyed by the advert ids passed in.
     */
    Map<Long,List<TagsItemDto>> getTagsByAdvertId(List<Long> ids);
    /**
     * 查询广告是否有降级标签
     * */
    Map<Long,Integer> queryAdvertAbateStatus(List<Long> ids);

    Map<String, List<AdvertBaseInfoDto>>  queryPromoteUrlAdvertList();

    int updateSlotDirectionData(List<SlotDirectionDto> slotDirectionDtos);

    void updateDirectionAdvertId(Object param);

    /**
     * Unlike the other calls here, this one declares BizException, so callers must catch or
     * rethrow it.
     */
    void frozenAdvertiserAccount(Long advertiserId, Integer abnormalType, String remark, String operator) throws BizException;

    List<AdvertiserSimpleDto> queryAdvertiserSimpleInfoByIds(List<Long> ids);

    void getCheatApp(Map<Integer, List<Long>> appIdsByType);

    Map<Long, List<String>> getOneAgentNames(List<Long> accountIds);

    Map<Long, String> getOneAgentEmail(List<Long> accountIds);

    void advertCheckDingJob();

    List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> collectedIds);

    /**
     * Same return shape as queryPromoteUrlAdvertList, a map from String key to advert base info
     * lists, for the A/B test case.
     */
    Map<String, List<AdvertBaseInfoDto>>  queryPromoteUrlAdvertListForABTest();

    /**
     * 根据广告id和广告主id获取广告的基本信息
     * @param ids
     * @param accountIds
     * @return
     */
    List<AdvertBaseRiskInfoDto> getAdvertBaseInfoByIds(List<Long> ids, List<Long> accountIds);

    /**
     * 根据标签编号获取对应的广告
     * @param tagNumb
     * @return
     */
    List<Long> getAdvertIdsByTagNumb(String tagNumb, ResourceTagsTypeEnum tagTypeEnum);

    /**
     *  获取有效的
     * @param advertIds
     * @return
     */
    List<Long> getValidByAdvertIds(List<Long> advertIds);
}
