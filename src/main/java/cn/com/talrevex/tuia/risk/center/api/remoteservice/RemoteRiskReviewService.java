package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.DwsIdAdviceRate;
import cn.com.talrevex.tuia.risk.center.api.dto.DwsSlotRiskAllDIDto;
import cn.com.talrevex.tuia.risk.center.api.dto.HandleRecord;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskReviewDto;
import cn.com.talrevex.tuia.risk.center.api.dto.SlotCheatInfo;
import cn.com.talrevex.tuia.risk.center.api.dto.StatisticShowDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqHandleRecord;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqRiskReviewQuery;

import java.util.List;

/**
 * Description: 营销反作弊-实时审核规则结果服务
 */
@AdvancedFeignClient
public interface RemoteRiskReviewService {

    /**
     * Description: 查询疑似作弊对象列表
     * @param req
     * @return 分页数据
     */
    PageResultDto<DwsSlotRiskAllDIDto> queryRiskReviewPage(ReqRiskReviewQuery req);

    /**
     * 分页查询营销反作弊-反作弊样例
     */
    PageResultDto<DwsSlotRiskAllDIDto> queryExamplePage(ReqRiskReviewQuery query);


    /**
     * Description: 通过id获取审核内容
     * @param id
     * @return RiskReviewDto
     */
    RiskReviewDto selectByPrimaryKey(Long id);

    /**
     * Description: 通过id更新数据
     * @param riskReview
     */
    int updateById(RiskReviewDto riskReview);

    /**
     * Description: 插入数据
     * @param riskReview
     */
    int insert(RiskReviewDto riskReview);


    /**
     * Description: 查询营销反作弊专用 统计数字
     * @param query
     * @return
     */
    StatisticShowDto selectCountShow(ReqRiskReviewQuery query);


    /**
     * Keyed by example id alone, unlike updateById, which takes a full RiskReviewDto. The result
     * is a primitive int, so it can never be null. A null exampleId still goes through unchecked.
     */
    int updateInExampleByExampleId(Long exampleId);


    /**
     * Description: 查询营销反作弊-处理记录
     * @param record 条件
     * @return
     */
    PageResultDto<HandleRecord> queryHandleRecord(ReqHandleRecord record);

    /**
     * Description: 查询昨日作弊流量信息
     * @return
     */
    List<SlotCheatInfo> obSlotsOfYesterday();

    /**
     * Description:更新流量建议抽检率
     * @param dwsIdAdviceRates
     */
    void updateAdviceRate(List<DwsIdAdviceRate> dwsIdAdviceRates);


}
