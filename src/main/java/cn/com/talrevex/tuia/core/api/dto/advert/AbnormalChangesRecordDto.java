/*
 * Declares only its serialization version, leaving Lombok no fields to generate accessors for.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AbnormalChangesRecordDto implements Serializable {

    private static final long serialVersionUID = 4223000865761108141L;
}
