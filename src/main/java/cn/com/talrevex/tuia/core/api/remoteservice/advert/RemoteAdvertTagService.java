package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * 广告标签 服务
 */

@AdvancedFeignClient
public interface RemoteAdvertTagService {

    /**
    * 根据标签Id查询该标签下的广告组广告列表
    * @param adverTagNums 加密标签编号
    * @return 符合条件的广告组广告Id
    */
    List<Long> selectAdvertByTagNums(String adverTagNums);

}
