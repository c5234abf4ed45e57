/*
 * Interface marked with the imported remote-client annotation; its single method returns trade tag
 * names as strings.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertActNewTradeTagService {

    /**
     * 返回所有行业的tag值
     */
    List<String> findNewTradeTagNameList();
}
