/*
 * Declares remote calls that save one or several SmartCodeInfoDTO records and list the records
 * that match a single string parameter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.mobile;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.mobile.SmartCodeInfoDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSmartCodeInfoService {


    /**
     * The result is a boxed Boolean, so it may be null, and unboxing a null throws.
     */
    Boolean saveSmartCodeInfo(SmartCodeInfoDTO smartCodeInfoDTO);

    Boolean batchSaveSmartCodeInfo(List<SmartCodeInfoDTO> smartCodeInfoDTOList);

    List<SmartCodeInfoDTO> listSmartCodeInfo(String smartCodeInfoParam);
}
