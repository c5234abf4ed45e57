/*
 * Remote contract for fund changes: a paged query by FundChangeQueryReq, plus a read and an update
 * of the flow amount, both keyed by userId and source.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.FundChangeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.FundChangeQueryReq;

@AdvancedFeignClient
public interface RemoteFundChangeService {

    PageDto<FundChangeDto> selectByReqQuery(FundChangeQueryReq req);

    Long getFlowAmount(Long userId, Integer source);

    /**
     * Besides the new amount, takes a status, an order number and a rule string, all passed to the
     * remote side.
     */
    Boolean updateFlowAmount(Long userId, Integer source, Long amount, Integer status, String orderNumber, String vtimeRule);

}
