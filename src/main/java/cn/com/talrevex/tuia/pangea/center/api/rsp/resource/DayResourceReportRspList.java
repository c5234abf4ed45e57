/*
 * Serializable type with only the serial version id and no fields.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;

public class DayResourceReportRspList implements Serializable {

    private static final long serialVersionUID = 1L;
}
