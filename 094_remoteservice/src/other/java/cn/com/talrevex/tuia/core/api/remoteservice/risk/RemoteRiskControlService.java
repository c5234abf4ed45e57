package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;

import java.util.List;
import java.util.Map;

/**
 * Feign client; each call crosses the network. The review and inspection handlers apply one result
 * code and one remark to every advert id in the list passed.
 */
@AdvancedFeignClient
public interface RemoteRiskControlService {



    /**
     * 查询广告主行业标签
     *
     * @return
     */
    List<TagBaseDto> queryAdvertIndustryTagList();

    /**
     * 查询落地页标签
     *
     * @return
     */
    List<TagBaseDto> queryAdvertLandPageTagList();

    /**
     * 审核广告，审核投放前
     *
     * @param advertIds
     * @param result
     * @return
     */
    Boolean advertReviewResultHandle(List<Long> advertIds, Integer result, String remark);


    /**
     * 审核广告，巡检后
     *
     * @param advertIds
     * @param result
     * @return
     */
    Boolean advertInspectResultHandle(List<Long> advertIds, Integer result, String remark);


    /**
     * 获取广告创意标签
     *
     * @param advertIds
     * @return
     */
    Map<Long, List<TagsItemDto>> getTagsByAdvertId(List<Long> advertIds);

    /**
     * 批量获取广告是否属调控词汇
     * @param advertIds
     * @return
     */
    Map<Long,Integer> queryAdvertAbateStatus(List<Long> advertIds);
}
