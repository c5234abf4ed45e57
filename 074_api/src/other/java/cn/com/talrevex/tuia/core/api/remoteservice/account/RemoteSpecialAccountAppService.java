package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.SpecialAccountAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountPackageDto;

import java.util.List;

/**
 * mysql.mps库中-trade_white_apps表
 */
@AdvancedFeignClient
public interface RemoteSpecialAccountAppService {
    /**
     * 查询所有特殊账户
     * @return
     */
    List<SpecialAccountAppDto> querySpecialList();

    /**
     * 根据accountid查询应用-包
     * @param accountId
     * @return
     */
    List<SpecialAccountAppDto> selectByAccountId(Long accountId);

    /**
     * 根据包id查询应用
     * @param packageId
     * @return
     */
    List<SpecialAccountAppDto> selectByPackageId(Long packageId);

    /**
     * 批量添加特殊账户
     * @param accountIds
     * @return
     */
    Boolean addAccount(List<Long> accountIds);

    /**
     * 删除特殊账户
     * @param accountId
     * @return
     */
    Boolean deleteAccount(Long accountId);

    /**
     * 添加特殊账户包
     * @param reqAccountPackageDto
     * @return
     */
    Boolean addAccountPackage(ReqAccountPackageDto reqAccountPackageDto);

    /**
     * 批量编辑包
     * @param reqAccountPackageDtos
     * @return
     */
    Boolean editAccountPackage(List<ReqAccountPackageDto> reqAccountPackageDtos);
}
