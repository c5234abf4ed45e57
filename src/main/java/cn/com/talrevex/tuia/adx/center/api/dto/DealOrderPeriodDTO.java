/*
 * Holds a begin and an end Date, either of which may be null; nothing here checks their order.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class DealOrderPeriodDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date bgnDate;

    private Date endDate;
}
