/*
 * Describes one fragment entry in an app's draw configuration and is the element type of
 * DrawAppConfigRsp.fragmentConfig. It is a hand-written mutable bean with one setter and one
 * getter per field and no constructor logic. Every field therefore starts null and stays null
 * until it is set.
 */
package cn.com.talrevex.tuia.ecb.center.draw.rsp;

import java.io.Serializable;

public class DrawActivityFragmentRsp implements Serializable {

    /**
     * Java serialization checks this value on read, and a mismatch fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4393832463603735926L;

    private Long id;

    /**
     * Held apart from id; the bean does not link the two values or check that either is set.
     */
    private Long fragmentId;

    private Integer totalNumber;

    private Integer price;

    /**
     * Nothing here ties stockNumber to totalNumber, and either one may be null or any Integer.
     */
    private Integer stockNumber;

    private String fragmentName;

    private Integer fragmentType;

    /**
     * Stored exactly as given, with no format check.
     */
    private String imageUrl;

    public void setId(Long id) {
        this.id = id;
    }

    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public void setFragmentType(Integer fragmentType) {
        this.fragmentType = fragmentType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getId() {
        return this.id;
    }

    public Long getFragmentId() {
        return this.fragmentId;
    }

    public Integer getTotalNumber() {
        return this.totalNumber;
    }

    public Integer getPrice() {
        return this.price;
    }

    public Integer getStockNumber() {
        return this.stockNumber;
    }

    public String getFragmentName() {
        return this.fragmentName;
    }

    public Integer getFragmentType() {
        return this.fragmentType;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }
}
