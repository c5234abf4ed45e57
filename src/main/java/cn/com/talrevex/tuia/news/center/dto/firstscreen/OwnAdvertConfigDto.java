/*
 * A serializable wrapper holding only a list of OwnAdvertDto ads, whose list reference is stored
 * and returned as is.
 */
package cn.com.talrevex.tuia.news.center.dto.firstscreen;

import java.io.Serializable;
import java.util.List;

public class OwnAdvertConfigDto implements Serializable {
  private List<OwnAdvertDto> ownAdvertDtos;

    public List<OwnAdvertDto> getOwnAdvertDtos() {
        return ownAdvertDtos;
    }

    public void setOwnAdvertDtos(List<OwnAdvertDto> ownAdvertDtos) {
        this.ownAdvertDtos = ownAdvertDtos;
    }
}
