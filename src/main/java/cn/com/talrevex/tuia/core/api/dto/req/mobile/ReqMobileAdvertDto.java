/*
 * No fields, so generated equals treats any two instances as equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.mobile;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqMobileAdvertDto implements Serializable {

    private static final long serialVersionUID = 1125623768315073632L;
}
