/*
 * Forwards slot UV queries unchanged to RemoteSlotUvService and returns its results directly, one
 * method per remote call, holding no state besides the injected client.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.tuia.pangea.center.api.dto.SlotUvDto;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteSlotUvService;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotReq;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotUvQueryReq;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SlotUvService {
    @Autowired
    private RemoteSlotUvService remoteSlotUvService;

    public List<SlotUvDto> findSlotUv(SlotUvQueryReq slotUvQueryReq) {
        return remoteSlotUvService.findSlotUv(slotUvQueryReq);
    }

    /**
     * Returns the remote map as is; its keys and values come from RemoteSlotUvService.
     */
    public Map<String, Object> findUvBySlotIds(SlotReq slotReq) {
        return remoteSlotUvService.findUvBySlotIds(slotReq);
    }
}
