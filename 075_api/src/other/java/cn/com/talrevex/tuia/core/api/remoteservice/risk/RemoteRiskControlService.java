package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;

import java.util.List;

/**
 * Both result handlers take a batch of advert ids and return a boxed Boolean, which must be
 * null-checked before unboxing.
 */
@AdvancedFeignClient
public interface RemoteRiskControlService {


    /**
     * 获取可选择的广告行业标签列表
     * @return 广告行业标签列表
     */
    List<TagBaseDto> queryAdvertIndustryTagList();

    /**
     * 获取可选择的广告落地页标签列表
     * @return 广告落地页标签列表
     */
    List<TagBaseDto> queryAdvertLandPageTagList();

    /**
     * 广告审核审核结果处理
     * @param advertIds 广告Id列表
     * @param result 审核结果
     * @param operator 操作人
     * @return 广告处理结果
     */
    Boolean advertReviewResultHandle(final List<Long> advertIds, Integer result, String operator);

    /**
     * 广告小二复核审核结果处理
     * @param advertIds 广告Id
     * @param result 审核结果
     * @param operator 操作人
     * @return 广告处理结果
     */
    Boolean advertInspectResultHandle(List<Long> advertIds, Integer result, String operator);
}
