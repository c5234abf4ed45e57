// Stand-in for the maker's SSO client library: the admins that hold a power in this system.
package cn.com.talrevex.sso.api.service.power;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.sso.api.tool.SystemInfo;

import java.util.List;

import javax.annotation.Resource;

public class AdminPowerService {

    @Resource
    private RemoteAdminService remoteAdminService;

    public List<AdminDto> getHasPowerAdmins(String power) {
        return remoteAdminService.findHasPowerAdmins(SystemInfo.getThisSystemId(), power);
    }
}
