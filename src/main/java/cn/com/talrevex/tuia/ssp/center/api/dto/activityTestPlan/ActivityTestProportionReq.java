/*
 * Serializable data class declaring only its serial version, so it carries no state.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivityTestProportionReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
