/*
 * Serializable request type with no fields besides the serial version id.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;

public class PrecentDetailReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
