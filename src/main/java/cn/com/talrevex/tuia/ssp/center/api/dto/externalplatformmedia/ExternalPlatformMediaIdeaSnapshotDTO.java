/*
 * Serializable shell with no fields, so it transfers no values beyond its type.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExternalPlatformMediaIdeaSnapshotDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
