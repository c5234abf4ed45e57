/*
 * Fieldless serializable data type; its generated hashCode is the same for every instance.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqPageWebAmountVerify implements Serializable {

    private static final long serialVersionUID = 1L;
}
