/*
 * Describes one collectible card in a card activity: its name, draw probability, front and back
 * images, card number and stock settings. Stock limits come in four kinds, per user or over all
 * users, and each either per day or in total. These sit alongside a stock record id and the
 * current count. All values are stored as given, with no check that they agree with one another.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.card;

import java.io.Serializable;

public class CardCollectDto implements Serializable {

    private Long id;
    /** 卡片名称 */
    private String cardName;
    /** 抽取概率 */
    private Double takeRate;
    /** 翻牌前图片地址 */
    private String preImageUrl;
    /** 翻牌后图片地址 */
    private String laterImageUrl;
    /** 每个用户-日库存数 */
    private Integer userDayStock;
    /** 每个用户-总库存数 */
    private Integer userTotalStock;
    /** 全部用户-日库存数 */
    private Integer cardDayStock;
    /** 全部用户-总库存数 */
    private Integer cardTotalStock;
    /** 卡片编号 */
    private Integer cardNo;
    /** 卡片库存ID */
    private Long stockId;
    /*
    当前卡片库存
     */
    private Integer cardNum;

    public Long getId(){
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * takeRate is a Double with no range check here, and this class does not enforce that the
     * rates across a card list add up to 1.
     */
    public Double getTakeRate() {
        return takeRate;
    }

    public void setTakeRate(Double takeRate) {
        this.takeRate = takeRate;
    }

    public String getPreImageUrl() {
        return preImageUrl;
    }

    public void setPreImageUrl(String preImageUrl) {
        this.preImageUrl = preImageUrl;
    }

    public String getLaterImageUrl() {
        return laterImageUrl;
    }

    public void setLaterImageUrl(String laterImageUrl) {
        this.laterImageUrl = laterImageUrl;
    }

    /**
     * The limits are boxed Integers, so a null limit is distinct from a limit of zero, and the
     * class treats neither case specially.
     */
    public Integer getUserDayStock() {
        return userDayStock;
    }

    public void setUserDayStock(Integer userDayStock) {
        this.userDayStock = userDayStock;
    }

    public Integer getUserTotalStock() {
        return userTotalStock;
    }

    public void setUserTotalStock(Integer userTotalStock) {
        this.userTotalStock = userTotalStock;
    }

    public Integer getCardDayStock() {
        return cardDayStock;
    }

    public void setCardDayStock(Integer cardDayStock) {
        this.cardDayStock = cardDayStock;
    }

    public Integer getCardTotalStock() {
        return cardTotalStock;
    }

    public void setCardTotalStock(Integer cardTotalStock) {
        this.cardTotalStock = cardTotalStock;
    }

    public Integer getCardNo() {
        return cardNo;
    }

    public void setCardNo(Integer cardNo) {
        this.cardNo = cardNo;
    }

    public Long getStockId() {
        return stockId;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    /**
     * cardNum is the current stock count and is kept apart from the four configured limits, so
     * nothing here changes it when cards are handed out.
     */
    public Integer getCardNum() {
        return cardNum;
    }

    public void setCardNum(Integer cardNum) {
        this.cardNum = cardNum;
    }
}
