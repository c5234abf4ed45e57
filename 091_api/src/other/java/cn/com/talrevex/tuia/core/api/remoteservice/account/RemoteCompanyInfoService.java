/*
 * Declares a Feign client interface for company info records keyed by account id. getForQichacha
 * stands apart: it returns a raw JSONObject and declares a checked Exception.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCompanyInfoService {


    Integer insert(CompanyInfoDto companyInfoDto);


    int batchInsert(List<CompanyInfoDto> list);


    Integer updateByAccountId(CompanyInfoDto companyInfoDto);


    Boolean updateCompanyInfoByAccountId(Long accountId);

    JSONObject getForQichacha(String name) throws Exception;

    Integer batchUpdateByAccountIdIgnoreNull(List<CompanyInfoDto> list);

    Integer updateCompanyInfoChangeState(Long accountId, Integer changeState);

    List<CompanyInfoDto> getListByCompany(String companyName);

}
