/*
 * Lombok serializable carrier holding only its serialization version id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertPlanReginDTO implements Serializable {

    private static final long serialVersionUID = 2328132993882857846L;
}
