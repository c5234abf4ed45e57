/*
 * Fieldless request; all instances are equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.appOffline;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAdvertAppShieldHourDto implements Serializable {

    private static final long serialVersionUID = -54008158937625394L;
}
