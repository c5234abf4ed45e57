package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.BaseQueryDto;
import cn.com.talrevex.tuia.news.center.dto.NewsExchangeDto;
import cn.com.talrevex.tuia.news.center.dto.Response.NewsExchangeResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Summary-report client. execute takes a primitive long id, so a null id cannot be passed.
 * addDevideRate and updateDeviceRate key a BigDecimal share rate by target_date, and each declares
 * BizException.
 */
@AdvancedFeignClient
public interface RemoteNewsExchangeService {

    /**
     * 查询汇总报表
     * @param baseQueryDto
     * @return
     */
    NewsExchangeResponse query(BaseQueryDto baseQueryDto);

    /**
     * 新增汇总表记录
     * @param newsExchangeDto
     * @return
     */
    @Deprecated
    Boolean addNewsExchange(NewsExchangeDto newsExchangeDto);

    /**
     * 修改汇总表记录
     * @param newsExchangeDto
     * @return
     * @throws BizException
     */
    @Deprecated
    Boolean updateNewsExchange(NewsExchangeDto newsExchangeDto) throws BizException;

    /**
     * 执行兑换
     *
     * @param id
     * @param operatorName
     * @return
     * @throws BizException
     */
    Boolean execute(long id, String operatorName) throws BizException;

    /**
     *增加分成比例
     * @param target_date
     * @param rate
     * @param operator
     */
    void addDevideRate(Date target_date, BigDecimal rate, String operator) throws BizException;

    /**
     *修改分成比例
     * @param target_date
     * @param rate
     * @param operator
     */
    void updateDeviceRate(Date target_date, BigDecimal rate, String operator) throws BizException;
}
