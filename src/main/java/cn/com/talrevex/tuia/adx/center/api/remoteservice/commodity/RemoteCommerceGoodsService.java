/*
 * Remote contract for managing commerce goods. It offers single and batch lookup by id, paged and
 * unpaged queries driven by the same CommerceGoodsQueryDto, one create-or-update entry point, and
 * two delete calls.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commodity;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.BasePair;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commodity.CommerceGoodsDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commodity.CommerceGoodsQueryDto;

import java.util.List;

/**
 * 商品管理 服务层
 *
 */
@AdvancedFeignClient
public interface RemoteCommerceGoodsService {

    CommerceGoodsDto selectById(Long id);

    List<CommerceGoodsDto> selectByIds(List<Long> commerceIds);

    Boolean saveOrUpdateCommerceGoods(CommerceGoodsDto commerceGoodsDto);

    PageDto<CommerceGoodsDto> selectByPage(CommerceGoodsQueryDto commerceGoodsQueryDto);

    List<CommerceGoodsDto> selectList(CommerceGoodsQueryDto commerceGoodsQueryDto);

    Boolean forceDeleteById(Long id);

    /**
     * Unlike forceDeleteById, returns a Boolean paired with a String, so the caller gets a message
     * along with the outcome.
     */
    BasePair<Boolean, String> deleteById(Long id);
}
