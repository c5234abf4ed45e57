package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.CoinOrderDto;

import java.util.List;

/**
 * Remote client for coin exchange and withdrawal orders. It is paged like the change orders:
 * queryCountByUserId supplies the total, so 41 records at size 20 make 3 pages.
 */
@AdvancedFeignClient
public interface RemoteCoinOrderService {
    /**
     * 查询 金币兑换提现订单
     *
     * @param orderSn
     * @param userId
     * @return
     */
    CoinOrderDto queryOrderBySerialNumber(Long orderSn, Long userId) throws BizException;

    /**
     * 分页查询 用户金币兑换提现记录
     *
     * @param userId
     * @param page
     * @param pageSize
     * @return
     * @throws BizException
     */
    List<CoinOrderDto> queryUserOrder(Long userId, Integer page, Integer pageSize) throws BizException;

    /**
     * 查询 用户金币兑换记录总数量
     *
     * @param userId
     * @return
     * @throws BizException
     */
    Long queryCountByUserId(Long userId) throws BizException;
}
