/*
 * Declares remote calls over cash requirements, all answered in DubboResult. The read takes a list
 * of requirement ids. The two print updates take a list of cash order ids instead, and each
 * answers with a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashRequirementDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaCashRequirementService {

    /**
     * Description: 查询反馈列表
     *
     * @param cashRequirementId
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashRequirementDto>
     */
    DubboResult<List<MediaCashRequirementDto>> selectCashRequirmentList(List<Long> cashRequirementId);

    /**
     * 更新打印数量
     * @param cashOrderIds
     * @return
     */
    DubboResult<Boolean> updatePrintNum(List<Long> cashOrderIds);

    /**
     * 更新打印状态
     * @param cashOrderIds
     * @return
     */
    DubboResult<Boolean> updatePrintStatus(List<Long> cashOrderIds);

}
