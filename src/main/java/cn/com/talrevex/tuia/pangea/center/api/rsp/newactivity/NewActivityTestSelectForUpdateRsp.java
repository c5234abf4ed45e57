/*
 * Serializable response type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity;

import java.io.Serializable;

public class NewActivityTestSelectForUpdateRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
