/*
 * Serializable Lombok @Data row holding Long id and appId, an Integer appMark and three Date
 * values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class NewAppWave implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Integer appMark;

    private Date curDate;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * Boxed Long, so a record that has not been assigned an id keeps null here.
     */
    private Long id;
}
