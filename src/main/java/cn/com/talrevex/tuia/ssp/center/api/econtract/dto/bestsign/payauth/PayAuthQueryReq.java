/*
 * Empty serializable type; with no fields, Lombok's @Data makes all instances equal.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayAuthQueryReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
