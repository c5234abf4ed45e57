/*
 * Serializable class, despite its package, declaring no fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import java.io.Serializable;

public class SynBuyRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
