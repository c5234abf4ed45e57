package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;

/**
 * This interface is shared by caller and provider, so any signature change must reach both sides
 * together.
 */
@AdvancedFeignClient
public interface RemoteCompanyInfoService {

    /**
     * 新增企业信息
     * @param companyInfo
     * @return
     */
    Integer insert(CompanyInfoDto companyInfo);

    /**
     * 根据广告主id修改企业信息
     * @param companyInfo
     * @return
     */
    Integer updateByAccountId(CompanyInfoDto companyInfo);

    /**
     * 根据广告主id更新企业信息
     * @param accountId
     * @return
     */
    Boolean updateCompanyInfoByAccountId(Long accountId);
}
