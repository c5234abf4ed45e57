/*
 * Remote whitelist client keyed by list type. It reads the ids on a list, adds or updates a set of
 * advert ids on it, and checks one advert's whitelist status; Sets keep duplicate ids out of
 * writes.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteAdvertExpandService {

    /**
     * 根据名单类型查询定向id集合
     * @param listType 名单类型
     * @return
     */
    List<Long> selectByWhiteList(Integer listType);

    /**
     * 根据advert新增白名单列表
     * @param advertIdList
     * @param listType
     * @return
     */
    Boolean addAdvertWhiteList(Set<Long> advertIdList,Integer listType);
    Boolean updateAdvertWhiteList(Set<Long> advertIdList,Integer listType);

    Boolean selectWhiteListStatusByAdvertId(Long advertId);
}
