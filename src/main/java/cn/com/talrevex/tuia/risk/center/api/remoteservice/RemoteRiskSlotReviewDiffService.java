package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.SlotReviewDiffDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.RiskSlotReviewDiffReq;

import java.util.List;

/**
 * query and query4Page take the same request, one returning the full list and one a page. get
 * looks up a single record by slot id, review type, risk id and before-info together. updateStatus
 * is a separate call from update.
 */
@AdvancedFeignClient
public interface RemoteRiskSlotReviewDiffService {

    /**
     * 新增风险位置审核差异信息
     *
     * @param riskSlotReviewDiffDto
     * @return
     */
    int add(SlotReviewDiffDto riskSlotReviewDiffDto);

    /**
     * 更新风险位置审核差异信息
     *
     * @param riskSlotReviewDiffDto
     * @return
     */
    int update(SlotReviewDiffDto riskSlotReviewDiffDto);

    /**
     * 更新状态
     *
     * @param riskSlotReviewDiffDto
     * @return
     */
    int updateStatus(SlotReviewDiffDto riskSlotReviewDiffDto);

    /**
     * 查询风险位置审核差异信息
     *
     * @param req
     * @return
     */
    List<SlotReviewDiffDto> query(RiskSlotReviewDiffReq req);

    /**
     * 查询风险位置审核差异信息分页
     *
     * @param req
     * @return
     */
    PageResultDto<SlotReviewDiffDto> query4Page(RiskSlotReviewDiffReq req);

    /**
     * 查询
     *
     * @param slotId   位置id
     * @param reviewType 审核类型
     * @return
     */
    SlotReviewDiffDto get(Long slotId, Integer reviewType, Long riskId, String beforeInfo);


}
