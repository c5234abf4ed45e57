package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.UrlShortLongDTO;

import java.util.List;

/**
 * Remote client interface for the star center's short-to-long URL mapping records. Each method is
 * served by the providing service, so a signature changed here must be changed to match on that
 * side.
 */
@AdvancedFeignClient
public interface RemoteUrlShortLongService {

    /**
     * 查询明星中心短长链对应关系
     *
     * @param id 明星中心短长链对应关系ID
     * @return 明星中心短长链对应关系
     */
    UrlShortLongDTO selectUrlShortLongById(Long id);

    /**
     * 查询明星中心短长链对应关系列表
     *
     * @param urlShortLong 明星中心短长链对应关系
     * @return 明星中心短长链对应关系集合
     */
    List<UrlShortLongDTO> selectUrlShortLongList(UrlShortLongDTO urlShortLong);

    /**
     * 新增明星中心短长链对应关系
     *
     * @param urlShortLong 明星中心短长链对应关系
     * @return 结果
     */
    int insertUrlShortLong(UrlShortLongDTO urlShortLong);

    /**
     * 修改明星中心短长链对应关系
     *
     * @param urlShortLong 明星中心短长链对应关系
     * @return 结果
     */
    int updateUrlShortLong(UrlShortLongDTO urlShortLong);

    /**
     * 批量删除明星中心短长链对应关系
     *
     * @param ids ids
     * @return 结果
     */
    int deleteUrlShortLongByIds(Long[] ids);

    /**
     * 删除明星中心短长链对应关系
     *
     * @param id 明星中心短长链对应关系ID
     * @return 结果
     */
    int deleteUrlShortLongById(Long id);

}
