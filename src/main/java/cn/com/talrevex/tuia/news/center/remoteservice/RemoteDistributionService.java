package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.BusinessUserDto;
import cn.com.talrevex.tuia.news.center.dto.DistributeBasicDto;
import cn.com.talrevex.tuia.news.center.dto.req.BaseQueryDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;

/**
 * @Description: 分发系统
 */
@AdvancedFeignClient
public interface RemoteDistributionService {

    /**
     * 查询对接方信息
     * @param businessId
     * @return
     */
    BusinessUserDto selectById(Long businessId);

    /**
     * 修改对接方信息
     * @param businessUser
     * @return
     */
    Boolean updateBusinessUser(BusinessUserDto businessUser);
    /**
     * 获取对接方列表
     * @param queryDto
     * @return
     */
    PageQueryResultDto<BusinessUserDto> getList(BaseQueryDto queryDto);

    /**
     * 获取基础配置
     * @return
     */
    DistributeBasicDto getBasicConfig();

    /**
     * 修改基础配置
     * @param basicConfig
     * @return
     */
    Boolean updateBasicConfig(DistributeBasicDto basicConfig);

    /**
     * 生成对接方编码
     * @return
     */
    String getCode();
}
