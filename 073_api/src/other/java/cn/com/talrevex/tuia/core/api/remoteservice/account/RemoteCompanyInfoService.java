package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Callers reach this interface through a Feign client, so every call is a remote request. A change
 * to a method's name, parameters or return type has to be made on the serving side in the same
 * release.
 */
@AdvancedFeignClient
public interface RemoteCompanyInfoService {

    /**
     * 插入1条
     *
     * @param companyInfoDto 实例
     * @return
     */
    public Integer insert(CompanyInfoDto companyInfoDto);


    /**
     * 批量插入
     *
     * @param companyInfoDtoList
     * @return
     */
    public int batchInsert(List<CompanyInfoDto> companyInfoDtoList);

    /**
     * 根据广告主id，修改广告主企查查信息
     *
     * @param companyInfoDto
     * @return
     */
    public Integer updateByAccountId(CompanyInfoDto companyInfoDto);

    /**
     * 同步企查查方法
     * @param accountId 广告主id
     * @return
     */
    public Boolean updateCompanyInfoByAccountId(Long accountId);

    /**
     * 在更新账户信息的时候称为企查查的参考
     * @param companyName
     * @return
     */
    public JSONObject getForQichacha(String companyName) throws Exception;

    Integer batchUpdateByAccountIdIgnoreNull(List<CompanyInfoDto> companyInfoDtoList);

    /**
     * 更改changstat状态
     * @param changeState
     * @return
     */
    Integer updateCompanyInfoChangeState(Long accountId,Integer changeState);
}
