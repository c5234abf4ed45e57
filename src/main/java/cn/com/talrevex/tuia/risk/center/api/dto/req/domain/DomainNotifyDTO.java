/*
 * Serializable type holding only its version id, with no data fields.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import java.io.Serializable;

public class DomainNotifyDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
