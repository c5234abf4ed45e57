// Stand-in for the maker's SSO client library: published when an admin logs out, with the login ticket.
package cn.com.talrevex.sso.api.service;

import lombok.Data;

@Data
public class OutLoginEvent {

    private String ticket;
}
