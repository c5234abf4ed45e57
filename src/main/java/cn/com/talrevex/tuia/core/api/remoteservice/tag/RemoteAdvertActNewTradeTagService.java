/*
 * Declares remote lookups of trade tag names: one takes no input and returns the whole list, the
 * other returns the names for one advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertActNewTradeTagService {

    /**
     * 查询所有新商业行业TAG 名称
     */
    public List<String> findNewTradeTagNameList();

    List<String> selectNewTradeByAdvertId(Long advertId);
}
