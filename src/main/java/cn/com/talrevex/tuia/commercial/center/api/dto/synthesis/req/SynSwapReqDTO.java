/*
 * Serializable type holding no fields, with a nested serializable Position that holds none either.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import java.io.Serializable;

public class SynSwapReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public static class Position implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
