/*
 * Serializable type declaring no fields, only a serial version id.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import java.io.Serializable;

public class TestResultRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
