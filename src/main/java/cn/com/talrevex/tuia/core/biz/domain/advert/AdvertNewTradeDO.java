/*
 * Holds one advert's trade-label record: advert id and name, first- and second-level tag codes and
 * names, load tag codes and name, a new trade label and create/modify times. The String setters
 * trim their input and pass null through, while the two shortcut constructors store strings
 * exactly as given.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.util.Date;

public class AdvertNewTradeDO {
    /**
     * 主键
     */
    private Long id;

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 广告名称
     */
    private String advertName;

    /**
     * 初标编码
     */
    private String firstTagNum;

    /**
     * 初标名称
     */
    private String firstTradeName;

    /**
     * 二标编码
     */
    private String secondTagNum;

    /**
     * 二标名称
     */
    private String secondTradeName;

    /**
     * 大array标编码
     */
    private String loadTagNums;

    /**
     * 大array标名称
     */
    private String loadTagName;

    /**
     * 新行业标签
     */
    private String newTrade;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    /**
     * Each String setter follows this pattern: null stays null, any other value loses surrounding
     * whitespace, so " A1 " is stored as "A1", and an all-blank value becomes empty rather than
     * null.
     */
    public void setAdvertName(String advertName) {
        this.advertName = advertName == null ? null : advertName.trim();
    }

    public String getFirstTagNum() {
        return firstTagNum;
    }

    public void setFirstTagNum(String firstTagNum) {
        this.firstTagNum = firstTagNum == null ? null : firstTagNum.trim();
    }

    public String getFirstTradeName() {
        return firstTradeName;
    }

    public void setFirstTradeName(String firstTradeName) {
        this.firstTradeName = firstTradeName == null ? null : firstTradeName.trim();
    }

    public String getSecondTagNum() {
        return secondTagNum;
    }

    public void setSecondTagNum(String secondTagNum) {
        this.secondTagNum = secondTagNum == null ? null : secondTagNum.trim();
    }

    public String getSecondTradeName() {
        return secondTradeName;
    }

    public void setSecondTradeName(String secondTradeName) {
        this.secondTradeName = secondTradeName == null ? null : secondTradeName.trim();
    }

    public String getLoadTagNums() {
        return loadTagNums;
    }

    public void setLoadTagNums(String loadTagNums) {
        this.loadTagNums = loadTagNums == null ? null : loadTagNums.trim();
    }

    public String getLoadTagName() {
        return loadTagName;
    }

    public void setLoadTagName(String loadTagName) {
        this.loadTagName = loadTagName == null ? null : loadTagName.trim();
    }

    public String getNewTrade() {
        return newTrade;
    }

    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade == null ? null : newTrade.trim();
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Date setters keep the caller's Date object itself, so later changes to that object also show
     * here.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Builds a record holding only the advert id and new trade label; newTrade is not trimmed
     * here, unlike in setNewTrade.
     */
    public AdvertNewTradeDO(Long advertId, String newTrade) {
        this.advertId = advertId;
        this.newTrade = newTrade;
    }

    /**
     * Java tells this apart from the constructor above only by argument order: (Long, String) sets
     * newTrade, while (String, Long) sets secondTagNum.
     */
    public AdvertNewTradeDO(String secondTagNum, Long advertId) {
        this.secondTagNum = secondTagNum;
        this.advertId = advertId;
    }
    /**
     * Declaring the other constructors removes Java's implicit no-arg one, so it is restated for
     * code that creates an empty record and fills it through setters.
     */
    public AdvertNewTradeDO() {
    }
}
