/*
 * Holds no fields, so generated equals treats any two instances as equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqQualificationQueryRecordDto implements Serializable {

    private static final long serialVersionUID = -268695781590988380L;
}
