/*
 * Request carrying a single curDate, kept as a String rather than a Date.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAdvertCouponPercent implements Serializable {

    private static final long serialVersionUID = 239606807874337539L;

    private String curDate;
}
