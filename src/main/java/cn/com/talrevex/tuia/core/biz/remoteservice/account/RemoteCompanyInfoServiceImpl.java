/*
 * Maintains advertiser company information rows through CompanyInfoDAO: single insert, update by
 * account id, batch update, and a refresh that rebuilds a row from external company data. The
 * refresh chains three collaborators. AccountService supplies the account and its business licence
 * id, AccountBackendBO.getAliCompanyInfo turns that id into company data, and the DAO then inserts
 * or updates depending on whether a row already exists for the account. Only TuiaCoreException is
 * caught, in insert and in the refresh; every other method lets failures reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import java.util.List;
import com.alibaba.fastjson.JSONObject;
import cn.com.talrevex.tuia.core.biz.util.HttpUtils;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteCompanyInfoService;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.CompanyInfoDAO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告主公商信息
 */
@RestController
public class RemoteCompanyInfoServiceImpl implements RemoteCompanyInfoService {

    private final static Logger log = LoggerFactory.getLogger(RemoteCompanyInfoServiceImpl.class);

    @Autowired
    private CompanyInfoDAO companyInfoDAO;

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountBackendBO accountBackendBO;

    /**
     * 新增对象
     *
     * @param dto 对象
     * @return 影响行数
     */
    @Override
    public Integer insert(CompanyInfoDto dto) {
        // A TuiaCoreException is logged and reported as 0 affected rows, so callers cannot tell a
        // failed insert from one that wrote nothing. Other exception types still propagate.
        try {
            return companyInfoDAO.insert(dto);
        } catch (TuiaCoreException e) {
            log.error("新增广告主公商信息失败{}",e);
            return 0;
        }

    }

    /**
     * 根据广告主id更新对象
     *
     * @param dto 更新对象的载体
     * @return 影响行数
     */
    @Override
    public Integer updateByAccountId(CompanyInfoDto dto) {
        // Unlike insert, this method has no exception handling, so DAO errors reach the caller.
        return companyInfoDAO.updateByAccountId(dto);
    }

    /**
     * 根据广告主id新增或更新公商信息
     */
    @Override
    public Boolean updateCompanyInfoByAccountId(Long accountId){
        try {
            // The account is loaded first because its business licence id is the key for the
            // external lookup. The existing row is read before the fetch, so the insert-or-update
            // choice reflects the state at the start of the call.
            AccountDto accountDto = accountService.selectByPrimaryKey(accountId);
            CompanyInfoDto companyInfo = companyInfoDAO.getByAccountId(accountId);
            CompanyInfoDto dto = accountBackendBO.getAliCompanyInfo(accountDto.getBusinessLicenseId());
            // The account id is set on the fetched data so that the insert or update targets this
            // advertiser.
            dto.setAccountId(accountDto.getId());
            // A missing row means insert, otherwise update by account id. Affected-row counts are
            // ignored either way.
            if (null == companyInfo) {
                companyInfoDAO.insert(dto);
            } else {
                companyInfoDAO.updateByAccountId(dto);
            }
        }catch (TuiaCoreException e){
            log.error("新增或更新广告主公商信息失败{}",e);
            return false;
        }
        // Returns true once the insert or update has completed.
        return true;
    }

    @Override
    public JSONObject getForQichacha(String companyName) throws Exception {
        return HttpUtils.getForQichacha(companyName);
    }

    /**
     * 按广告主ID更新，为空的字段不更新
     */
    @Override
    public Integer batchUpdateByAccountIdIgnoreNull(List<CompanyInfoDto> companyInfoDtoList) {
        // The return value is the sum of affected rows from each per-account update; an empty list
        // yields 0.
        int count = 0;
        for (CompanyInfoDto dto : companyInfoDtoList) {
            count += companyInfoDAO.updateByAccountId(dto);
        }
        return count;
    }
}
