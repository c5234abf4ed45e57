/*
 * Declares only serialVersionUID; every instance shares one hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class QualificationQueryRecordDto implements Serializable {

    private static final long serialVersionUID = 118972552257914314L;
}
