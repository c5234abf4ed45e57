/*
 * Carries no data: a serializable shell holding only a fixed serialVersionUID value.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserRegStatusReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
