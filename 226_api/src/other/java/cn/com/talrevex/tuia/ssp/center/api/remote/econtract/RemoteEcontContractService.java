package cn.com.talrevex.tuia.ssp.center.api.remote.econtract;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.contract.EcontContractInfo;

import java.util.List;

/**
 * 签约相关
 */
@AdvancedFeignClient
public interface RemoteEcontContractService {


    /**
     * 入库电子合同信息
     * @param econtContractInfo
     * @return
     */
    boolean insert(EcontContractInfo econtContractInfo);

    /**
     * 更新电子合同信息
     * @param companyName
     * @param status
     * @return
     */
    boolean updateStatus(String companyName, Integer status);


    /**
     * 获取有效的电子合同依据
     * @param mediaId
     * @return
     */
    List<EcontContractInfo> findValidEcontContracts(Long mediaId);


    /**
     * 根据合同编号获取合同
     * @param companyName
     * @return
     */
    EcontContractInfo findEcontContractByLocal(String companyName);


    /**
     * 根据合同编号获取合同
     * @param companyName
     * @return
     */
    EcontContractInfo findEcontContractByBest(String companyName);



    /**
     * 设置媒体合同为无效
     * @param mediaId
     * @param realnameType
     * @return
     */
    boolean disValidEcontContract(Long mediaId, Integer realnameType);

}
