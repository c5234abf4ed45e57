/*
 * Carries no fields; generated toString prints just the class name and parentheses.
 */
package cn.com.talrevex.tuia.core.api.dto.req.landPage;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqLandSkinDto implements Serializable {

    private static final long serialVersionUID = 912929938110230016L;
}
