/*
 * Declares remote calls for valid free advert orders. Three selects take the same
 * ReqValidFreeAdvertDto query and return order lists, while insert, update and batch update take
 * order DTOs and return Integer results.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqValidFreeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.ValidFreeAdvertOrderDto;

import java.util.List;

/**
 * 有效免费广告订单
 */
@AdvancedFeignClient
public interface RemoteValidFreeAdvertService {

    List<ValidFreeAdvertOrderDto> selectValidFreeAgentAdvert(ReqValidFreeAdvertDto query);

    List<ValidFreeAdvertOrderDto> selectValidFreeAdvert(ReqValidFreeAdvertDto query);

    Integer updateValidFreeAdvertOrder(ValidFreeAdvertOrderDto validFreeAdvertOrderDto);

    Integer insertValidFreeAdvert(ValidFreeAdvertOrderDto validFreeAdvertOrderDto);

    List<ValidFreeAdvertOrderDto> selectValidFreeAgent(ReqValidFreeAdvertDto query);

    /**
     * Sends the whole list in one remote call rather than one call per order.
     */
    Integer batchUpdateValidFreeAdvertOrder(List<ValidFreeAdvertOrderDto> list);
}
