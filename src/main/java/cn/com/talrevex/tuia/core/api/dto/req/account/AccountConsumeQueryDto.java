/*
 * No fields are declared, so all instances compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountConsumeQueryDto implements Serializable {

    private static final long serialVersionUID = 1127946062344979681L;
}
