package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.CurrentReviewer;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskReviewHisDto;

import java.util.List;
import java.util.Set;

/**
 * Description:实时审核规则结果历史服务
 */
@AdvancedFeignClient
public interface RemoteRiskReviewHisService {


    /**
     * Description: 通过id获取审核历史
     * @param id
     */
    RiskReviewHisDto selectByPrimaryKey(Long id);

    /**
     * Description: 通过id更新历史
     */
    int updateById(RiskReviewHisDto riskReviewHis);

    /**
     * Description: 插入
     */
    int insert(RiskReviewHisDto riskReviewHis);


    /**
     * Description: 根据审核主表id,查询历史
     * @return
     */
    List<RiskReviewHisDto> selectByReviewId(Long reviewId);

    /**
     * Description: 查询当前审核人
     * @param reviewIds 审核任务id
     * @return 当前审核人list
     */
    List<CurrentReviewer> queryCurrentReviewers(Set<Long> reviewIds);
}
