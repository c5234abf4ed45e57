/*
 * Has no instance fields, so under the equals that Lombok generates any two AccountQuery objects
 * are equal.
 */
package cn.com.talrevex.tuia.core.biz.qo.account;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of accounts.
 */
@Data
public class AccountQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
