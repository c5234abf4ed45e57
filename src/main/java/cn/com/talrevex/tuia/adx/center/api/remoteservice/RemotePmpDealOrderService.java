package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PmpDealOrderDTO;
import cn.com.talrevex.tuia.adx.center.api.req.PmpDealOrderPageReq;

/**
 * @Description: 媒体交易订单RPC
 */
@AdvancedFeignClient
public interface RemotePmpDealOrderService {

    /**
     * 根据id获取媒体交易订单信息
     * @param id             id
     * @return              数据主体
     */
    PmpDealOrderDTO selectByPrimaryKey(Long id);

    /**
     * 根据媒体类型和订单id获取媒体交易订单信息
     * @param adxType       媒体类型
     * @param dealId        订单id
     * @return              数据主体
     */
    PmpDealOrderDTO selectByAdxTypeAndDealId(Integer adxType, String dealId);

    /**
     * 根据条件分页查询
     * @param req req
     * @return 数据主体
     */
    PageDto<PmpDealOrderDTO> selectByFilter(PmpDealOrderPageReq req);

    /**
     * 根据条件更新
     * @param newData 更新的数据
     * @return 更新数据端
     */
    Integer updateById(PmpDealOrderDTO newData) throws BizException;

    /**
     * Returns an Integer result and, unlike updateById, declares no BizException.
     */
    Integer insert(PmpDealOrderDTO pmpDealOrderDTO);

    /**
     * Deletes by the same primary key that selectByPrimaryKey reads by.
     */
    Integer deleteByPrimaryKey(Long id);
}
