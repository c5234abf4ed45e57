/*
 * Declares the remote client contract for media settlement entries and their prewarnings: list,
 * count, save, edit, remove and single lookup of entries, plus batch saving and listing of
 * prewarning rows.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSettled;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSettledProgress;
import cn.com.talrevex.tuia.ssp.center.api.dto.SettledDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SettledPrewarningDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaSettlementService {




    List<SettledDTO> listSettled(ReqSettled queryParam);




    int countSettled(ReqSettled queryParam);




    int saveSettled(SettledDTO settled);




    int editSettled(SettledDTO settled);




    int removeSettled(Long id);




    int saveBatchSettlementPrewarning( List<SettledPrewarningDTO> list);


    SettledDTO getSettled(Long id);


    List<SettledPrewarningDTO> listSettlementPrewarning(ReqSettledProgress queryParam);


    /**
     * Takes a list of settlement ids and returns the prewarning rows for all of them in one call.
     */
    List<SettledPrewarningDTO> listLastSettlementPrewarning(List<Long> settlementId);
}
