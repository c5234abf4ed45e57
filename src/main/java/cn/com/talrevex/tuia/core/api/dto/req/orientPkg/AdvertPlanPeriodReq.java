/*
 * Holds no fields; generated toString shows just the class name and parentheses.
 */
package cn.com.talrevex.tuia.core.api.dto.req.orientPkg;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertPlanPeriodReq implements Serializable {

    private static final long serialVersionUID = 798008689228455591L;
}
