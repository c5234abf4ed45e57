package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.CoinOrderDto;

import java.util.Date;
import java.util.List;

/**
 * Every method is a remote Feign call. The first three declare BizException, which callers must
 * catch or rethrow.
 */
@AdvancedFeignClient
public interface RemoteCoinOrderService {
    /**
     * Description 查询用户订单
     * @Param [userId 会员编号, serialNumber 订单编号]
     * @return cn.com.talrevex.tuia.news.center.dto.CoinOrderDto
     */
    CoinOrderDto queryOrderBySerialNumber(Long userId,Long serialNumber)throws BizException;

    /**
     * Description  分页查询用户账户金币账户的获取积分流水
     * @Param userId
     * @Param startNum
     * @Param pageSize
     * @return java.util.List<cn.com.talrevex.tuia.news.center.dto.CoinOrderDto>
     */
    List<CoinOrderDto> queryUserOrder(Long userId, Integer startNum, Integer pageSize)throws BizException;

    /**
     * Description 查询订单总数量
     * @Param [userId]
     * @return java.lang.Long
     */
    Long queryCountByUserId(Long userId)throws BizException;

    /**
     * Unlike the methods above, this declares no BizException. It takes a list of order types and
     * a begin and end time.
     */
    Long getOrderSum(Long userId, List<Integer> typeList, Date beginTime, Date endTime);

}
