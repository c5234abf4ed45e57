package cn.com.talrevex.tuia.core.api.remoteservice.shifang;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.shifang.ShifangNegativeSampleDTO;
import cn.com.talrevex.tuia.core.api.dto.shifang.ShifangPositiveSampleDTO;

import java.util.List;

/**
 *拾方样本接口
 */
@AdvancedFeignClient
public interface RemoteShifangSampleService {


    /**
     *拾方正样本
     * @param shifangPositiveSampleDTOList
     */
    int batchSavePositiveSamples(List<ShifangPositiveSampleDTO> shifangPositiveSampleDTOList);

    /**
     *拾方负样本
     * @param shifangNegativeSampleDTOList
     */
    int batchSaveNegativeSamples(List<ShifangNegativeSampleDTO> shifangNegativeSampleDTOList);
}
