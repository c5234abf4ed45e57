/*
 * A chain is itself a component, so it can be used wherever one component fits, and it lists its
 * members.
 */
package cn.com.talrevex.tuia.enginex.api.component;

import java.util.List;

public interface ComponentChain extends Component {

    List<Component> getComponents();
}
