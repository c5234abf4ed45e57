/*
 * Declares remote reads of DSP info and flow config, either for one DSP id or for all of them. It
 * also declares report, which sends one cost record and returns nothing.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.DataDspCostDto;
import cn.com.talrevex.tuia.adx.center.api.dto.DspFlowConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.DspInfoDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDspService {

    List<DspInfoDto> getAllDsp();

    List<Long> getAllDspId();

    DspInfoDto getDspInfo(Long dspId);

    List<DspFlowConfigDto> getDspFlowConfig(Long dspId);

    void report(DataDspCostDto dataDspCostDto);

}
