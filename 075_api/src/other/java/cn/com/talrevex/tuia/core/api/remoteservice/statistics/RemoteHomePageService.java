package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertTabDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.HomePageDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageAdvertDataDto;

import java.util.List;

/**
 * 提供首页展示相关数据
 */

@AdvancedFeignClient
public interface RemoteHomePageService {


    /**
     * 获取首页展示数据
     * @param curList 主管账户不需要传入 普通账户需要传入
     * @param agentList 代理商和渠道展示数据时需要传入
     * @return 返回CPC和CPA数据
     */
    HomePageDataDto queryHomePageStatisticsData(List<Long> curList, List<Long> agentList);

    /**
     * 分页查询首页广告数据
     * @param homePageReq 查询请求
     * @return
     */
    PageDto<AdvertTabDataDto> queryHomePageAdvertData(ReqHomePageAdvertDataDto homePageReq);

}
