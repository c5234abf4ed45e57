/*
 * Serializable type that declares only a version id and no fields.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import java.io.Serializable;

public class ReqSlotWaveAnalysis implements Serializable {

    private static final long serialVersionUID = 1L;
}
