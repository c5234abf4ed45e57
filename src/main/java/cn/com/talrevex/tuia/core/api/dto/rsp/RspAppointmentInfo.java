/*
 * Extends BaseDto with companyName, linkman and linkmanPhone; through callSuper, generated equals
 * also requires BaseDto's equals to hold.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspAppointmentInfo extends BaseDto {

    private static final long serialVersionUID = 715538009874020694L;

    private String companyName;

    private String linkman;

    private String linkmanPhone;
}
