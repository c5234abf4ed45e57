package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;

import java.util.List;
import java.util.Map;

/**
 * The two result handlers share one shape: a batch of advert ids, an integer result code and a
 * message. The code values are not defined in this interface. Tags come back keyed by advert id.
 */
@AdvancedFeignClient
public interface RemoteRiskControlService {

    /**
     * 查询广告落地页标签列表
     */
    List<TagBaseDto> queryAdvertLandPageTagList();

    /**
     * 广告审核结果处理
     * @param advertIds 广告ids
     * @param riskAdvertReviewResultType 风控广告审核结果
     * @return 处理成功与否
     */
    Boolean advertReviewResultHandle(List<Long> advertIds, Integer riskAdvertReviewResultType,String msg);

    /**
     * 广告巡检结果处理
     * @param advertIds 广告ids
     * @param riskAdvertPatrolResultType 风控广告巡检结果
     * @return 处理成功与否
     */
    Boolean advertInspectResultHandle(List<Long> advertIds, Integer riskAdvertPatrolResultType,String msg);

    /**
     * 根据广告id获取相关标签
     * @param advertIds 广告ids
     * @return 广告-Tags MAP
     */
    Map<Long, List<TagsItemDto>> getTagsByAdvertId(List<Long> advertIds);

    /**
     * 查询广告所属标签列表
     */
    List<TagBaseDto>queryAdvertIndustryTagList();
}
