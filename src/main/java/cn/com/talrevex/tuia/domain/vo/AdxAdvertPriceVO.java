/*
 * Result of a DSP advert winning an ADX request: price keeps the encrypted text, decryptPrice the
 * decoded whole number and fee a BigDecimal, with the show and click addresses.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/**
 * The price a DSP advert won an ADX request at, and its show and click addresses.
 */
@Data
public class AdxAdvertPriceVO implements Serializable {

    private static final long serialVersionUID = 561566089878896639L;

    private Long advertId;

    private Long advertOrderId;

    private Long dspId;

    /**
     * 加密价格
     */
    private String price;

    private Long decryptPrice;

    private BigDecimal fee;

    private String showUrl;

    private String promoteUrl;
}
