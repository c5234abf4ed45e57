/*
 * Remote client contract with a single void update call that takes a DataJsonDto, so callers
 * receive no result.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.DataJsonDto;

@AdvancedFeignClient
public interface RemoteDataJsonService {

    /**
     * 修改投放额度
     * @param dataJsonDto
     */
    void update(DataJsonDto dataJsonDto);
}
