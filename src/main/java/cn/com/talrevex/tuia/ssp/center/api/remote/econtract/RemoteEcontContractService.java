/*
 * Declares remote operations on electronic contracts and their status records: creating them,
 * changing status, looking contracts up by business id, local number or best number, invalidating
 * them, and keeping a back-address record. Contracts are addressed by a Long id in most calls but
 * by a String contractId in updateStatus.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.econtract;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.contract.EcontContractBackAddressInfo;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.contract.EcontContractInfo;

import java.util.List;

@AdvancedFeignClient
public interface RemoteEcontContractService {
    /**
     * 新增合同
     *
     * @param ecInfo
     * @return
     */
    boolean insert(EcontContractInfo ecInfo);

    /**
     * 作废旧签法相关合同
     * @param ecInfo
     */
    void insertOldContractInfo(EcontContractInfo ecInfo);

    /**
     * 新增合同状态
     * @param ecInfo
     * @return
     */
    int insertContractStatus(EcontContractInfo ecInfo);
    /**
     * 更新合同状态记录
     * @param ecInfo
     * @return
     */
    int updateContractStatus(EcontContractInfo ecInfo);

    /**
     * 更新合同状态
     * @param contractId
     * @param status
     * @return
     */
    boolean updateStatus(String contractId, Integer status);

    /**
     * 根据广告主id获取相关合同
     * @param bizId
     * @return
     */
    List<EcontContractInfo> findValidEcontContracts(Long bizId);

    /**
     * The local number is a String here but a Long in queryContractBackAddress.
     */
    EcontContractInfo findEcontContractByLocal(String localNo);

    EcontContractInfo findEcontContractByBest(String bestNo);

    /**
     * invalidAll is an Integer flag, and success is reported as a boolean.
     */
    boolean disValidEcontContract(Long id, Integer invalidAll);

    /**
     * 根据合同id进行查询合同状态详情信息
     */
    boolean getContractStatus(Long contractId);
    /**
     * 再次验证签合同状态
     * @param contractIds
     * @return
     */
    List<EcontContractInfo> findValidEcontContractList(List<Long>contractIds);

    /**
     * Looks up the back address by local number, while selectContractBackAddress uses the record
     * id.
     */
    EcontContractBackAddressInfo queryContractBackAddress(Long localNo);

    EcontContractBackAddressInfo selectContractBackAddress(Long id);

    /**
     * The boxed Boolean result can be null, so callers must not unbox it blindly.
     */
    Boolean insertContractBackAddress(EcontContractBackAddressInfo econtContractBackAddressInfo);

    Boolean updateContractBackAddress(EcontContractBackAddressInfo econtContractBackAddressInfo);

    /**
     * Returns nothing, so the caller cannot tell whether a row existed.
     */
    void deleteContractBackAddress(Long id);

    /**
     * 判断合同id是否存在
     * @param contractId
     * @return
     */
    boolean getContractList(Long contractId);
}
