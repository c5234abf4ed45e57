/*
 * Declares one query that returns a list of UrlShortBreakDTO records and takes an instance of the
 * same type as its filter.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.UrlShortBreakDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUrlShortBreakService {

    /**
    * 根据条件查询多个对象
    * @param urlShortBreakBO  查询条件
    */
    List<UrlShortBreakDTO> selectUrlShortBreakList(UrlShortBreakDTO urlShortBreakBO);
}
