/*
 * Message payload naming an advert, a message type, a fee and tags; KafkaAdvertMessage wraps it.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertMessageBody implements Serializable {

    private static final long serialVersionUID = 148968825206321009L;

    private Long advertId;

    private String msgType;

    private Long fee;

    private String tags;
}
