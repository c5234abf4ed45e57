/*
 * Extends RspLandingPageBaseDto and redeclares curDate.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.landingPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspLoadingPageAppEffectDto extends RspLandingPageBaseDto implements Serializable {

    private static final long serialVersionUID = 684856444572849739L;

    /**
     * Hides the base field; the generated getCurDate and setCurDate override the base ones and use
     * this field.
     */
    private String curDate;
}
