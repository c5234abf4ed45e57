/*
 * Serializable class whose only member is the serial version constant, holding no state.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import lombok.Data;

import java.io.Serializable;

@Data
public class SdkCollectShieldFieldConfigQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
