/*
 * Serializable class whose only member is the serial version constant, holding no state.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.media;

import lombok.Data;

import java.io.Serializable;

@Data
public class ChangeNewMediaTestPeriodReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
