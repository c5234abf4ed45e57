/*
 * Remote client that stores an openId-to-unionId mapping through create and later resolves an
 * openId to its unionId as a String; create returns nothing.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiOpenidUnionidMappingDto;

@AdvancedFeignClient
public interface RemoteOpenidUnionidMappingService {

    /**
     * 制作一条映射关系
     * @param mappingDto
     */
    void create(YoutuiOpenidUnionidMappingDto mappingDto);

    /**
     * 根据openid获取unionid
     * @param openId
     * @return
     */
    String getUnionIdByOpenId(String openId);

}
