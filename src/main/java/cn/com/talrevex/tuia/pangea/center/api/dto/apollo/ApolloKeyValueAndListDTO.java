/*
 * Pairs one configuration key record with a list of value entries in a single serializable object,
 * through plain getters and setters that neither copy nor check what they are given.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.apollo;

import java.io.Serializable;
import java.util.List;

public class ApolloKeyValueAndListDTO implements Serializable {
    private static final long serialVersionUID = 6897799333793792627L;

    private ApolloKeyValueDTO valueDTO;

    /**
     * The setter stores the caller's list itself, so later changes to that list show through here.
     */
    private List<ApolloValueListDTO> resourceList;

    public ApolloKeyValueDTO getValueDTO() {
        return valueDTO;
    }

    public void setValueDTO(ApolloKeyValueDTO valueDTO) {
        this.valueDTO = valueDTO;
    }

    public List<ApolloValueListDTO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ApolloValueListDTO> resourceList) {
        this.resourceList = resourceList;
    }
}
