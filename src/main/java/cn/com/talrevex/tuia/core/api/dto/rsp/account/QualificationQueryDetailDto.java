/*
 * Holds no fields, so any two instances are equal under generated equals.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class QualificationQueryDetailDto implements Serializable {

    private static final long serialVersionUID = -544653230087286852L;
}
