/*
 * Declares the remote contract for promotion products: add, edit, paged query, lookup by id and
 * delete. The three writes declare BizException and return a boolean; the reads declare no checked
 * exception.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PromotionProductDto;
import cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.request.PromotionProductPageReq;
import cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.request.PromotionProductReq;

@AdvancedFeignClient
public interface RemotePromotionProductService {
    boolean add(PromotionProductReq req) throws BizException;

    boolean edit(PromotionProductReq req) throws BizException;

    PageDto<PromotionProductDto> pageQuery(PromotionProductPageReq req);

    PromotionProductDto getById(Long id);

    /**
     * Unlike deleteById in the resource idea and resource location services, this reports success
     * as a boolean.
     */
    boolean deleteById(Long id) throws BizException;
}
