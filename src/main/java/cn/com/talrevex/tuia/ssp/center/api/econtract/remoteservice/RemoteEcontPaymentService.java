package cn.com.talrevex.tuia.ssp.center.api.econtract.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.EcontPaymentDto;

/**
 * @Description 电子合同将结算接口
 **/
@AdvancedFeignClient
public interface RemoteEcontPaymentService {

    /**
     * 添加电子合同将结算记录
     * @param econtPaymentDto
     * @return
     */
    boolean insert(EcontPaymentDto econtPaymentDto);

    /**
     * 更新电子合同将结算记录
     * @param econtPaymentDto
     * @return
     */
    boolean update(EcontPaymentDto econtPaymentDto);

    /**
     * 根据主键查询电子合同将结算记录
     * @param id
     * @return
     */
    EcontPaymentDto findEcontPaymentInfo(Long id);

    /**
     * 逻辑删除电子合同将结算
     * @param id
     * @return
     */
    boolean logicDelete(Long id);
}
