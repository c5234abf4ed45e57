/*
 * Remote contract with one call that enters the travel activity for a request carrying channel and
 * anchor id, returning a TravelEntranceDTO or throwing BizException.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.travel;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelEntranceDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.req.EntranceActivityRequestDTO;

@AdvancedFeignClient
public interface RemoteTravelEntranceService {
    /*
     * 进入活动
     * */
    TravelEntranceDTO entrance(EntranceActivityRequestDTO entranceRequestDTO)throws BizException;

}
