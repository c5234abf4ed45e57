/*
 * String-based map key that combines app id, activity topic id, topN and topNType. equals and
 * hashCode both compare the string that createKey builds, so distinct objects with equal field
 * values match as keys.
 */
package cn.com.talrevex.tuia.service;

/**
 * @description: map中的key类
 **/
class Key {

    /**
     * 一级媒体id
     */
    Long appId;
    /**
     * 活动主题ID
     */
    Long activityTopicId;
    /**
     * 取前几条拿到广告
     */
    long topN;

    int topNType;

    public Key(Long appId, Long activityTopicId, long topN, int topNType) {
        this.appId = appId;
        this.activityTopicId = activityTopicId;
        this.topN = topN;
        this.topNType = topNType;
    }
    /**
     * A null id becomes an empty segment: appId 12, topic null, topN 5 and type 1 give "12--5-1",
     * and both ids null give "--5-1".
     */
    public String createKey(){
        StringBuilder id = new StringBuilder();
        if(appId != null){
           id.append(appId);
        }
        id.append("-");
        if(activityTopicId != null){
            id.append(activityTopicId);
        }
        id.append("-").append(topN).append("-").append(topNType);
        return id.toString();
    }

    @Override
    public int hashCode() {
        // Rebuilds the string on every call.
        return this.createKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if(!( obj instanceof  Key)){
            return false;
        }
        Key key = (Key)obj;
        return this.createKey().equals(key.createKey());
    }

    public Long getAppId() {
        return appId;
    }

    /**
     * The setters mutate fields that feed hashCode, so changing a key already stored in a hash map
     * leaves it under its old hash, where lookups miss it.
     */
    public Key setAppId(Long appId) {
        this.appId = appId;
        return this;
    }

    public Long getActivityTopicId() {
        return activityTopicId;
    }

    public Key setActivityTopicId(Long activityTopicId) {
        this.activityTopicId = activityTopicId;
        return this;
    }

    public long getTopN() {
        return topN;
    }

    public Key setTopN(long topN) {
        this.topN = topN;
        return this;
    }

    public int getTopNType() {
        return topNType;
    }

    public Key setTopNType(int topNType) {
        this.topNType = topNType;
        return this;
    }
}
