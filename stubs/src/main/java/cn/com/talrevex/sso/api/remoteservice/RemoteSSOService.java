// Stand-in for the maker's SSO client library: login tickets checked by the sign-in server.
package cn.com.talrevex.sso.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;

@AdvancedFeignClient
public interface RemoteSSOService {

    /**
     * The admin that the ticket was issued to, or null for an unknown or expired ticket.
     */
    AdminDto verifyTicketAndGetAdmin(String ticket);

    String findSsoHomeUrl();

    String findDeviceNoByTicket(String ticket);

    void outLogin(String ticket);
}
