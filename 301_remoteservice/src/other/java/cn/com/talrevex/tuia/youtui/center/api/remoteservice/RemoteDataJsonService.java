/*
 * Remote Feign client interface whose two methods send a DataJsonDto to update stored data JSON
 * records.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.DataJsonDto;

@AdvancedFeignClient
public interface RemoteDataJsonService {

    /**
     * Returns nothing, unlike updateStyleConfigById, so callers get no result value back from this
     * update.
     */
    void update(DataJsonDto dataJsonDto);

    /**
     * 描述：修改数据json表
     */
    int updateStyleConfigById(DataJsonDto record);
}
