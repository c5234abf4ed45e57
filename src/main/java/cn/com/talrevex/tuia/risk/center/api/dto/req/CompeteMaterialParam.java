/*
 * Serializable type with a version id and no fields or methods.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import java.io.Serializable;

public class CompeteMaterialParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
