/*
 * Fieldless serializable Lombok type; generated equals treats every instance as equal.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.foreignRsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class ForeignTestActivityRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
