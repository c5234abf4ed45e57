/*
 * Declares a remote client with single-image and batch OCR calls taking base64 image strings and
 * returning AdOrcResult values, plus a no-argument test call.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.orc.AdOrcResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteOcrService {

    AdOrcResult tencentOcr(String imageBase64);

    List<AdOrcResult> tencentOcrBatch(List<String> imageBases64);

    List<AdOrcResult> test();
}
