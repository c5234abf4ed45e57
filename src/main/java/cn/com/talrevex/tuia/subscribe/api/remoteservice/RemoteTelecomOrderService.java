package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.subscribe.api.dto.PageDto;
import cn.com.talrevex.tuia.subscribe.api.dto.TelecomOperatorOrderDto;
import cn.com.talrevex.tuia.subscribe.api.dto.TelecomOperatorOrderQueryParam;

/**
 * 订单表 服务类
 */
@AdvancedFeignClient
public interface RemoteTelecomOrderService {
    /**
     * 订单名单分页查询接口
     */
    PageDto<TelecomOperatorOrderDto> orderlist(TelecomOperatorOrderQueryParam telecomOperatorOrderQueryParam);

    /**
     * nanShan 订单表 分页查询接口
     */
    PageDto<TelecomOperatorOrderDto> nanShanOrderlist(TelecomOperatorOrderQueryParam telecomOperatorOrderQueryParam);

    /**
     * 翼支付订单表 分页查询接口
     */
    PageDto<TelecomOperatorOrderDto> bestPayOrderlist(TelecomOperatorOrderQueryParam telecomOperatorOrderQueryParam);

    /**
     * guangDian 订单表 分页查询接口
     */
    PageDto<TelecomOperatorOrderDto> guangDianOrderlist(TelecomOperatorOrderQueryParam telecomOperatorOrderQueryParam);

    /**
     * 中联订单表 分页查询接口
     */
    PageDto<TelecomOperatorOrderDto> zhongLianOrderlist(TelecomOperatorOrderQueryParam telecomOperatorOrderQueryParam);
    /**
     * goldDiggers 订单表 分页查询接口
     */
    PageDto<TelecomOperatorOrderDto> goldDiggersOrderlist(TelecomOperatorOrderQueryParam telecomOperatorOrderQueryParam);

    /**
     * 移动订单表 分页查询接口
     */
    PageDto<TelecomOperatorOrderDto> chinamobileOrderlist(TelecomOperatorOrderQueryParam telecomOperatorOrderQueryParam);
}
