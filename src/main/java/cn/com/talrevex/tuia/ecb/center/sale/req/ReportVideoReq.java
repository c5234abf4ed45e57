/*
 * Serializable request pairing a video id with the sale user request it is reported for.
 */
package cn.com.talrevex.tuia.ecb.center.sale.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReportVideoReq implements Serializable {

    private static final long serialVersionUID = -1587248241536127372L;

    private Long videoId;

    private SaleUserReq userReq;

}
