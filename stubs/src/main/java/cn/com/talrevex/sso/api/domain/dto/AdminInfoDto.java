// Stand-in for the maker's SSO client library: the short form of an admin account.
package cn.com.talrevex.sso.api.domain.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdminInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;
}
