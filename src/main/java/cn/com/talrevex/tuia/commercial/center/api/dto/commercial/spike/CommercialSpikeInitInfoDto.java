/*
 * Serializable class with nothing but a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike;

import java.io.Serializable;

public class CommercialSpikeInitInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
