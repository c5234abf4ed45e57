// Stand-in for the maker's SSO client library: one member of an admin group.
package cn.com.talrevex.sso.api.domain.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdminGroupInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long adminId;
}
