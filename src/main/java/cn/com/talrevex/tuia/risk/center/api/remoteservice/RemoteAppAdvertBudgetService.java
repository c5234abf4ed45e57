/*
 * Declares the remote calls for app advert budget data. Most of them filter by a sourceType code,
 * which the Javadoc gives as 1 for regional delivery control and 2 for competitor ad capture, and
 * two methods name a type 3. Several queries are offered as pairs over the same
 * ReqAppAdvertBudgetParam: one returns a PageResultDto page and the other a plain List. climbTime
 * is passed as a String, so its format is set by the server.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.AppAdvertBudgetDto;
import cn.com.talrevex.tuia.risk.center.api.dto.AppAdvertBudgetTimeDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqAppAdvertBudgetParam;

import java.util.List;

/**
 * Marks the interface as a remote client. Calls go to the risk center service, and no local
 * implementation exists here.
 */
@AdvancedFeignClient
public interface RemoteAppAdvertBudgetService {

    /**
     * 所有的行业分类
     *
     * @param sourceType   来源  1-地域投放控制 2-竞品广告抓取
     */
    List<String> industryList(Integer sourceType);

    /**
     * 所有地域归类标签
     *
     * @param sourceType   来源  1-地域投放控制 2-竞品广告抓取
     */
    List<String> territoryClassifyList(Integer sourceType);


    /**
     * 查询最新时间
     *
     * @param sourceType   来源  1-地域投放控制 2-竞品广告抓取
     */
    AppAdvertBudgetTimeDto getTime(Integer sourceType);

    /**
     * 查询所有子行业
     *
     * @param sourceType
     * @param climbTime  抓取的时间点
     */
    List<AppAdvertBudgetDto> appAdvertBudgetListBySourceTypeAndClimbTime(Integer sourceType,String climbTime);

    /**
     * 分页查询广告代投列表
     */
    PageResultDto<AppAdvertBudgetDto> pageAppAdvertBudgetList(ReqAppAdvertBudgetParam param);

    /**
     * 查询竞品抓取列表
     */
    List<AppAdvertBudgetDto> listAppAdvertBudget(ReqAppAdvertBudgetParam param);

    /**
     * 分页查询 sourcetype=3时，3天内每个行业的去重数量
     */
    PageResultDto<AppAdvertBudgetDto> pageCountByindustryWhereSourceTypeIsthree(ReqAppAdvertBudgetParam param);

    /**
     * 查询 sourcetype=3时，3天内每个行业的去重数量
     */
    List<AppAdvertBudgetDto> countByindustryWhereSourceTypeIsthree(ReqAppAdvertBudgetParam param);
}
