/*
 * Empty serializable request type holding only serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req;

import java.io.Serializable;

public class ResetForTestReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
