/*
 * Declares remote operations on company information, mostly keyed by advertiser account id: single
 * insert, update, an account-level Boolean refresh, batch update, and a lookup by company name
 * that returns a fastjson JSONObject. Only the lookup by company name declares throws Exception,
 * so callers must handle a checked failure there.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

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

    /**
     * 在更新账户信息的时候称为企查查的参考
     * @param companyName
     * @return
     */
    JSONObject getForQichacha(String companyName) throws Exception;

    /**
     * Batch form of updateByAccountId: it takes a list of DTOs and returns one Integer for the
     * whole batch.
     */
    Integer batchUpdateByAccountIdIgnoreNull(List<CompanyInfoDto> companyInfoDtoList);
}
