/*
 * Carries no fields, so all instances share one hashCode and compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.orientPkg;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrientPkgExpandReq implements Serializable {

    private static final long serialVersionUID = -365973141349241676L;
}
