/*
 * Holds one log-back rule: its id, the trade tag it maps to together with that tag's display name,
 * and four integer lists. The lists split configuration types and sub-types into necessary and
 * non-necessary groups. It differs from the request form AdvertLogBackRuleReq only in carrying the
 * tag name as well. Each accessor just reads or writes its field, with no validation or defaults.
 */
package cn.com.talrevex.tuia.core.api.dto.logback;

import java.io.Serializable;
import java.util.List;

/**
 * 广告回传规则Dto
 */
public class AdvertLogBackRuleDto implements Serializable{

    private static final long serialVersionUID = -9087874905029293300L;

    /**
     * 规则id
     */
    private Long id;

    /**
     * 广告回传映射的各个类型
     */
    private Long newTradeTagId;

    /**
     * 广告回传映射的各个类型名称
     */
    private String newTradeTagName;

    /**
     * 必须配置类型
     */
    private List<Integer> nesessaryTypeList;

    /**
     * 非必须配置类型
     */
    private List<Integer> unnesessaryTypeList;

    /**
     * 必须配置小类
     */
    private List<Integer> nesessarySubTypeList;

    /**
     * 非必须配置小类
     */
    private List<Integer>  unnesessarySubTypeList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNewTradeTagName() {
        return newTradeTagName;
    }

    public void setNewTradeTagName(String newTradeTagName) {
        this.newTradeTagName = newTradeTagName;
    }

    /**
     * The getters return the stored list objects themselves, so changes a caller makes to a
     * returned list show up in this object. Any list may be null when it was never set.
     */
    public List<Integer> getNesessaryTypeList() {
        return nesessaryTypeList;
    }

    public void setNesessaryTypeList(List<Integer> nesessaryTypeList) {
        this.nesessaryTypeList = nesessaryTypeList;
    }

    public List<Integer> getUnnesessaryTypeList() {
        return unnesessaryTypeList;
    }

    public void setUnnesessaryTypeList(List<Integer> unnesessaryTypeList) {
        this.unnesessaryTypeList = unnesessaryTypeList;
    }

    public List<Integer> getNesessarySubTypeList() {
        return nesessarySubTypeList;
    }

    public void setNesessarySubTypeList(List<Integer> nesessarySubTypeList) {
        this.nesessarySubTypeList = nesessarySubTypeList;
    }

    public List<Integer> getUnnesessarySubTypeList() {
        return unnesessarySubTypeList;
    }

    public void setUnnesessarySubTypeList(List<Integer> unnesessarySubTypeList) {
        this.unnesessarySubTypeList = unnesessarySubTypeList;
    }

    public Long getNewTradeTagId() {
        return newTradeTagId;
    }

    public void setNewTradeTagId(Long newTradeTagId) {
        this.newTradeTagId = newTradeTagId;
    }
}
