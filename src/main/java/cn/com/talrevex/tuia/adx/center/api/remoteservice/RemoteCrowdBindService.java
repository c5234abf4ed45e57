/*
 * Declares crowd binding calls: add or update a CrowdBindDTO, find one by bind type, target id and
 * CrowdBindTypeEnum, and list crowds for an adxType and adxUid.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.CrowdBindDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.CrowdDataDTO;
import cn.com.talrevex.tuia.adx.center.api.enums.CrowdBindTypeEnum;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCrowdBindService {

    Boolean addCrowdBind(CrowdBindDTO crowdBindDTO);

    Boolean updateCrowdBind(CrowdBindDTO crowdBindDTO);

    CrowdBindDTO findCrowdBind(Integer bindType, Long targetId,CrowdBindTypeEnum crowdBindTypeEnum);

    List<CrowdDataDTO> crowdsList(Integer adxType, String adxUid);

}
