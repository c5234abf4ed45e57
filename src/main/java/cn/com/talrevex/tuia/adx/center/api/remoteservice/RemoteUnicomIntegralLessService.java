/*
 * Declares two calls on integral-less device records: store one record, and check whether a device
 * id counts as integral-less under an operation code.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.UnicomIntegralLessDTO;

@AdvancedFeignClient
public interface RemoteUnicomIntegralLessService {

    boolean insertUnicomIntegralLess(UnicomIntegralLessDTO record);

    boolean deviceIdIsIntegralLess(String deviceId, Integer operationCode);
}
