/*
 * Request body for modifying a log-back rule. It carries the rule id, the new trade tag id, and
 * the necessary and non-necessary type and sub-type lists. Unlike AdvertLogBackRuleDto it has no
 * tag name, so a name cannot be supplied through this object. Setters store values as given, and
 * any rule about which lists must be filled is left to the code that reads the request.
 */
package cn.com.talrevex.tuia.core.api.dto.req.logback;

import java.io.Serializable;
import java.util.List;

/**
 * 修改请求体对象
 */
public class AdvertLogBackRuleReq implements Serializable {

    private static final long serialVersionUID = -1326346415255804349L;

    /**
     * 规则id
     */
    private Long id;

    /**
     * 新版交易标签
     */
    private Long newTradeTagId;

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

    /**
     * The id is a boxed Long, so a missing id arrives as null rather than 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getNewTradeTagId() {
        return newTradeTagId;
    }

    public void setNewTradeTagId(Long newTradeTagId) {
        this.newTradeTagId = newTradeTagId;
    }

    /**
     * Lists are kept by reference. Null, empty and duplicate entries pass through unchanged.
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
}
