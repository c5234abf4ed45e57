/*
 * Serializable Lombok data class with no fields beyond its serial version UID.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.contract;

import lombok.Data;

import java.io.Serializable;

@Data
public class EcontContractBackAddressInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
