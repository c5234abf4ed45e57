/*
 * Declares only serialVersionUID; every instance equals every other and hashCodes match.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqQualificationResourceDto implements Serializable {

    private static final long serialVersionUID = -343972970478503018L;
}
