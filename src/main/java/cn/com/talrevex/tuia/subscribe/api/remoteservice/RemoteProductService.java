package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.subscribe.api.dto.PageDto;
import cn.com.talrevex.tuia.subscribe.api.dto.ProductDto;
import cn.com.talrevex.tuia.subscribe.api.dto.ProductQueryParam;

/**
 * 商品表 服务类
 */
@AdvancedFeignClient
public interface RemoteProductService {
    /**
     * 新增
     * @throws BizException
     */
    Boolean addProduct(ProductDto product)throws BizException;

    /**
     * 修改
     * @throws BizException
     */
    Boolean editProduct(ProductDto product)throws BizException;

    /**
     * 商品详情
     * @throws BizException
     */
    ProductDto queryProductDetail(Long id)throws BizException;

    /**
     * 分页列表
     */
    PageDto<ProductDto> listProduct(ProductQueryParam productQueryParam);

    /**
     * 删除一个商品
     * @throws BizException
     */
    Boolean delProduct(Long id)throws BizException;
}
