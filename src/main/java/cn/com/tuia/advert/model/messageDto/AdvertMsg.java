/*
 * The constructors chain so each longer form reuses the shorter one: the four-argument form calls
 * the three-argument form, which calls the two-argument form. advertPkgPutFlagCache is set only
 * through its setter. Nothing here checks that ids is present for type 1 or empty for type 0.
 */
package cn.com.tuia.advert.model.messageDto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Message that asks the engines to refresh their advert caches: type 0 all adverts, type 1 the
 * listed ids. The source names who sent it; the put flags, when given, are written as they are.
 */
public class AdvertMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer type;
    /**
     * Stored by reference. The constructors and the setter keep the caller's list, so later edits
     * to that list change the message.
     */
    private List<Long> ids;
    private Integer advertType;
    private String source;
    /**
     * Values are boxed Booleans, so a key can be present with a null value; the map is shared by
     * reference.
     */
    private Map<String, Boolean> advertPkgPutFlagCache;

    /**
     * Leaves every field null, so a deserializer can fill the fields afterwards.
     */
    public AdvertMsg() {
    }

    /**
     * Sets only type; ids, advertType and source stay null.
     */
    public AdvertMsg(Integer type) {
        this.type = type;
    }

    public AdvertMsg(Integer type, List<Long> ids) {
        this.type = type;
        this.ids = ids;
    }

    public AdvertMsg(Integer type, List<Long> ids, Integer advertType) {
        this(type, ids);
        this.advertType = advertType;
    }

    public AdvertMsg(Integer type, List<Long> ids, Integer advertType, String source) {
        this(type, ids, advertType);
        this.source = source;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Map<String, Boolean> getAdvertPkgPutFlagCache() {
        return advertPkgPutFlagCache;
    }

    public void setAdvertPkgPutFlagCache(Map<String, Boolean> advertPkgPutFlagCache) {
        this.advertPkgPutFlagCache = advertPkgPutFlagCache;
    }
}
