package cn.com.talrevex.tuia.ssp.center.api.remote.subAlgo;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.SubComposeReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.SubDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.SubPrizeTitleMaterielDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.SubTitleComposeDTO;

import java.util.List;
import java.util.Map;

/**
 * 用于算法接口
 */
@AdvancedFeignClient
public interface RemoteSubAlgoService {
    /**
     * 取广告位可投放的活动
     * */
     Map<Long, List<Long>> listSlotCanPutActivity();

    /**
     * 取可投放商品标题
     * */
     SubPrizeTitleMaterielDTO listCanPutPrizeTitle(Long prizeId, List<Long> titleIds);

    /**
     * 取可投放组合标题
     * */
     Map<Long,List<SubTitleComposeDTO>> listCanPutComposeTitle(List<Long> advertIds);


    /**
     * 获取算法下标题
     */
     List<SubDTO> listSubPrizeTile(SubComposeReq subComposeReq);


}
