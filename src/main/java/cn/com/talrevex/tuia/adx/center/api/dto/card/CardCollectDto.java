/*
 * Describes one card: its name, a take rate, two image URLs, per-user and per-card day and total
 * stock counts, a card number, a stock id and a card count. Plain getters and setters expose the
 * fields. ActivityCardDto holds a list of these under an activity. No method checks or relates the
 * values, so limits between fields, such as a day stock against a total stock, are not checked
 * here.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.card;

import java.io.Serializable;

public class CardCollectDto implements Serializable {

    private Long id;
    private String cardName;
    /**
     * Stored as a Double, so it can be null and is subject to binary floating-point rounding;
     * nothing here fixes its scale or range.
     */
    private Double takeRate;
    private String preImageUrl;
    private String laterImageUrl;
    /**
     * The four stock counts are boxed Integers that start as null, so callers must check for null
     * before unboxing them into int arithmetic.
     */
    private Integer userDayStock;
    private Integer userTotalStock;
    private Integer cardDayStock;
    private Integer cardTotalStock;
    private Integer cardNo;
    private Long stockId;
    private Integer cardNum;

    public Long getId() {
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

    public Integer getCardNum() {
        return cardNum;
    }

    public void setCardNum(Integer cardNum) {
        this.cardNum = cardNum;
    }
}
