/*
 * Package row linking an advertiserId to qualifications held as one String, plus its own id.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class QualificationPackageDto implements Serializable {

    private static final long serialVersionUID = 884560008005580409L;

    private Long advertiserId;

    private Long id;

    private String qualifications;
}
