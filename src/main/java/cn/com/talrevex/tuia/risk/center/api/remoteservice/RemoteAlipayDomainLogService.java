/*
 * Declares remote calls for Alipay domain patrol logs. One call inserts a log record. The other
 * fetches the records of a given check type from the last ten minutes.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.AlipayDomainLogDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAlipayDomainLogService {



    /**
     * 新增支付宝巡检记录
     * @param param
     * @return
     */
    Integer insertAlipayDomainLog(AlipayDomainLogDto param);


    /**
     * 获取十分钟内符合条件的域名
     * @param checkType
     * @return
     */
    List<AlipayDomainLogDto> getTenMinuteDateByType(Integer checkType);

}
