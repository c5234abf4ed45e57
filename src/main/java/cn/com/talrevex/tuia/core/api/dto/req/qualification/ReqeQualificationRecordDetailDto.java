/*
 * No fields of its own, so generated toString prints just the class name.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqeQualificationRecordDetailDto implements Serializable {

    private static final long serialVersionUID = -421520003122660118L;
}
