/*
 * Remote store of crawled URL records: insert adds one, selectCountByMd5 counts rows for a digest,
 * and selectInList narrows a batch to entries already stored.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSpiderUrlDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiSpiderUrlServer {

    /**
     * 插入数据
     * @param dto
     * @return
     */
    int insert(YoutuiSpiderUrlDto dto);

    /**
     * Returns an int count rather than a boolean, so callers test it against zero.
     */
    int selectCountByMd5(String md5);

    /**
     * 批量筛选库中已经存在的数据
     *
     * @param strIds
     * @return
     */
    List<String> selectInList(List<String> strIds);
}
