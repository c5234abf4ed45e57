/*
 * Serializable contact details: companyName, linkman and linkmanPhone, all free-form Strings with
 * no checks in this class.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAppointmentInfo implements Serializable {

    private static final long serialVersionUID = -389594234228992699L;

    private String companyName;

    private String linkman;

    private String linkmanPhone;
}
