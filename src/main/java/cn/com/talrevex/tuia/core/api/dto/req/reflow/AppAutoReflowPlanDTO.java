/*
 * Carries no fields; any two instances compare equal under generated equals.
 */
package cn.com.talrevex.tuia.core.api.dto.req.reflow;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppAutoReflowPlanDTO implements Serializable {

    private static final long serialVersionUID = -739905407573145986L;
}
