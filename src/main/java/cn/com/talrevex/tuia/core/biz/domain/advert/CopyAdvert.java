/*
 * Lombok @Data serializable class that declares no instance fields, only its serialVersionUID.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import lombok.Data;
import java.io.Serializable;

/**
 * An advert row as copied into a new advert.
 */
@Data
public class CopyAdvert implements Serializable {

    private static final long serialVersionUID = 1L;
}
