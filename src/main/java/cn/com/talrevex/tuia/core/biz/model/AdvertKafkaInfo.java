/*
 * Keeps an advert's id with its tags as one plain String, so nothing is parsed or checked here.
 * Both fields start null and the setters store whatever they are given.
 */
package cn.com.talrevex.tuia.core.biz.model;

import java.io.Serializable;

/**
 * An advert's id and its stored tags, read to fill the advert messages sent to Kafka.
 */
public class AdvertKafkaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String tags;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
