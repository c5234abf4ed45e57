package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaFormAutoFillDTO;

/**
 *
 * 自动填表
 *
 *
 */
@AdvancedFeignClient()
public interface RemoteMediaFormAutoFillService {
    /**
     * 新增自动填表请求
     * @param mediaFormAutoFillDTO
     * @return
     */
    Boolean insertMediaFormAutoFill(MediaFormAutoFillDTO mediaFormAutoFillDTO);

    /**
     * 修改自动填表请求
     * @param mediaFormAutoFillDTO
     * @return
     */
    Boolean updateMediaFormAutoFill(MediaFormAutoFillDTO mediaFormAutoFillDTO);

    /**
     * 查询自动填表请求
     * @param id
     * @return
     */
    MediaFormAutoFillDTO selectMediaFormAutoFill(Long id);
}
