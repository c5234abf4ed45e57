/*
 * Describes one trade entry: its ID, an oligarch advertiser count, an expected KA count, a new
 * trade name and a list of advertiser details. The count and the list are separate fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import cn.com.talrevex.tuia.core.api.dto.advert.OligrachAdvertiserDto;

import java.io.Serializable;
import java.util.List;

/**
 * <b>Description:</b><br>
 * 寡头交易
 */
public class OligrachTradeDto implements Serializable{

    private static final long serialVersionUID = 7093957885012718356L;
    /**
     * 行业ID
     */
    private Long id;

    /**
     * 寡头户数
     */
    private Integer oligrachAdvertiserNum;

    /**
     * 期望KA数
     */
    private Integer expectKaNum;
    
    /**
     * 新增的行业名称
     */
    private String newTradeName;
    
    public String getNewTradeName() {
		return newTradeName;
	}

	public void setNewTradeName(String newTradeName) {
		this.newTradeName = newTradeName;
	}


	/**
     * 寡头广告主信息
     */
    private List<OligrachAdvertiserDto> oligrachAdvertiserList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Kept separately from oligrachAdvertiserList; nothing here keeps this number equal to the
     * list's size, so a caller that changes one must update the other.
     */
    public Integer getOligrachAdvertiserNum() {
        return oligrachAdvertiserNum;
    }

    public void setOligrachAdvertiserNum(Integer oligrachAdvertiserNum) {
        this.oligrachAdvertiserNum = oligrachAdvertiserNum;
    }

    public Integer getExpectKaNum() {
        return expectKaNum;
    }

    public void setExpectKaNum(Integer expectKaNum) {
        this.expectKaNum = expectKaNum;
    }

    /**
     * Returns the stored list reference, and it may be null if never set.
     */
    public List<OligrachAdvertiserDto> getOligrachAdvertiserList() {
        return oligrachAdvertiserList;
    }

    public void setOligrachAdvertiserList(List<OligrachAdvertiserDto> oligrachAdvertiserList) {
        this.oligrachAdvertiserList = oligrachAdvertiserList;
    }
}
