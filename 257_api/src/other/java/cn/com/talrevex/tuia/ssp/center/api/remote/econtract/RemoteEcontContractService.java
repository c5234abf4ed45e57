/*
 * Declares the remote contract for e-contract records and each company's contract return address.
 * Callers create, update, look up and invalidate contracts by company id or contract number, and
 * keep return addresses with insert, update, query and delete calls, all run by the service behind
 * the Feign client.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.econtract;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.contract.EcontContractBackAddressInfo;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.contract.EcontContractInfo;

import java.util.List;
import java.util.Map;

/**
 * As a Feign client, each call is a remote request, so arguments and results must be serializable,
 * and a call can fail on the network as well as in the service.
 */
@AdvancedFeignClient
public interface RemoteEcontContractService {


    boolean insert(EcontContractInfo econtContract);

    public void insertOldContractInfo(EcontContractInfo econtContractInfo);
    
    int insertContractStatus(EcontContractInfo econtContractInfo);
    
    int updateContractStatus(EcontContractInfo econtContractInfo);

    boolean updateStatus(String contractId, Integer status);

    List<EcontContractInfo> findValidEcontContracts(Long companyId);

    EcontContractInfo findEcontContractByLocal(String contractNo);    //根据合同号查询合同

    EcontContractInfo findEcontContractByBest(String contractNo);     //根据外部合同编号查询合同

    boolean disValidEcontContract(Long companyId, Integer companyType);

    boolean getContractStatus(Long companyId);

    /**
     * Batch form of findValidEcontContracts, taking many company ids in one request instead of one
     * call per company.
     */
    List<EcontContractInfo> findValidEcontContractList(List<Long> companyIdList);
    
    //查询合同回传地址
    EcontContractBackAddressInfo queryContractBackAddress(Long companyId);
    
    EcontContractBackAddressInfo selectContractBackAddress(Long companyId);
    
    Boolean insertContractBackAddress(EcontContractBackAddressInfo backAddressInfo);
    
    Boolean updateContractBackAddress(EcontContractBackAddressInfo backAddressInfo);

    /**
     * 根据公司id删除合同回传地址
     * @param companyId
     */
    void deleteContractBackAddress(Long companyId);

    boolean getContractList(Long companyId);

    Map<Integer,Integer> findEcontContractState(Long companyId);

    List<Integer> findContractCompanyType(Long companyId);
}
