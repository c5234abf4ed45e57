/*
 * Remote client for PMP deal orders: reads by primary key, by ADX type plus deal id, or through a
 * paged filter, and writes that each return an Integer.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PmpDealOrderDTO;
import cn.com.talrevex.tuia.adx.center.api.req.PmpDealOrderPageReq;

@AdvancedFeignClient
public interface RemotePmpDealOrderService {

    PmpDealOrderDTO selectByPrimaryKey(Long id);

    /**
     * dealId is never looked up alone; it is always paired with adxType.
     */
    PmpDealOrderDTO selectByAdxTypeAndDealId(Integer adxType, String dealId);

    /**
     * Filter and paging both come from the request object, and the result arrives as one PageDto.
     */
    PageDto<PmpDealOrderDTO> selectByFilter(PmpDealOrderPageReq reqDTO);

    /**
     * Only this write declares BizException.
     */
    Integer updateById(PmpDealOrderDTO pmpDealOrderDTO) throws BizException;

    Integer insert(PmpDealOrderDTO reqDTO);

    /**
     * Takes the same Long primary key as selectByPrimaryKey.
     */
    Integer deleteByPrimaryKey(Long id);
}
