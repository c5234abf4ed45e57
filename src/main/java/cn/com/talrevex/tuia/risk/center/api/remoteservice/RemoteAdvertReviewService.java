package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.AdvertInspectDto;
import cn.com.talrevex.tuia.risk.center.api.dto.AdvertSecondReviewDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.InspectSearchParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.SecondReviewSearchParam;

import java.util.List;

/**
 * Description: 投放方广告实时审核
 */
@AdvancedFeignClient
public interface RemoteAdvertReviewService {

    /**
     * Description: 查询广告二审列表
     * @param param
     * @return
     */
    PageResultDto<AdvertSecondReviewDto> queryPage(SecondReviewSearchParam param);


    /**
     * 是否可以二审处理
     *
     * param advertIds
     * return true:可以         false:不可以
     */
    Boolean canSecondReview(List<Long> advertIds);


    /**
     * Description: 二审操作
     * @param advertIds
     * @return
     */
    int secondReview(List<Long> advertIds, Integer finalResult, String operator, String failText);

    /**
     * Description: 查询抽检列表
     * @param param
     * @return
     */
    PageResultDto<AdvertInspectDto> queryInspectPage(InspectSearchParam param);

    /**
     *
     * 是否可以抽检
     *
     * param advertIds
     * return true:可以         false:不可以
     *
     * */
    Boolean canInspect(List<Long> advertIds);

    /**
     *
     * 是否可以下线
     *
     * param advertIds
     * return true:可以         false:不可以
     *
     * */
    Boolean canDown(List<Long> advertIds);


    /**
     * Description: 抽检
     * @param advertIds
     * @return
     */
    int inspect(List<Long> advertIds, Integer finalResult, String operator, String failText);


}
