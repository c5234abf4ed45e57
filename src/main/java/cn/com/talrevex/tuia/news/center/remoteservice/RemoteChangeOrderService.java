package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.ChangeOrderDto;

import java.util.List;

/**
 * Remote client for exchange and withdrawal orders. queryUserOrder pages with page and pageSize,
 * and queryCountByUserId gives the total for page math: 45 records at size 20 make 3 pages.
 */
@AdvancedFeignClient
public interface RemoteChangeOrderService {
    /**
     * 查询 兑换提现订单
     *
     * @param orderSn
     * @param userId
     * @return
     */
    ChangeOrderDto queryOrderBySerialNumber(Long orderSn, Long userId) throws BizException;

    /**
     * 分页查询 用户兑换提现记录
     *
     * @param userId
     * @param page
     * @param pageSize
     * @return
     * @throws BizException
     */
    List<ChangeOrderDto> queryUserOrder(Long userId, Integer page, Integer pageSize) throws BizException;

    /**
     * 查询 用户兑换记录总数量
     *
     * @param userId
     * @return
     * @throws BizException
     */
    Long queryCountByUserId(Long userId) throws BizException;
}
