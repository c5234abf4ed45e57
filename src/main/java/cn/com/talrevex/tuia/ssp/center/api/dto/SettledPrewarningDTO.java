/*
 * Carries one prewarning record for a media ID as a serializable Lombok data bean, plus two nested
 * beans: one lists dated debt amounts, the other holds three unbilled invoice amounts.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SettledPrewarningDTO implements Serializable{

    /**
     * A fixed serialVersionUID keeps stored or sent forms readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7624691338944987876L;

    private Long mediaId;
    private Integer prewarningType;
    private Integer prewarningLevel;
    private String prewarningContent;
    private Date curDate;

    @Data
    public static class SettledPrewarningContent{
        private String settledPrewarning;
        private List<SettledPrewarningData> settledPrewarningList;

        @Data
        public static class SettledPrewarningData{
            private String settledDate;
            private Long debtAmount;
        }
    }

    @Data
    public static class InvoicePrewarningContent{
        private String invoicePrewarning;
        private Long invoiceHcdjUnbilledAmount;
        private Long invoiceHegsUnbilledAmount;
        private Long invoiceHzUnbilledAmount;
    }
}
