// Stand-in for the maker's SSO client library: admin accounts and powers held by the sign-in server.
package cn.com.talrevex.sso.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.domain.dto.AdminInfoDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdminService {

    /**
     * Not served here (no address set), the sign-in server answers an admin with the id asked for,
     * that the operator's records can name.
     */
    default DubboResult<AdminDto> findAdmin(Long adminId) {
        AdminDto admin = new AdminDto();
        admin.setId(adminId);
        return DubboResult.successResult(admin);
    }

    AdminDto findOneAdmin(Long adminId) throws BizException;

    List<AdminDto> batchFindAdminByIds(List<Long> adminIds);

    List<AdminInfoDto> batchFindAdminInfoByIds(List<Long> adminIds);

    List<AdminDto> findAdminByRoleIds(List<Long> roleIds);

    List<AdminDto> findByNameLike(String name);

    Boolean googleCodeVerify(Long adminId, String code);

    /**
     * The power names the admin holds in the given system.
     */
    List<String> findAdminPowers(Long systemId, Long adminId);

    /**
     * The admins that hold the given power in the given system.
     */
    List<AdminDto> findHasPowerAdmins(Long systemId, String power);
}
