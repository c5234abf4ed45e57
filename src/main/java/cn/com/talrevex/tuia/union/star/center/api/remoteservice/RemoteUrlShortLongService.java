/*
 * Declares lookups of short-to-long URL records, returned as UrlShortLongDTO: by id, by short
 * string, or by a DTO used as the filter. It also declares tempUrlToShort, which takes a long URL
 * and returns a String.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.UrlShortLongDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUrlShortLongService {


    /**
    * 根据主键查询单个对象
    * @param id  主键id
    */
    UrlShortLongDTO selectUrlShortLongById(Long id);

    /**
     * 根据短链uk串查询单个对象
     * @param shortUk  短链uk串
     */
    UrlShortLongDTO selectUrlShortLongByShortUk(String shortUk);

    /**
    * 根据条件查询多个对象
    * @param urlShortLongBO  查询条件
    */
    List<UrlShortLongDTO> selectUrlShortLongList(UrlShortLongDTO urlShortLongBO);

    /**
     * 获取短链信息
     */
    String tempUrlToShort(String longUrl);
}
