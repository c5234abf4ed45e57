package cn.com.talrevex.tuia.adx.center.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.Set;

/**
 * 描述：标签服务(C端)
 */
@AdvancedFeignClient
public interface RemoteTag4CService {

    /**
     * 判断媒体用户是否有首次下单权益
     *
     * @param userId 媒体用户 id
     * @return true/false
     */
    Boolean isFirstTicket(Long userId);

    /**
     * 获取媒体用户的标签列表
     *
     * @param userId 媒体用户 id
     * @param type 标签类型：1=系统自动生成 2=手动打标
     * @return 标签列表
     */
    Set<Long> getTagMap(Long userId, Integer type);

}
