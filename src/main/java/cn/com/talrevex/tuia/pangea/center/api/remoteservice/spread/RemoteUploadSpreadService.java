/*
 * Feign client for spread upload records: insertLog saves a record and returns its id, and
 * getUpdateLogById reads a record back by that id.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.UploadLogDTO;

/**
 * 铺量活动上传记录Service接口
 */
@AdvancedFeignClient
public interface RemoteUploadSpreadService {

    /**
     * 保存上传记录，返回记录id
     */
    Long insertLog(UploadLogDTO uploadLogDTO);

    /**
     * Fetches the record stored under the id that insertLog returned.
     */
    UploadLogDTO getUpdateLogById(Long id);
}
