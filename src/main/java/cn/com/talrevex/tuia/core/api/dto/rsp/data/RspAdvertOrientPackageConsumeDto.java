/*
 * Declares only serialVersionUID; every instance equals every other and hashCodes match.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertOrientPackageConsumeDto implements Serializable {

    private static final long serialVersionUID = -658908668054361242L;
}
