package cn.com.talrevex.tuia.ssp.center.api.remote.econtract;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.EcontPaymentDto;

/**
 * 保存媒体收款信息
 */
@AdvancedFeignClient
public interface RemoteEcontPaymentService {


    /**
     * 保存媒体收款信息
     * @param econtPaymentDto 媒体收款信息
     * @return 结果
     */
    boolean insert(EcontPaymentDto econtPaymentDto);


    /**
     * 更新媒体收款信息
     * @param econtPaymentDto 媒体收款信息
     * @return 结果
     */
    boolean update(EcontPaymentDto econtPaymentDto);


    /**
     * 查询媒体收款信息
     * @param mediaId 媒体id
     * @return 结果
     */
    EcontPaymentDto findEcontPaymentInfo(Long mediaId);


    /**
     * 删除媒体收款信息
     * @param mediaId 媒体id
     * @return 结果
     */
    boolean logicDelete(Long mediaId);

}
