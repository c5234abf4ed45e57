/*
 * Join row assigning one role id to one account id, with its own row id.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountRoleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long accountId;

    private Long roleId;
}
