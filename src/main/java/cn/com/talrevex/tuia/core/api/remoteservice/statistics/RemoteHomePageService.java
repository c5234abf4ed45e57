/*
 * Declares a Feign client for the home-page statistics calls: overall totals, paged advert and
 * advertiser tabs, marking an advertiser, team-leader summaries and new-app test rows. The Hystrix
 * property on the interface sets the thread-isolation timeout to 10000 milliseconds, so each call
 * here may run up to ten seconds before timing out.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageNewAppTestDataDto;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertTabDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertiserTabDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.HomePageAeLeaderDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.HomePageDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.AeLeaderDataReqDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageAdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageAdvertiserDataDto;

import java.util.List;

/**
 * 官网首页
 */
@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
@AdvancedFeignClient
public interface RemoteHomePageService {

    /**
     * 获取曝光数 点击数 花费 剩余充值金额
     */
    HomePageDataDto queryHomePageStatisticsData(List<Long> accountIds, List<Long> adminIds);


    /**
     * 推广通查询
     * 1.ae
     * 2.优化师
     */
    PageDto<AdvertTabDataDto> queryHomePageAdvertData(ReqHomePageAdvertDataDto request);

    /**
     * 查询我的客户
     */
    PageDto<AdvertiserTabDataDto> queryAdvertiserData(ReqHomePageAdvertiserDataDto request);

    /**
     * 标记广告主
     * type: 0-取消标记 1-标记
     * operatorId 0-代表系统操作
     */
    Boolean focusAdvertiser(Long accountId, Integer type, Long operatorId);

    /**
     * 首页-获取AE主管的数据
     */
    HomePageAeLeaderDataDto statisticAeDataByAdminIds(AeLeaderDataReqDto reqDto);

    /**
     * Returns a bare List rather than a PageDto, so callers get no total count here, yet each row
     * has the same AdvertTabDataDto shape as the advert-tab query.
     */
    List<AdvertTabDataDto> queryHomePageNewAppTestData(ReqHomePageNewAppTestDataDto req);
}
