package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.CoinOrderDto;
import cn.com.talrevex.tuia.news.center.dto.CoinQueryReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;

import java.util.Date;
import java.util.List;

/**
 * coin interface
 */

@AdvancedFeignClient
public interface RemoteCoinOrderService {
    /**
     * 根据订单号查询流水
     *
     * @param userId userId
     * @param serialNumber 流水号
     * @return 用户流水
     */
    CoinOrderDto queryOrderBySerialNumber(Long userId, Long serialNumber) throws BizException ;

    /**
     * 查询用户流水
     *
     * @param userId userId
     * @param page   页码
     * @param size   每页数量
     * @return 用户流水
     */
    List<CoinOrderDto> queryUserOrder(Long userId, Integer page, Integer size) throws BizException;


    /**
     * 查询用户流水总数
     *
     * @param userId
     * @return
     * @throws BizException
     */
    Long queryCountByUserId(Long userId) throws BizException;

    /**
     * 查询用户某种类型的总收益(用户当天收益)
     *
     * @param userId    userId
     * @param tradeCode tradeCode
     * @param start     startTime
     * @param end       endTime
     * @return 某种类型总收益
     */
    Long getOrderSum(Long userId, List<Integer> tradeCode, Date start, Date end);


    /**
     * 根据Type获取Order列表
     *
     * @param coinQueryReqDto
     */
    public PageQueryResultDto<CoinOrderDto> pageUserOrder(CoinQueryReqDto coinQueryReqDto);

}
