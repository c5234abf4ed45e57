/*
 * Carries no data: a serializable shell holding only a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import lombok.Data;

import java.io.Serializable;

@Data
public class OperatorMediaReportQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
