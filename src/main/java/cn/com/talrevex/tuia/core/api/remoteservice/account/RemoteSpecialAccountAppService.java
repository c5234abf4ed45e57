package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.SpecialAccountAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountPackageDto;

import java.util.List;

/**
 * Remote client for advertiser accounts and account packages. Lookup by one account id still
 * returns a list, so one account may yield several rows. Writes report only a Boolean outcome,
 * with no count of affected rows.
 */
@AdvancedFeignClient
public interface RemoteSpecialAccountAppService {

    /**
     *查询所有广告主Id
     * @return
     */
    List<Long> queryAccountIdsAll();

    /**
     * 查询所有广告主
     * @return
     */
    List<SpecialAccountAppDto> querySpecialList();

    /**
     * 根据广告主账号Id查询账号属性信息
     * @param accountId
     * @return
     */
    List<SpecialAccountAppDto> selectByAccountId(Long accountId);

    /**
     * 根据广告主账号Id查询账号属性信息
     * @param accountIds
     * @return
     */
    List<SpecialAccountAppDto> selectByAccountIds(List<Long> accountIds);


    /**
     * 根据广告主账号信息包查询广告主账号属性信息
     * @param packageId
     * @return
     */
    List<SpecialAccountAppDto> selectByPackageId(Long packageId);

    /**
     * 新增广告主账号
     * @param accountIds
     * @return
     */
    Boolean addAccount(List<Long> accountIds);

    /**
     * 根据账号ID删除账号
     * @param accountId
     * @return
     */
    Boolean deleteAccount(Long accountId);

    /**
     * 新增广告主信息包
     * @param accountPackageDto
     * @return
     */
    Boolean addAccountPackage(ReqAccountPackageDto accountPackageDto);

    /**
     * 修改广告主广告主信息包信息
     * @param accountPackageDtoList
     * @return
     */
    Boolean editAccountPackage(List<ReqAccountPackageDto> accountPackageDtoList);


}
