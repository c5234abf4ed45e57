// Stand-in for the maker's SSO client library: an admin account as the sign-in server returns it.
package cn.com.talrevex.sso.api.domain.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdminDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private String email;

    private String mobile;

    private String dingUserId;
}
