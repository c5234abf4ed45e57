/*
 * Defines a remote Feign client contract that sends one upload log record for insertion and
 * returns a Long result.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.UploadLogDTO;

@AdvancedFeignClient
public interface UploadSpreadService {

    /**
     * 插入上传日志记录
     * @param uploadLogDTO 上传日志
     */
    Long insertLog(UploadLogDTO uploadLogDTO);
}
