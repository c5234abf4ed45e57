/*
 * Adds prize text and a business type code to the fields inherited from MixAmountDto.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

public class MixPrizeDto extends MixAmountDto {
    private static final long serialVersionUID = -7144157580660269435L;
    private String prizeText;
    /**
     * The integer code is stored as given; no set of allowed values is enforced here.
     */
    private Integer businessType;

    public String getPrizeText() {
        return prizeText;
    }

    public void setPrizeText(String prizeText) {
        this.prizeText = prizeText;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
